/*
 * Wraps the incoming Long as cartIdKey with the backend cart's id and the positional flag true,
 * the same shape CartUtilsUpdateLocalCart22 builds.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient

class CartUtilsUpdateLocalCart31(private val backendCart: CartClient.Cart) :
    (Long) -> CartUtils.CartUpdateResult {
    override fun invoke(it: Long): CartUtils.CartUpdateResult {
        return CartUtils.CartUpdateResult(cartIdKey = it, cartId = backendCart.id, true)
    }


}
