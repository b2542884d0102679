/*
 * Posts an emptiness flag derived from a loaded page's pagination total to the page's isEmpty
 * LiveData; postValue also permits background-thread callers.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product

// Обновляем состояние пустоты
internal class EmptyStateUpdater(
    private val product: XSearchPageProduct,
) : (PagedResult<Product>) -> Unit {

    override fun invoke(it: PagedResult<Product>) {
        product.isEmpty.postValue(it.pagination.total ?: 0 == 0)
    }
}
