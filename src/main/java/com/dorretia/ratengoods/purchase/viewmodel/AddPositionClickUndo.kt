/*
 * Undo action for the added-position snackbar. When clicked, it asks the view model to remove the
 * captured position and passes on the clicked view and the optional ready callback unchanged.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import com.dorretia.ratengoods.purchase.dao.CartPositionDao

internal class AddPositionClickUndo(
    private val model: CartViewModel,
    private val position: CartPositionDao.CartPosition,
    private val readyCallback: ((Boolean) -> Unit)?
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        model.removePositionClick(v, position, readyCallback)
    }
}
