/*
 * Applies a quantity change to one position: CartUtils.modifyPosition gets the held service,
 * database, cart and quantity, and the resulting cart-position pair is tagged with a true flag.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import io.reactivex.MaybeSource
import java.math.BigDecimal

internal class AddOrIncPositionFetched(
    private val svc: CartClient.CartService,
    private val db: DB,
    private val cart: CartDao.Cart,
    private val quantity: BigDecimal
) : (CartPositionDao.CartPosition) -> MaybeSource<out Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>> {

    override fun invoke(position: CartPositionDao.CartPosition): MaybeSource<out Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>> {
        // If modifyPosition completes without a value, map never runs and the returned source also
        // completes empty; any error passes straight through.
        return CartUtils.modifyPosition(svc, db, cart, position, quantity)
            .map(AddOrIncPositionAddedTriple) }
}
