/*
 * Converts a backend cart to the local model and inserts it with CartDao.createCart, emitting the
 * Long that call returns.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.toDao
import io.reactivex.SingleSource

internal class EnsureCreateCart(
    private val dao: CartDao
) : (CartClient.Cart) -> SingleSource<out Long> {

    override fun invoke(backendCart: CartClient.Cart) = dao.createCart(backendCart.toDao())
}
