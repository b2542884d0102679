/*
 * Deletes a cart position first on the backend, then from local storage, and then hands off to the
 * cart post-update step.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import io.reactivex.Completable
import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import kotlin.Pair

class RemovePositionFunction(
    private val cart: CartDao.Cart,
    private val svc: CartClient.CartService,
    private val dao: CartPositionDao,
    private val db: DB
) : (CartPositionDao.CartPosition) -> MaybeSource<out Pair<CartDao.Cart, CartPositionDao.CartPosition>> {
    override fun invoke(fetchedPosition: CartPositionDao.CartPosition): MaybeSource<out Pair<CartDao.Cart, CartPositionDao.CartPosition>> {
        val cartId = cart.id
        val positionId = fetchedPosition.id

        // The backend delete needs both server ids. A position without them has nothing to delete
        // there, so this step completes at once.
        val removeBackend = if (cartId != null && positionId != null) {
            svc.deletePosition(
                cartId = cartId,
                positionId = positionId
            )
        } else {
            Completable.complete()
        }

        // andThen starts the local delete only after the backend step completes, so a failed
        // backend call leaves the local row in place. The inline SingleSource calls deletePosition
        // only on subscription and forwards its result to the observer.
        return removeBackend.andThen(SingleSource<Int> {
            dao.deletePosition(fetchedPosition).subscribeWith(it)
        }).flatMapMaybe(RemovePositionFlow(svc, db, cart, fetchedPosition))
    }
}
