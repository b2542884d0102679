/*
 * Runs the scanner end to end under Robolectric. Each test draws a picture of a code with ZXing
 * and ImageIO, then hands it over either through the camera.image system property or as a gallery
 * pick, and checks which activity starts or what the scanner shows. @Before signs in, grants the
 * camera permission and turns hints off. @After clears the property so no picture carries over to
 * the next test.
 */
package com.dorretia.ratengoods.ui.scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.appwidget.AppWidgetManager
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.receipt.ReceiptActivity
import com.dorretia.ratengoods.ui.joys.TransferActivity
import com.dorretia.ratengoods.ui.scanner.fragments.ArScannerFragment
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSurfaceView
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The scanner hub as the app starts it, its camera stand-in replaying a picture of a code, against
 * the backend replacement (seed: product 401 has the barcode 4601234000017, receipt 1451 the fiscal
 * numbers below, excise stamp 22N0000123... belongs to the wine 2701).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScannerTest.ShownSurfaceView::class])
class ScannerTest {

    /**
     * Android creates a SurfaceView's surface on the first traversal after its window shows; Robolectric's
     * holder never does, so no preview would start.
     */
    @Implements(SurfaceView::class)
    class ShownSurfaceView : ShadowSurfaceView() {
        @Implementation
        override fun onAttachedToWindow() {
            // Posting to the main looper delays the callbacks until attachment has finished, the
            // way a real traversal comes later. toList() copies the callbacks, so a callback that
            // adds or removes one during the loop does not break the iteration. The surface is
            // then reported as opaque and 1080 by 1920.
            Handler(Looper.getMainLooper()).post {
                fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(fakeSurfaceHolder) }
                fakeSurfaceHolder.emitSurfaceChanged(PixelFormat.OPAQUE, 1080, 1920)
            }
        }
    }

    companion object {
        /** A picture of the code, in a white margin. */
        fun picture(format: BarcodeFormat, text: String): File {
            // EAN-13 is drawn 640 by 240 and every other format 640 by 640. The writer may return
            // a larger matrix than asked, which is why the margins below use matrix.width and
            // matrix.height.
            val matrix = MultiFormatWriter().encode(text, format, 640, if (format == BarcodeFormat.EAN_13) 240 else 640)
            val image = BufferedImage(matrix.width + 80, matrix.height + 80, BufferedImage.TYPE_INT_RGB)
            for (y in 0 until image.height) for (x in 0 until image.width)
                // Each side gets a 40-pixel white border, so pixel (40, 40) shows module (0, 0)
                // and a 640-wide matrix gives a 720-wide image. Any pixel outside the matrix or
                // over an unset module is white.
                image.setRGB(x, y, if (x in 40 until matrix.width + 40 && y in 40 until matrix.height + 40 && matrix[x - 40, y - 40]) 0 else 0xffffff)
            val file = File("target", "camera-${format.name}.png").apply { parentFile.mkdirs() }
            ImageIO.write(image, "png", file)
            return file
        }
    }

    @Before
    fun signIn() {
        AppHost.signIn("anna@example.com", "anna-pass-1")
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA)
        // a user who has turned the hints off in the settings: the scanner's first-run hint would hold back the scan
        AppHost.app().getSharedPreferences("ONBOARDING_PREFERENCES", 0).edit().putBoolean("onboarding_enabled", false).commit()
    }

    @After
    fun noCamera() {
        System.clearProperty("camera.image")
    }

    /** Points the camera at a picture of the code and starts the scanner as its button does; the screen it leads to. */
    private fun scan(format: BarcodeFormat, text: String): Class<*> {
        System.setProperty("camera.image", picture(format, text).path)
        // The property is set before launch, so the picture is in place when the scanner starts.
        // The returned class is that of the activity AppHost.launch hands back.
        return AppHost.launch(XScannerActivity.getStartIntent(AppHost.app(), 0)).javaClass
    }

    @Test
    fun aProductBarcodeOpensTheProductCard() {
        assertEquals(XProductActivity::class.java, scan(BarcodeFormat.EAN_13, "4601234000017"))
    }

    @Test
    fun aBarcodeOfNoKnownProductLeavesTheScannerReadyForTheNextCode() {
        // the backend knows no product with this barcode and answers 404
        assertEquals(XScannerActivity::class.java, scan(BarcodeFormat.EAN_13, "4601234000994"))
        // Swapping the picture while the same scanner stays open checks that it keeps reading
        // frames after the unknown code. The product card is then read from the application's
        // started activities.
        System.setProperty("camera.image", picture(BarcodeFormat.EAN_13, "4601234000017").path)
        AppHost.settle()
        assertEquals(XProductActivity::class.java.name, shadowOf(AppHost.app()).nextStartedActivity?.component?.className)
    }

    @Test
    fun aReceiptQrCodeOpensTheReceipt() {
        assertEquals(ReceiptActivity::class.java,
            scan(BarcodeFormat.QR_CODE, "t=20261210T1840&s=242.00&fn=9289000100012345&i=1501&fp=3826001001&n=1"))
    }

    @Test
    fun anExciseStampOpensTheAlcoholInformation() {
        assertEquals(AlcoActivity::class.java,
            scan(BarcodeFormat.PDF_417, "22N000012345678901234567890123456789012345678901234567890123456789"))
    }

    @Test
    fun aProductBarcodeInAGalleryPictureOpensTheProductCard() {
        val activity = scanFromGallery(picture(BarcodeFormat.EAN_13, "4601234000017"))
        assertEquals(XProductActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun aGalleryPictureOfTwoBarcodesListsBoth() {
        // Both pictures are read into memory right after being written, because the second
        // picture() call overwrites camera-EAN_13.png. They are then placed side by side in one
        // image as wide as the two together.
        val milk = ImageIO.read(picture(BarcodeFormat.EAN_13, "4601234000017"))
        val kefir = ImageIO.read(picture(BarcodeFormat.EAN_13, "4601234000024"))
        val both = BufferedImage(milk.width + kefir.width, milk.height, BufferedImage.TYPE_INT_RGB)
        both.graphics.run { drawImage(milk, 0, 0, null); drawImage(kefir, milk.width, 0, null) }
        val file = File("target", "gallery-two-codes.png").also { ImageIO.write(both, "png", it) }
        val shown = AppHost.texts(scanFromGallery(file))
        assertTrue(shown.toString(), "Молоко Молочная долина 3,2% 930 мл" in shown && "Кефир Молочная долина 2,5% 900 г" in shown)
    }

    /** Picks the picture from the gallery on the scanner, as its gallery button does; the scanner. */
    private fun scanFromGallery(picture: File): Activity {
        val uri = Uri.fromFile(picture.absoluteFile)
        // Robolectric's content resolver must be told how to open the file URI, or the scanner
        // could not read the chosen picture.
        shadowOf(AppHost.app().contentResolver).registerInputStreamSupplier(uri) { picture.inputStream() }
        AppHost.app()
        // setup() takes the activity through create, start and resume. The controller is kept so
        // the test can pause and resume it later.
        val scanner = Robolectric.buildActivity(XScannerActivity::class.java, XScannerActivity.getStartIntent(AppHost.app(), 0)).setup()
        val activity = scanner.get()
        AppHost.settle()
        activity.findViewById<View>(R.id.scanner_gallery).tap()
        AppHost.settle()
        // the photo picker covers the scanner and hands back the picture chosen
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        // Pausing before the result and resuming after it follows the order Android keeps when a
        // covering activity returns: the result reaches the scanner before it resumes.
        scanner.pause()
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        scanner.resume()
        AppHost.settle()
        return activity
    }

    @Test
    fun theHomeScreenWidgetOpensTheScanner() {
        val widgets = shadowOf(AppWidgetManager.getInstance(AppHost.app()))
        val id = widgets.createWidget(ScannerWidgetProvider::class.java, R.layout.w_scanner)
        // the launcher's home screen hosts the widget
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        home.setContentView(widgets.getViewFor(id))
        AppHost.settle()
        home.findViewById<View>(R.id.scanner).tap()
        assertEquals(XScannerActivity::class.java.name, shadowOf(AppHost.app()).nextStartedActivity?.component?.className)
    }

    @Test
    fun theGoModeKeepsScannedProductsOnTheScanner() {
        val scanner = AppHost.launch(XScannerActivity.getStartIntent(AppHost.app(), 0))
        // Here the picture is set only after launch and before the Go button is tapped, so the
        // scan happens in Go mode and the product's name must show on the scanner itself.
        System.setProperty("camera.image", picture(BarcodeFormat.EAN_13, "4601234000017").path)
        scanner.findViewById<View>(R.id.scanner_go).tap()
        AppHost.settle()
        val texts = AppHost.texts(scanner)
        assertTrue(texts.toString(), texts.contains("Молоко Молочная долина 3,2% 930 мл"))
    }

    @Test
    fun theJoysModeHandsBackTheScannedUsersId() {
        System.setProperty("camera.image", picture(BarcodeFormat.QR_CODE, "https://ratengoods.example/user/104/").path)
        // The request code selects the Joys mode. The scanner must finish with RESULT_OK and put
        // the number from the QR text's path in the user_id extra; if the extra is missing, the
        // default 0 fails the check.
        val scanner = AppHost.launch(XScannerActivity.getStartIntent(AppHost.app(), TransferActivity.RC_JOYS_SCAN_USER))
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals(104L, shadowOf(scanner).resultIntent.getLongExtra("user_id", 0))
    }

    @Test
    fun theArModeOfferedByItsOnboardingPlacesTheScannedProductsCard() {
        // an ARCore device, a user who has seen the main and Go hints and keeps the hints on
        AppHost.app().getSharedPreferences("ONBOARDING_PREFERENCES", 0).edit().remove("onboarding_enabled")
            .putBoolean("ar_availability", true).putBoolean("onboarding_scanner_main", true)
            .putBoolean("onboarding_scanner_go", true).commit()
        // The preferences above remove onboarding_enabled, undoing the false written in @Before,
        // and mark the main and Go hints as seen, so the onboarding fragment must offer the AR
        // button.
        System.setProperty("camera.image", picture(BarcodeFormat.EAN_13, "4601234000017").path)
        val scanner = AppHost.launch(XScannerActivity.getStartIntent(AppHost.app(), 0)) as XScannerActivity
        val onboarding = scanner.supportFragmentManager.findFragmentByTag("onboarding")!!
        onboarding.requireView().findViewById<View>(R.id.scanner_ar).tap()
        AppHost.settle()
        // The AR scene must hold exactly one child, since single() throws otherwise. Tapping its
        // view renderable starts an activity whose product extra must be product 401.
        val ar = scanner.supportFragmentManager.findFragmentById(R.id.container) as ArScannerFragment
        (ar.arSceneView.scene.children.single().renderable as ViewRenderable).view.tap()
        val product = shadowOf(AppHost.app()).nextStartedActivity.getParcelableExtra<Product>("product")!!
        assertEquals(401L, product.id)
    }
}
