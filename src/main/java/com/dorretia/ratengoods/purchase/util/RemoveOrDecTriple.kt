/*
 * Extends a (cart, position) result with the flag set at construction. This tells callers of the
 * remove-or-decrement flow whether the position was modified (true) or removed (false).
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import kotlin.Pair
import kotlin.Triple

class RemoveOrDecTriple(private val isModification: Boolean) : (Pair<CartDao.Cart, CartPositionDao.CartPosition>) -> Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean> {
    override fun invoke(it: Pair<CartDao.Cart, CartPositionDao.CartPosition>) = Triple(it.first, it.second, isModification)
}
