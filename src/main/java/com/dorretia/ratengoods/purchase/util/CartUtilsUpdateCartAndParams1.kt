/*
 * Ignores the incoming array of ids and returns CartUtils.createOrUpdateCart for the held backend
 * cart. In a flatMap, the save starts only after the array arrives.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.SingleSource

class CartUtilsUpdateCartAndParams1(
    private val backendCart: CartClient.Cart
) : (Array<Long>) -> SingleSource<out Long> {
    override fun invoke(it:Array<Long>): SingleSource<out Long> {
        return  CartUtils.createOrUpdateCart(backendCart)
    }
}
