package com.dorretia.ratengoods.network.models

import com.dorretia.ratengoods.network.models.prices.Filter
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A page of a list endpoint: {results, pagination}, plus the filters the server offers for it.
 * Every field has a default, so Gson fills what the response leaves out from them.
 */
data class PagedResult<T>(
    val results: List<T> = emptyList(),
    val pagination: Pagination = Pagination(0, 1, 0, 0, null, null),
    val filters: List<Filter> = emptyList(),
    val aggregation: Aggregation? = null
)

/**
 * What a product search spans as a whole: its price range and how many products each country and
 * manufacturer holds.
 */
data class Aggregation(
    @SerializedName("min_price") val minPrice: BigDecimal? = null,
    @SerializedName("max_price") val maxPrice: BigDecimal? = null,
    val countries: List<Facet>? = null,
    val manufacturers: List<Facet>? = null
) {
    data class Facet(val key: String, val count: Long)
}
