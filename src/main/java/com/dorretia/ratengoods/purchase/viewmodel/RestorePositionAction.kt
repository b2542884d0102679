/*
 * Click handler used as the undo action of the removal snackbar. It re-adds the captured position
 * through addPositionClick, reusing its external id and quantity and passing on the ready
 * callback.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import com.dorretia.ratengoods.purchase.dao.CartPositionDao

internal class RestorePositionAction(
    private val model: CartViewModel,
    private val position: CartPositionDao.CartPosition,
    private val readyCallback: ((Boolean) -> Unit)?
) : (View) -> Unit {

    override fun invoke(v: View) {
        model.addPositionClick(v, position.externalId, position.quantity, readyCallback)
    }
}
