package com.dorretia.ratengoods.tools.components

import android.content.Context
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

/**
 * Opens the link of a tapped OneSignal notification (its launch URL, else the "url" of its data)
 * in the app: deep links in their screens, other pages in the web view. Without a link, OneSignal
 * opens the app as usual.
 */
class HttpNotificationOpenedHandler(private val context: Context) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val notification = result.notification
        val url = notification.launchURL ?: notification.additionalData?.optString("url")
        if (!url.isNullOrEmpty()) {
            WebViewActivity.showWebView(context, url, notification.title, true)
        }
    }
}
