/*
 * Extracts the filter list carried by a paged product result; DefaultFilterFetcher uses it as its
 * mapping step.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.prices.Filter

// Достаём список фильтров из результата запроса
internal object DefaultFilterSelector : (PagedResult<Product>) -> List<Filter> {

    override fun invoke(it: PagedResult<Product>) = it.filters
}
