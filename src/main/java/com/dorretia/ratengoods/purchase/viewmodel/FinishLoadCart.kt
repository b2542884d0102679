/*
 * After the local edit, it reloads the cart with its positions by the captured cart's local idKey.
 * The Int from the edit is ignored, and the lookup may complete without a value.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao
import io.reactivex.MaybeSource

internal class FinishLoadCart(
    private val model: CartViewModel,
    private val cart: CartWithPositionsDao.CartWithPositions
) : Function1<Int, MaybeSource<out CartWithPositionsDao.CartWithPositions>> {
    override fun invoke(it: Int): MaybeSource<out CartWithPositionsDao.CartWithPositions> {
        return model.daoCartWithPositions.getCartWithPositionsById(cart.cart.idKey)
    }
}
