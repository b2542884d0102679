/*
 * A subscribe callback that ignores the Disposable and shows the progress dialog; nothing happens
 * when getRngActivity returns null.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.disposables.Disposable

class StartCartClickProgress(private val v: View) : Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        Utils.getRngActivity(v.context)?.showProgressDialog()
    }
}
