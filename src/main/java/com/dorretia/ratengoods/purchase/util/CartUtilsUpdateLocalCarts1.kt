/*
 * Adapts CartUtils.updateLocalCart into a function of one backend cart, so each cart from a stream
 * can be flatMapped into its local update result with the held database.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.SingleSource

class CartUtilsUpdateLocalCarts1(
    private val db: DB
 ): (CartClient.Cart) -> SingleSource<out CartUtils.CartUpdateResult>{
    override fun invoke(it:CartClient.Cart): SingleSource<out CartUtils.CartUpdateResult> {
        return CartUtils.updateLocalCart(db, it)
    }


}
