/*
 * Undo for a decrement. It re-adds the captured position through the view model's add handler,
 * using that position's externalId and quantity and the clicked view.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import com.dorretia.ratengoods.purchase.dao.CartPositionDao

internal class DecPositionClickUndo(
    private val model: CartViewModel,
    private val position: CartPositionDao.CartPosition
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        model.addPositionClick(v, position.externalId, position.quantity)
    }
}
