/*
 * Subscription callback that shows the progress dialog of the activity found from the view's
 * context. It ignores the disposable, and shows nothing when no activity is found.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.disposables.Disposable

internal class IncPositionProgressShower(private val v: View) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        Utils.getRngActivity(v.context)?.showProgressDialog()
    }
}
