package com.dorretia.ratengoods.tools.components

import android.app.Activity
import android.content.Intent
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * OneSignal's opened handler, registered once per process by its initializer (a class of its own: the first
 * application of the test JVM is the one the handler holds).
 */
@RunWith(RobolectricTestRunner::class)
class HttpNotificationOpenedHandlerTest {
    /** A tapped OneSignal notification starts OneSignal's opened screen, as the OS does: the handler opens the link it carries. */
    @Test
    fun aTappedOneSignalNotificationOpensItsLink() {
        val app = AppHost.app()
        val custom = JSONObject().put("i", "6f1c2a9e-0000-4000-8000-000000000001").put("a", JSONObject().put("url", "https://dolina.example/"))
        val tap = Intent().setClassName(AppHost.PACKAGE, "com.onesignal.NotificationOpenedReceiver").putExtra("androidNotificationId", 7)
            .putExtra("onesignalData", JSONObject().put("alert", "Новинка от «Молочной долины»").put("custom", custom.toString()).toString())
        val screen = app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name
        Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity::class.java), tap).setup()
        AppHost.settle()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(opened.toString(), opened.any { it.getStringExtra(WebViewActivity.EXTRA_WEBVIEW_URL) == "https://dolina.example/" })
    }
}
