/*
 * Merges several sort orders into one holding all their orders concatenated, with duplicates
 * dropped and first occurrences kept in order.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.network.client.api.ProductClient.ProductSortOrder

internal object ProductSortOrderReducer : (List<ProductSortOrder>) -> ProductSortOrder {

    /**
     * reduce throws on an empty list.
     */
    override fun invoke(it: List<ProductSortOrder>) = it.reduce { acc, sortOrder ->
        ProductSortOrder(
            orders = *(acc.orders.toList() + sortOrder.orders.toList()).distinct().toTypedArray(),
        )
    }
}
