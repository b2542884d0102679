/*
 * Generic Gson wrapper for a paginated reply: pagination metadata plus a results array of the item
 * type, both returned as parsed.
 */
package com.dorretia.ratengoods.network.models.lists;

import com.google.gson.annotations.SerializedName;

public class GsonPaginatedList<GsonItem> {

    @SerializedName("pagination")
    private GsonPagination pagination;

    @SerializedName("results")
    private GsonItem[] items;

    public GsonPagination getPagination() {
        return pagination;
    }

    /**
     * The setters are package-private, so code in this package can fill a list without going
     * through Gson.
     */
    void setPagination(GsonPagination pagination) {
        this.pagination = pagination;
    }

    public GsonItem[] getItems() {
        return items;
    }

    void setItems(GsonItem[] items) {
        this.items = items;
    }
}
