/*
 * Pairs a loaded cart with the position fixed at construction, giving the (cart, position) result
 * that the modify and remove flows emit.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import kotlin.Pair

class PostUpdateCartPair(private val position: CartPositionDao.CartPosition) : (CartDao.Cart) -> Pair<CartDao.Cart, CartPositionDao.CartPosition> {
    override fun invoke(it: CartDao.Cart) = Pair(it, position)
}
