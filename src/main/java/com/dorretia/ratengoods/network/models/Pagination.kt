/*
 * Holds the paging block of a network response: counts, page size, and links to neighbouring
 * pages.
 */
package com.dorretia.ratengoods.network.models

import com.google.gson.annotations.SerializedName

data class Pagination (
    val total: Int?,
    val page: Int,
    @SerializedName("page_size") val pageSize: Int,
    @SerializedName("page_count") val pageCount: Int?,
    val next: String?,
    val previous: String?
)
