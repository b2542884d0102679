package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product

// Обновляем фильтры только на 1-ой странице с помощью тех фильтров, которые пришли вместе с ней
internal class FilterUpdater(
    private val page: Int,
    private val product: XSearchPageProduct,
) : (PagedResult<Product>) -> Unit {

    override fun invoke(it: PagedResult<Product>) {
        // Only page 1 refreshes the filters; later pages and a null searchFilter leave them
        // unchanged.
        if (page == 1) {
            val filters = it.filters
            if (filters != null) {
                product.vm.searchFilter?.updateFilters(filters)
            }
        }
    }
}
