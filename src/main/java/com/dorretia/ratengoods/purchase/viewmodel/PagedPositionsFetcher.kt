/*
 * Loads one page of positions for the view model's current cart from the remote service. It merges
 * that page into the local cart, then emits whether the merge returned any ids.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.Single

internal class PagedPositionsFetcher(private val model: CartViewModel) : (Int, Int) -> Single<Boolean> {

    // Emits true while the loaded page still brought positions to merge
    override fun invoke(pageNumber: Int, pageSize: Int): Single<Boolean> {
        return CartClient.cartService.getPositions(
            cartId = requireNotNull(model.cart.value!!.id),
            page = pageNumber,
            size = pageSize,
            includes = CartClient.PositionIncludes(CartClient.PositionInclude.PRODUCT_COUNTERS),
            expands = CartClient.PositionExpands(CartClient.PositionExpand.PRODUCT)
        ).flatMap(PagedPositionsMerger(model)).map(NonEmptyListCheck)
    }
}
