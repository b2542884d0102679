/*
 * Ignores its input ids, starts CartUtils.createOrUpdateCart for every backend cart, waits for all
 * of them, then emits true.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.Single
import io.reactivex.SingleSource

internal class CreateOrUpdateCartsZip(
    private val backendCarts: List<CartClient.Cart>
) : (Array<Long>) -> SingleSource<out Boolean> {

    override fun invoke(ids: Array<Long>): SingleSource<out Boolean> {
        val singles = ArrayList<Single<Long>>()
        backendCarts.map {
            singles.add(CartUtils.createOrUpdateCart(it))
        }
        // EmptyCartIds throws away the individual results, and any single that fails makes the
        // whole zip fail.
        return Single.zip(singles, EmptyCartIds)
            .map(CreateOrUpdateCartsTrue)
    }
}
