/*
 * Requests the same cart from the service again by its id, using the held expand options, so later
 * steps receive that response.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.SingleSource

internal class EnsureExpandCart(
    private val svc: CartClient.CartService,
    private val cartExpands: CartClient.CartExpands
) : (CartClient.Cart) -> SingleSource<out CartClient.Cart> {

    override fun invoke(cart: CartClient.Cart) = svc.getCart(cartId = cart.id, expands = cartExpands)
}
