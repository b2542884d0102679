/*
 * Turns a shop id into CartUtils.ensureOneUnfinishedCart for that shop, using the held service and
 * database, so a chain can flatMap into an EnsureCartResult.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.MaybeSource

class CartUtilsStartCart3(
    private val svc: CartClient.CartService,
    private val db: DB
) : (Long) -> MaybeSource<out CartUtils.EnsureCartResult> {
    override fun invoke(shopId: Long): MaybeSource<out CartUtils.EnsureCartResult> {
        return CartUtils.ensureOneUnfinishedCart(svc, db, shopId)
    }
}
