/*
 * Creates the captured cart through the view model's cart DAO and emits the Long it returns. The
 * Int input is ignored.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.dao.CartDao
import io.reactivex.SingleSource

internal class ResetCartCreator(
    private val model: CartViewModel,
    private val cart: CartDao.Cart
) : (Int) -> SingleSource<out Long> {

    override fun invoke(it: Int): SingleSource<out Long> {
        return model.daoCart.createCart(cart)
    }
}
