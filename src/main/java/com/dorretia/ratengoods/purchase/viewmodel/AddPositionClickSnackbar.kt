/*
 * Handles the result of adding a position. The triple holds the cart, the added position and a
 * Boolean. If that Boolean is false, the code either signals readiness through the optional
 * callback or shows a long snackbar whose undo action removes the same position.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.google.android.material.snackbar.Snackbar

internal class AddPositionClickSnackbar(
    private val readyCallback: ((Boolean) -> Unit)?,
    private val view: View,
    private val model: CartViewModel
) : Function1<Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>, Unit> {
    override fun invoke(it: Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>) {
        val position = it.second
        // The else belongs to the inner if. So when the triple's third value is true, neither the
        // callback nor the snackbar runs.
        if (!it.third)
            if (readyCallback != null)
                readyCallback.invoke(true)
            else
                view.showSnackbar(R.string.cart_offer_added, Snackbar.LENGTH_LONG,
                    R.string.cart_offer_added_cancel to AddPositionClickUndo(model, position, readyCallback)
                )
    }
}
