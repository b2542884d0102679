/*
 * Maps the Int result of a cart edit to the local key of the given cart; the Int itself is
 * ignored.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao

class PostUpdateCartIdOf(private val compositeCart: CartWithPositionsDao.CartWithPositions) : (Int) -> Long? {
    override fun invoke(it: Int): Long? {
        return compositeCart.cart.idKey
    }
}
