package com.dorretia.ratengoods.ui.main.viewmodel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.dorretia.ratengoods.ui.main.model.Notification

/**
 * A notification of a type this version can't show: the row asks to update the app and opens its
 * store page.
 */
class UnsupportedNotificationViewModel(itemView: View) : NotificationViewModelBase<Notification>(itemView) {

    fun show(v: View) {
        try {
            v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + v.context.packageName)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
