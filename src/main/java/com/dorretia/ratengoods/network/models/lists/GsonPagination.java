/*
 * Gson model of paging metadata: the total item count, page size, number of pages, current page
 * and the neighbouring page numbers. Only code in this package can change the values after
 * parsing, through package-private setters.
 */
package com.dorretia.ratengoods.network.models.lists;

import com.google.gson.annotations.SerializedName;

public class GsonPagination {

    @SerializedName("total")
    private int totalCount;

    @SerializedName("page_size")
    private int pageSize;

    @SerializedName("page_count")
    private int pagesCount;

    @SerializedName("page")
    private int page;

    /**
     * Boxed so that a null or missing next value stays null and is not read as page 0.
     */
    @SerializedName("next")
    private Integer nextPage;

    /**
     * Boxed for the same reason as nextPage: null means the reply gave no previous page.
     */
    @SerializedName("previous")
    private Integer previousPage;

    public int getTotalCount() {
        return totalCount;
    }

    void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }

    public int getPage() {
        return page;
    }

    void setPage(int page) {
        this.page = page;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public Integer getPreviousPage() {
        return previousPage;
    }

    void setPreviousPage(Integer previousPage) {
        this.previousPage = previousPage;
    }
}
