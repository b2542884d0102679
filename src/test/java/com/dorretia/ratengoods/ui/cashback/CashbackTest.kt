/*
 * Drives the cashback screen under Robolectric through AppHost: each test launches the programme
 * list, reaches a programme card the way a user would, and checks the web page that the opened
 * screen loads. openProgramme is the shared path from the list to a programme. It scrolls to the
 * card, taps its first clickable view and launches whatever activity that tap started. The scanner
 * test hands a generated QR image to the camera through the camera.image system property. It then
 * passes the scanner's result back to the partner screen by hand with receiveResult.
 */
package com.dorretia.ratengoods.ui.cashback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.ui.brand_link.BrandLinkActivity
import com.dorretia.ratengoods.ui.brand_link.BrandLinkInterface
import com.dorretia.ratengoods.ui.scanner.ScannerTest
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The ShownSurfaceView shadow from ScannerTest is registered for every test in this class, so the
 * scanner started from the brand bridge runs under the same SurfaceView shadow as the scanner
 * tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScannerTest.ShownSurfaceView::class])
class CashbackTest {
    @Test
    fun theCashbackScreenListsItsProgrammes() {
        val activity = AppHost.launch(CashbackActivity.getIntent(AppHost.app()))
        // Texts are gathered before the scroll and added to after it, because a RecyclerView binds
        // only the rows near its viewport, so the second card's title may be missing from the
        // first snapshot.
        val texts = AppHost.texts(activity).toMutableList()
        // The brands' card is the second, below the first one's banner: scroll to it as the user would.
        activity.findViewById<RecyclerView>(R.id.items).scrollToPosition(1)
        // settle lets the scroll lay out and bind the newly visible rows before their texts are
        // read.
        AppHost.settle()
        texts += AppHost.texts(activity)
        assertTrue(texts.toString(), "Кешбэк R&G" in texts && "Кешбэк от брендов" in texts)
    }

    /** Taps the programme card at [position] as the user would; the screen it opens. */
    private fun openProgramme(position: Int): Activity {
        // Each call launches a fresh cashback screen; the tests rely on position 0 being the
        // receipts programme and position 1 the brands programme.
        val items = AppHost.launch(CashbackActivity.getIntent(AppHost.app())).findViewById<RecyclerView>(R.id.items)
        items.scrollToPosition(position)
        AppHost.settle()
        // The click listener may sit on the card root or on any descendant, so the search is
        // depth-first and returns the first view that has one, or null if none does, in which case
        // the !! below throws.
        fun clickable(v: View): View? = v.takeIf { it.hasOnClickListeners() }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // scroll and settle above must come first.
        clickable(items.findViewHolderForAdapterPosition(position)!!.itemView)!!.tap()
        // The tap only records the start intent on the application shadow; launching that intent
        // here is what creates the programme's screen.
        return AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)
    }

    @Test
    fun theReceiptsProgrammeShowsTheCashbackOffersPage() {
        val page = openProgramme(0).findViewById<WebView>(R.id.webview)
        // The receipts programme loads a fixed page under the backend root, with no token in it.
        assertEquals(AppHost.backend + "site/cashback/", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun theBrandsPartnerPageGetsTheReceiptItsScannerReads() {
        // A signed-in user is needed because the brand page URL carries a token query parameter,
        // checked below.
        AppHost.signIn("anna@example.com", "anna-pass-1")
        // Granting the camera and setting onboarding_enabled to false prepare the app for the
        // scanner launched later through the page bridge.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA)
        AppHost.app().getSharedPreferences("ONBOARDING_PREFERENCES", 0).edit().putBoolean("onboarding_enabled", false).commit()
        val brandLink = openProgramme(1)
        val page = shadowOf(brandLink.findViewById<WebView>(R.id.webview))
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith(AppHost.backend + "brandlink/") && "?token=" in page.lastLoadedUrl)

        // The page asks the app's scanner for a receipt through its bridge; the camera sees the receipt's QR code.
        val qr = "t=20261210T1840&s=242.00&fn=9289000100012345&i=1501&fp=3826001001&n=1"
        // The 640x640 matrix is drawn into a 720x720 white image with a 40-pixel margin on every
        // side, so image pixel (40, 40) is matrix cell (0, 0) and pixel (679, 679) is cell (639,
        // 639).
        val matrix = MultiFormatWriter().encode(qr, BarcodeFormat.QR_CODE, 640, 640)
        val image = BufferedImage(720, 720, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 720) for (x in 0 until 720)
            image.setRGB(x, y, if (x in 40 until 680 && y in 40 until 680 && matrix[x - 40, y - 40]) 0 else 0xffffff)
        // The PNG is written under target so that the camera.image property can point at a real
        // file.
        val file = File("target", "brandlink-qr.png").apply { parentFile.mkdirs() }
        ImageIO.write(image, "png", file)
        System.setProperty("camera.image", file.path)
        // The finally clears the property even if the scan fails, so later tests do not see this
        // image.
        try {
            (page.getJavascriptInterface("Android") as BrandLinkInterface).initQrScanner()
            val asked = shadowOf(brandLink).nextStartedActivityForResult.intent
            val scanner = AppHost.launch(asked)
            // Robolectric does not return results by itself; receiveResult hands the scanner's
            // result code and data to the partner screen as Android would when the scanner
            // finishes.
            shadowOf(brandLink).receiveResult(asked, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        } finally {
            System.clearProperty("camera.image")
        }
        AppHost.settle()
        // The scanned text comes back to the page as a javascript: URL that names the
        // MobileNativeScannerComplete event and contains the raw QR string.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith("javascript:") && "'MobileNativeScannerComplete'" in page.lastLoadedUrl && qr in page.lastLoadedUrl)
    }

    /** The brands' token comes back while their screen is not in view: the partner page loads once it is. */
    @Test
    fun theBrandsPartnerPageLoadsWhenItsScreenComesBackAfterTheToken() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        // create() without start() leaves the screen out of view while settle lets the token
        // response arrive; only then is the screen started, resumed and made visible.
        val screen = Robolectric.buildActivity(BrandLinkActivity::class.java, Intent(AppHost.app(), BrandLinkActivity::class.java)).create()
        AppHost.settle()
        screen.start().resume().visible()
        AppHost.settle()
        val page = shadowOf(screen.get().findViewById<WebView>(R.id.webview))
        // lastLoadedUrl is null if nothing was loaded, so the check is null-safe and the message
        // prints the null.
        assertTrue("${page.lastLoadedUrl}", page.lastLoadedUrl?.startsWith(AppHost.backend + "brandlink/") == true)
    }
}
