/*
 * Pairs a reloaded cart with the service cartId it was edited under. This way the stream emits the
 * same (cartId, cart) shape it received.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao

internal class FinishPairWithCartId (
    private val cartId: Long
) : Function1<CartWithPositionsDao.CartWithPositions, Pair<Long, CartWithPositionsDao.CartWithPositions>> {
    override fun invoke(it : CartWithPositionsDao.CartWithPositions) : Pair<Long, CartWithPositionsDao.CartWithPositions> {
        return Pair(cartId, it)
    }
}
