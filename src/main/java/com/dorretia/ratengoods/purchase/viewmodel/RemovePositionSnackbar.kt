package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.google.android.material.snackbar.Snackbar

internal class RemovePositionSnackbar(
    private val readyCallback: ((Boolean) -> Unit)?,
    private val v: View,
    private val model: CartViewModel
) : (Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>) -> Unit {

    override fun invoke(it: Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>) {
        val (_, position, isModification) = it
        // When isModification is true nothing happens: the callback is not called and no snackbar
        // appears.
        if (!isModification) {
            // The callback hears false before the snackbar shows; the cart in the triple is not
            // used.
            readyCallback?.invoke(false)
            // The snackbar action puts the removed position back into the cart
            v.showSnackbar(
                R.string.cart_offer_removed,
                Snackbar.LENGTH_LONG,
                R.string.cart_offer_removed_cancel to RestorePositionAction(model, position, readyCallback)
            )

        }
    }
}
