/*
 * Builds the result for an in-place edit and ignores the edit's Int result. It uses the local
 * cart's existing idKey, the backend cart's id, and the positional flag false.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao

class CartUtilsUpdateLocalCart23(
    private val localCart: CartDao.Cart,
    private val backendCart: CartClient.Cart
) : (Int) -> CartUtils.CartUpdateResult {
    override fun invoke(unused: Int): CartUtils.CartUpdateResult {
         return CartUtils.CartUpdateResult(cartIdKey = localCart.idKey, cartId = backendCart.id, false)
    }
}
