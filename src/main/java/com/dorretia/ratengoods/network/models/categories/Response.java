/*
 * Generic paged response wrapper: Gson fills the pagination block and the "results" list as data
 * of type T, and getTotal reads the total out of pagination.
 */
package com.dorretia.ratengoods.network.models.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response<T> {
    @SerializedName("pagination") public Pagination pagination;
    @SerializedName("results") public List<T> data;

    public int getTotal() {
        return pagination.total;
    }

    public static class Pagination {
        @SerializedName("total") public int total;
        @SerializedName("page_count") public int pageCount;
    }
}
