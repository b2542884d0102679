package com.dorretia.ratengoods.network.models

import com.dorretia.ratengoods.network.models.prices.Filter

/**
 * A page of a list endpoint: {results, pagination}, plus the filters the server offers for it.
 * Every field has a default, so Gson fills what the response leaves out from them.
 */
data class PagedResult<T>(
    val results: List<T> = emptyList(),
    val pagination: Pagination = Pagination(0, 1, 0, 0, null, null),
    val filters: List<Filter> = emptyList()
)
