/*
 * Ignores its Long input and saves a copy of the captured cart whose status is
 * CartClient.STATUS_FINISHED, returning the Int result of editCart.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import io.reactivex.SingleSource

internal class CartFinishEditFunction(private val db: DB, private val cart: CartDao.Cart) :
		(Long) -> SingleSource<out Int> {
	override fun invoke(it: Long) = db.cartDao().editCart(cart = cart.copy(status = CartClient.STATUS_FINISHED))
}
