/*
 * For the fetch path, it reloads the cart with its positions by the captured cart's local idKey.
 * The Int from the local write is ignored, and the lookup may emit nothing.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao
import io.reactivex.MaybeSource

internal class FinishLoadCartAfterGet(
    private val model: CartViewModel,
    private val cart: CartWithPositionsDao.CartWithPositions
) : Function1<Int, MaybeSource<out CartWithPositionsDao.CartWithPositions>> {
    override fun invoke(it: Int): MaybeSource<out CartWithPositionsDao.CartWithPositions> {
        return model.daoCartWithPositions.getCartWithPositionsById(cart.cart.idKey)
    }
}
