/*
 * Turns the dialog's answer into a Completable. True runs CartUtils.resetCart on the held result's
 * cart with the given service and database. False completes at once, so the caller goes on with
 * nothing changed.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.Completable
import io.reactivex.CompletableSource

class CartUtilsStartCart42(
    private val svc: CartClient.CartService,
    private val db: DB,
    private val ensureCartResult: CartUtils.EnsureCartResult
) : (Boolean) -> CompletableSource {
    override fun invoke(reset: Boolean): CompletableSource {
        return if (reset) {
            CartUtils.resetCart(svc, db, ensureCartResult.cart)
        } else {
            Completable.complete()
        }
    }
}
