/*
 * Removes one local cart by passing it to CartUtils.removeCart with the held service and database.
 * EnsureCartsLookup applies it to every extra cart.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import io.reactivex.CompletableSource

internal class EnsureRemoveCart(
    private val svc: CartClient.CartService,
    private val db: DB
) : (CartDao.Cart) -> CompletableSource {

    override fun invoke(it: CartDao.Cart) = CartUtils.removeCart(svc, db, it)
}
