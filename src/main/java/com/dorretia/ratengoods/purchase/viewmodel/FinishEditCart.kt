/*
 * Writes the edited cart returned by the service into the local store. It converts the network
 * cart to its DAO form, then overrides idKey and shopName with those of the captured local cart,
 * and emits the Int that daoCart.editCart produces.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao
import com.dorretia.ratengoods.purchase.dao.toDao
import io.reactivex.SingleSource

internal class FinishEditCart (
    private val model: CartViewModel,
    private val cart: CartWithPositionsDao.CartWithPositions
) : Function1<CartClient.Cart, SingleSource<out Int>> {
    override fun invoke(it: CartClient.Cart) : SingleSource<out Int> {
        return model.daoCart.editCart(it.toDao().copy(idKey = cart.cart.idKey, shopName = cart.cart.shopName))
    }
}
