/*
 * Subscription callback that ignores the Disposable and shows the activity's progress dialog at
 * once, with no delay.
 */
package com.dorretia.ratengoods.content

import com.dorretia.ratengoods.ui.base.activities.RngActivity

import io.reactivex.disposables.Disposable

class ShowProgressOnSubscribe(private val activity: RngActivity) :
    (Disposable) -> Unit
{
    override fun invoke(t: Disposable)
    {
        activity.showProgressDialog()
    }
}
