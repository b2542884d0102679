/*
 * Sends one position to CartUtils.postUpdateCart, along with the service, database and cart fixed
 * at construction, and returns that call's stream of cart-position pairs.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import io.reactivex.MaybeSource

internal class AddPositionPostUpdate(
    private val svc: CartClient.CartService,
    private val db: DB,
    private val cart: CartDao.Cart
) :  (CartPositionDao.CartPosition) -> MaybeSource<out Pair<CartDao.Cart, CartPositionDao.CartPosition>> {

    /**
     * The return type is inferred from postUpdateCart, so it must keep fitting the declared
     * MaybeSource of pairs.
     */
    override fun invoke(it: CartPositionDao.CartPosition) =
        CartUtils.postUpdateCart(
            svc,
            db,
            cart,
            it
        )
}
