/*
 * Continues a removal after the local delete has finished. The Int from the delete is ignored, and
 * CartUtils.postUpdateCart runs with the cart and the removed position to yield a (cart, position)
 * result.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import io.reactivex.MaybeSource
import kotlin.Pair

class RemovePositionFlow(
    private val svc: CartClient.CartService,
    private val db: DB,
    private val cart: CartDao.Cart,
    private val fetchedPosition: CartPositionDao.CartPosition
) : (Int) -> MaybeSource<out Pair<CartDao.Cart, CartPositionDao.CartPosition>> {
    override fun invoke(it: Int) = CartUtils.postUpdateCart(svc, db, cart, fetchedPosition)
}
