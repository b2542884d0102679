/*
 * Trims a paged product result to at most its first three entries for a short preview.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product

internal object FirstThreeProducts : Function1<PagedResult<Product>, List<Product>> {
    /**
     * Null results give an empty list; with two results, min(2, 3) keeps both.
     */
    override fun invoke(it: PagedResult<Product>): List<Product> = it.results?.run {
        subList(0, Math.min(size, 3))
    } ?: emptyList()
}
