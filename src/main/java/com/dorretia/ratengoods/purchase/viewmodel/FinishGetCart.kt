/*
 * Once a finish call succeeds, it fetches the cart for the captured cartId with snapshot includes
 * and shop expansion. The CartFinishResult value itself is not read.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.SingleSource

internal class FinishGetCart(
    private val model: CartViewModel,
    private val cartId: Long
) : Function1<CartClient.CartFinishResult, SingleSource<out CartClient.Cart>> {
    override fun invoke(it: CartClient.CartFinishResult) : SingleSource<out CartClient.Cart> {
        // the service's first parameter keeps its default value
        return model.svc.getCart(
            cartId = cartId,
            includes = CartClient.CartIncludes(CartClient.CartInclude.SNAPSHOT),
            expands = CartClient.CartExpands(CartClient.CartExpand.SHOP)
        )
    }
}
