/*
 * A no-argument function object that returns CartClient.cartService on each call.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.client.CartClient

object CartServiceProvider : Function0<CartClient.CartService> {
    override fun invoke(): CartClient.CartService = CartClient.cartService
}
