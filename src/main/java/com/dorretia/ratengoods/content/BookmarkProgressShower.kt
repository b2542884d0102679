/*
 * Ignores the Disposable it is given and asks the activity to show a delayed progress dialog.
 */
package com.dorretia.ratengoods.content

import com.dorretia.ratengoods.ui.base.activities.RngActivity

import io.reactivex.disposables.Disposable

class BookmarkProgressShower(private val activity: RngActivity) : (Disposable) -> Unit
{
    override fun invoke(t: Disposable)
    {
        activity.showProgressDialogWithDelay()
    }
}
