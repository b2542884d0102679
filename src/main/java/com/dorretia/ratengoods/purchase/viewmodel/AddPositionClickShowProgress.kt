/*
 * Shows the progress dialog of the activity behind the view's context when the add-position
 * subscription starts. If Utils finds no such activity, nothing happens.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.disposables.Disposable

internal class AddPositionClickShowProgress(
    private val view: View
) : Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        Utils.getRngActivity(view.context)?.showProgressDialog()
    }
}
