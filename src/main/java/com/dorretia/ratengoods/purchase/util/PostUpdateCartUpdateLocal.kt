/*
 * Stores a cart returned by the backend in the local database via CartUtils.updateLocalCart and
 * emits the update result.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.SingleSource

class PostUpdateCartUpdateLocal(private val db: DB) : (CartClient.Cart) -> SingleSource<out CartUtils.CartUpdateResult> {
    override fun invoke(it: CartClient.Cart) = CartUtils.updateLocalCart(db, it)
}
