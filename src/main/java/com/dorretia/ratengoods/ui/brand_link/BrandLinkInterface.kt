/*
 * Exposed to page JavaScript as window.Android. Each annotated method logs the call and passes it
 * to the activity, either to start the QR scanner or to close the screen.
 */
package com.dorretia.ratengoods.ui.brand_link

import android.webkit.JavascriptInterface
import com.dorretia.ratengoods.tools.utils.debugLog

class BrandLinkInterface(val activity: BrandLinkActivity) {
    /** init scanner via bridge */
    @JavascriptInterface
    fun initQrScanner() {
        debugLog(this, "call scanner from bridge")
        activity.launchScanner()
    }

    /** Example JS: Android.exitFromWebview('close'); */
    @JavascriptInterface
    fun exitFromWebview(data: String? = null) {
        debugLog(this, "exit from webview and data is $data")
        activity.finish()
    }
}
