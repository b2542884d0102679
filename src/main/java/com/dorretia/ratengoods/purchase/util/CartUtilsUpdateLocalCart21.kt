/*
 * Runs after the old local row is deleted and ignores the deleted count. It then inserts
 * localBackendCart under the old row's idKey, so the cart keeps the same local key.
 */
package com.dorretia.ratengoods.purchase.util

import com.dorretia.ratengoods.purchase.dao.CartDao
import io.reactivex.SingleSource

class CartUtilsUpdateLocalCart21(
    private val dao: CartDao,
    private val localBackendCart: CartDao.Cart,
    private val localCart: CartDao.Cart
) : (Int) -> SingleSource<out Long> {
     override fun invoke(unused : Int): SingleSource<out Long> {
        return dao.createCart(
            localBackendCart.copy(
                idKey = localCart.idKey
            )
        )
    }
}
