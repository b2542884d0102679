package com.dorretia.ratengoods.network.models.prices

import com.dorretia.ratengoods.network.models.Pagination

/**
 * A page of a list endpoint, {results, pagination}, where either part may be missing (results then stays empty).
 */
data class Results<T>(val results: List<T> = emptyList(), val pagination: Pagination? = null)
