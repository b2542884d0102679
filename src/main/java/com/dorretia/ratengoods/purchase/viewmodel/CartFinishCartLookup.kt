/*
 * Looks up a cart in the view model's cart DAO by the idKey of the cart given at construction.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao
import io.reactivex.MaybeSource

internal class CartFinishCartLookup(
    private val model: CartViewModel,
    private val cart: CartWithPositionsDao.CartWithPositions
) : (Int) -> MaybeSource<out CartDao.Cart> {

    /**
     * The Int argument is ignored, so the captured cart's idKey alone decides the lookup.
     */
    override fun invoke(it: Int): MaybeSource<out CartDao.Cart> {
        return model.daoCart.getCartByIdKey(cart.cart.idKey)
    }
}
