/*
 * Merges a page of remote positions into the local cart keyed by the view model's current cart
 * idKey, and passes on the merge's id list.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.util.CartUtils
import io.reactivex.SingleSource

internal class PagedPositionsMerger(
    private val model: CartViewModel
) : (PagedResult<CartClient.Position>) -> SingleSource<out List<Long>> {

    override fun invoke(result: PagedResult<CartClient.Position>): SingleSource<out List<Long>> {
        // The cart is read when the page arrives rather than when it was requested, so it must
        // still be non-null then.
        return CartUtils.mergePositions(model.cart.value!!.idKey, result.results)
    }
}
