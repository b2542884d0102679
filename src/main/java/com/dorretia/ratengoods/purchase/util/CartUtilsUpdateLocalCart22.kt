/*
 * Builds the result for a recreated cart: the Long emitted by the insert as cartIdKey, the backend
 * cart's id, and the positional flag set true.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient

class CartUtilsUpdateLocalCart22(
    private val backendCart: CartClient.Cart
) : (Long) -> CartUtils.CartUpdateResult {
    override fun invoke(it: Long): CartUtils.CartUpdateResult {
         return CartUtils.CartUpdateResult(cartIdKey = it, cartId = backendCart.id, true)
    }
}
