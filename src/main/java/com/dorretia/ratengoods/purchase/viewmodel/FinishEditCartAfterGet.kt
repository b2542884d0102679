/*
 * Does the same local write as FinishEditCart for a cart read back from the service. The DAO copy
 * keeps the captured cart's idKey and shopName instead of the converted ones and emits editCart's
 * Int result.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao
import com.dorretia.ratengoods.purchase.dao.toDao
import io.reactivex.SingleSource

internal class FinishEditCartAfterGet(
    private val model: CartViewModel,
    private val cart: CartWithPositionsDao.CartWithPositions
) : Function1<CartClient.Cart, SingleSource<out Int>> {
    override fun invoke(it: CartClient.Cart): SingleSource<out Int> {
        return model.daoCart.editCart(it.toDao().copy(idKey = cart.cart.idKey, shopName = cart.cart.shopName))
    }
}
