/*
 * Pairs a cart reloaded after a fetch with the captured service cartId, giving the same (cartId,
 * cart) shape as FinishPairWithCartId.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao

internal class FinishPairWithCartIdAfterGet(
    private val cartId: Long
) : Function1<CartWithPositionsDao.CartWithPositions, Pair<Long, CartWithPositionsDao.CartWithPositions>> {
    override fun invoke(it: CartWithPositionsDao.CartWithPositions): Pair<Long, CartWithPositionsDao.CartWithPositions> {
        return Pair(cartId, it)
    }
}
