package com.dorretia.ratengoods.purchase

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.ui.scanner.ScannerTest
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import com.dorretia.ratengoods.ui.scanner.cart.viewmodel.CartItemViewModel
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel.ScannerMode
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.math.BigDecimal
import java.util.TimeZone

/**
 * In-store cart scanning, signed in as Anna (seed: shop 1003 «Полка» takes carts). A class of its own: the scanner
 * activity keeps working after the case, so no other case may follow it in the same JVM (one JVM per test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScannerTest.ShownSurfaceView::class])
class CartScanningTest {
    private val svc get() = CartClient.cartService

    /** Points the scanner's camera stand-in at a picture of the code. */
    private fun showCamera(format: BarcodeFormat, text: String) {
        System.setProperty("camera.image", ScannerTest.picture(format, text).path)
    }

    private fun openCarts() =
        svc.getCarts(page = 1, filter = CartClient.CartFilter(shopId = 1003, status = CartClient.STATUS_DRAFT)).blockingGet().results

    private fun positions(cart: Long) =
        svc.getPositions(cartId = cart, page = 1).blockingGet().results.map { it.externalId to it.quantity.stripTrailingZeros() }

    @Test
    fun scanningInTheShopPutsAProductInTheCartOnce() {
        // The reticule animates for as long as it shows: frames only as settle moves the clock
        ShadowChoreographer.setPaused(true)
        // a phone in the backend's zone: the local DB keeps a cart's times in the phone's zone, and a cart whose backend
        // time compares later (OffsetDateTime compares the local time too) is replaced, its positions with it
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        AppHost.signIn("anna@example.com", "anna-pass-1")
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA)
        try {
            // the shop's QR code at the entrance starts the cart, then a product's barcode goes into it, once
            showCamera(BarcodeFormat.QR_CODE, "https://go.ratengoods.com/cart/?shop_id=1003")
            val act = AppHost.launch(XScannerActivity.getStartIntent(AppHost.app(), ScannerMode.CART))
            // the product only once the cart is there (until then the scanner takes no product)
            for (i in 1..10) if (AppHost.settle(3000) == Unit && openCarts().isNotEmpty()) break
            AppHost.settle()
            showCamera(BarcodeFormat.EAN_13, "4601234000017")
            // held up until the cart has it, then a little longer
            for (i in 1..10) if (AppHost.settle(3000) == Unit && openCarts().any { positions(it.id).isNotEmpty() }) break
            AppHost.settle(3000)
            System.clearProperty("camera.image")
            AppHost.settle()
            // the camera saw the product for many frames: it went in once
            assertEquals(listOf("4601234000017" to BigDecimal.ONE), positions(openCarts().single().id))
            // and the cart's list shows it as a row
            val list = act.findViewById<RecyclerView>(R.id.products)
            val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<CartItemViewModel>()
            assertEquals(1, rows.size)
            assertTrue(AppHost.texts(act).contains("4601234000017"))
        } finally {
            TimeZone.setDefault(zone)
            System.clearProperty("camera.image")
        }
    }
}
