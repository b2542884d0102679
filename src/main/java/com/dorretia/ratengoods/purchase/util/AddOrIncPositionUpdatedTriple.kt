/*
 * Destructures a (cart, position) pair and returns both values with false as the third element,
 * the counterpart of AddOrIncPositionAddedTriple's true.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao

internal object AddOrIncPositionUpdatedTriple : (Pair<CartDao.Cart, CartPositionDao.CartPosition>) -> Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean> {

    override fun invoke(it: Pair<CartDao.Cart, CartPositionDao.CartPosition>): Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean> {
        val (cart, position) = it
        return Triple(cart, position, false)
    }
}
