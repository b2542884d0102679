/*
 * Converts a remote cart to its DAO form and replaces its idKey with the captured local cart's. It
 * then pairs the result with the captured cart id.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.toDao

internal class ResetCartMapper(
    private val cartId: Long,
    private val cart: CartDao.Cart
) : (CartClient.Cart) -> Pair<Long, CartDao.Cart> {

    override fun invoke(remoteCart: CartClient.Cart): Pair<Long, CartDao.Cart> {
        return cartId to remoteCart.toDao().copy(idKey = cart.idKey)
    }
}
