/*
 * Pairs each incoming position with the one cart given at construction, building the pair shape
 * that the triple mappers destructure.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao

internal class AddPositionToPair (
    private val cart: CartDao.Cart
) : (CartPositionDao.CartPosition) -> Pair<CartDao.Cart, CartPositionDao.CartPosition> {

    override fun invoke(it: CartPositionDao.CartPosition) = Pair(cart, it)
}
