/*
 * Opening the app's own scheme-and-host /promo/ link must show the web view screen, titled with
 * the offers string, loading the widgets URL from the mobile config that the test backend served.
 */
package com.dorretia.ratengoods.ui.webview

import android.webkit.WebView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's own /promo link opens the partner offers page in the web view. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class WebViewActivityTest {
    @Test
    fun promoLinkOpensTheOffersPage() {
        val app = AppHost.app()
        // The link is built from the same scheme and hostname resources the app matches links
        // against.
        val screen = AppHost.launch(AppHost.urlIntent(app.getString(R.string.server_scheme) + "://" + app.getString(R.string.server_hostname) + "/promo/"))
        assertTrue(screen is WebViewActivity)
        assertEquals(app.getString(R.string.joys_offers), screen.title)
        val page = shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals(RngApplication.application.mobileConfig!!.widgetsUrl, page)
        // The page must also sit under the test backend's root.
        assertTrue(page.startsWith(AppHost.backend))
    }
}
