/*
 * Finishes a cart by id through the view model's service, then runs FinishGetCart,
 * FinishEditCartAfterGet, FinishLoadCartAfterGet and FinishPairWithCartIdAfterGet in that order.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao
import io.reactivex.MaybeSource

internal class CartFinishPairMapper(
    private val model: CartViewModel
) : (Pair<Long, CartWithPositionsDao.CartWithPositions>) -> MaybeSource<Pair<Long, CartWithPositionsDao.CartWithPositions>> {

    override fun invoke(pair: Pair<Long, CartWithPositionsDao.CartWithPositions>): MaybeSource<Pair<Long, CartWithPositionsDao.CartWithPositions>> {
        val cartId = pair.first
        val cart = pair.second
        // Each step starts only after the previous one emits, and an error in any step ends the
        // chain with that error and no pair.
        return model.svc.finishCart(
            cartId = cartId
        ).flatMap(FinishGetCart(model, cartId)).flatMap(FinishEditCartAfterGet(model, cart))
            .flatMapMaybe(FinishLoadCartAfterGet(model, cart)).map(FinishPairWithCartIdAfterGet(cartId))
    }
}
