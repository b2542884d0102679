/*
 * Saves one backend cart locally: if no matching carts are passed in, it creates a new record;
 * otherwise it overwrites the first match in place.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.toDao
import io.reactivex.Single
import io.reactivex.SingleSource

internal class CreateOrUpdateCartSingle(
    private val backendCart: CartClient.Cart,
    private val cartDao: CartDao
) : (Array<CartDao.Cart>) -> SingleSource<out Long> {

    override fun invoke(carts: Array<CartDao.Cart>): SingleSource<out Long> {
        val cart = backendCart.toDao()
        return if (carts.isEmpty()) {
            cartDao.createCart(cart)
        } else {
            // Only the first match is used, and any further entries in the array are ignored.
            val existingCart = carts[0]
            // Copying idKey from the existing row makes the edit target that row; editCart emits
            // an Int, which is widened so both branches emit Long.
            cartDao.editCart(
                cart.copy(
                    idKey = existingCart.idKey
                )
            )
                .map(IntIdToLong)
        }
    }
}
