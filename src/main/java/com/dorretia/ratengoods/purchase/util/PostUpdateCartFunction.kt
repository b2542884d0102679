/*
 * Adapts CartUtils.postUpdateCart into a function of one position. It supplies the captured
 * service, database and cart, and returns its Maybe of the cart and position pair.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import io.reactivex.MaybeSource

internal class PostUpdateCartFunction(
		private val service: CartClient.CartService,
		private val db: DB,
		private val cart: CartDao.Cart
) : (CartPositionDao.CartPosition) -> MaybeSource<out Pair<CartDao.Cart, CartPositionDao.CartPosition>> {
	override fun invoke(it: CartPositionDao.CartPosition) = CartUtils.postUpdateCart(service, db, cart, it)
}
