/*
 * Handles the result of decreasing a position. When the triple's Boolean is false, it shows a long
 * snackbar. Its undo action re-adds the returned position through DecPositionClickUndo. When the
 * Boolean is true, it shows nothing and has no other effect.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.google.android.material.snackbar.Snackbar

internal class DecPositionClickSnackbar(
    private val view: View,
    private val model: CartViewModel
) : Function1<Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>, Unit> {
    override fun invoke(it: Triple<CartDao.Cart, CartPositionDao.CartPosition, Boolean>) {
        val position = it.second
        if (!it.third)
            view.showSnackbar(R.string.cart_offer_removed, Snackbar.LENGTH_LONG,
                R.string.cart_offer_removed_cancel to DecPositionClickUndo(model, position)
            )
    }
}
