/*
 * Fetches the shop's draft carts through CartUtils, waits for all of them as one list, then throws
 * the list away and emits the unchanged shop id.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.SingleSource

class CartUtilsStartCart2(
    private val svc: CartClient.CartService,
    private val db: DB
) : (Long) -> SingleSource<out Long> {
    override fun invoke(shopId: Long): SingleSource<out Long> {
        return CartUtils.fetchCartsByShopAndStatus(svc, db, shopId, CartClient.STATUS_DRAFT).toList().map(CartUtilsStartCart21(shopId))    }
}
