package com.dorretia.ratengoods.purchase

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.ui.scanner.ScannerTest
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import com.dorretia.ratengoods.ui.scanner.cart.CartManualInputActivity
import com.dorretia.ratengoods.ui.scanner.cart.viewmodel.CartItemViewModel
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel.ScannerMode
import com.google.zxing.BarcodeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.math.BigDecimal
import java.util.TimeZone

/**
 * In-store cart scanning, signed in as Anna (seed: shop 1003 «Полка» takes carts, product 401 has the barcode
 * 4601234000017). Each case closes its scanner as Android would, so that its camera and animation stop with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScannerTest.ShownSurfaceView::class])
class CartScanningTest {
    private val svc get() = CartClient.cartService
    private val zone = TimeZone.getDefault()
    private lateinit var scanner: ActivityController<XScannerActivity>

    @Before
    fun setUp() {
        // The reticule animates for as long as it shows: frames only as settle moves the clock
        ShadowChoreographer.setPaused(true)
        // a phone in the backend's zone: the local DB keeps a cart's times in the phone's zone, and a cart whose backend
        // time compares later (OffsetDateTime compares the local time too) is replaced, its positions with it
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        AppHost.signIn("anna@example.com", "anna-pass-1")
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA)
        // no cart left open in the shop by another case
        openCarts().forEach { svc.editCart(cartId = it.id, params = CartClient.EditCartParams(visibilityStatus = 2)).blockingGet() }
    }

    @After
    fun closeScanner() {
        System.clearProperty("camera.image")
        if (::scanner.isInitialized) scanner.pause().stop().destroy()
        AppHost.settle()
        TimeZone.setDefault(zone)
    }

    /** Points the scanner's camera stand-in at a picture of the code. */
    private fun showCamera(format: BarcodeFormat, text: String) {
        System.setProperty("camera.image", ScannerTest.picture(format, text).path)
    }

    private fun openCarts() =
        svc.getCarts(page = 1, filter = CartClient.CartFilter(shopId = 1003, status = CartClient.STATUS_DRAFT)).blockingGet().results

    private fun positions(cart: Long) =
        svc.getPositions(cartId = cart, page = 1).blockingGet().results.map { it.externalId to it.quantity.stripTrailingZeros() }

    /** Opens the scanner in its cart mode, its camera on the shop's QR code at the entrance, until the cart is there. */
    private fun startCartInTheShop(): XScannerActivity {
        showCamera(BarcodeFormat.QR_CODE, "https://go.ratengoods.com/cart/?shop_id=1003")
        AppHost.app()
        AppHost.settle()
        scanner = Robolectric.buildActivity(XScannerActivity::class.java, XScannerActivity.getStartIntent(AppHost.app(), ScannerMode.CART)).setup()
        // the product only once the cart is there (until then the scanner takes no product)
        for (i in 1..10) if (AppHost.settle(3000) == Unit && openCarts().isNotEmpty()) break
        AppHost.settle()
        return scanner.get()
    }

    /** Then holds a product's barcode in view until the cart has it, and a little longer. */
    private fun scanAProduct() {
        showCamera(BarcodeFormat.EAN_13, "4601234000017")
        for (i in 1..10) if (AppHost.settle(3000) == Unit && openCarts().any { positions(it.id).isNotEmpty() }) break
        AppHost.settle(3000)
        System.clearProperty("camera.image")
        AppHost.settle()
    }

    private fun rows(act: Activity): List<CartItemViewModel> {
        val list = act.findViewById<RecyclerView>(R.id.products)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<CartItemViewModel>()
    }

    @Test
    fun scanningInTheShopPutsAProductInTheCartOnce() {
        val act = startCartInTheShop()
        scanAProduct()
        // the camera saw the product for many frames: it went in once
        assertEquals(listOf("4601234000017" to BigDecimal.ONE), positions(openCarts().single().id))
        // and the cart's list shows it as a row, by the shop's offer of that barcode (Полка: «Молоко 3,2%» at 92,50)
        assertEquals(1, rows(act).size)
        val texts = AppHost.texts(act)
        assertTrue(texts.toString(), "Молоко 3,2%" in texts && texts.any { "92,50" in it } && "Цена неизвестна" !in texts)
    }

    @Test
    fun thePlusOfAPositionInTheListRaisesItsQuantityInTheCart() {
        val act = startCartInTheShop()
        scanAProduct()
        val row = rows(act).single()
        row.inc(row.itemView)
        AppHost.settle()
        assertEquals(listOf("4601234000017" to BigDecimal(2)), positions(openCarts().single().id))
        assertTrue(AppHost.texts(act).toString(), "2" in AppHost.texts(act))
    }

    @Test
    fun finishingThePurchaseInTheShopOpensItsCompletionForTheCart() {
        val act = startCartInTheShop()
        scanAProduct()
        AppHost.tap(act, text = act.getString(R.string.cart_finish))
        val next = shadowOf(AppHost.app()).nextStartedActivity
        assertEquals(PurchaseCompleteActivity::class.java.name, next.component?.className)
        assertEquals(openCarts().single().id, next.getParcelableExtra<CartDao.Cart>("cart")?.id)
        val complete = Robolectric.buildActivity(PurchaseCompleteActivity::class.java, next).setup()
        AppHost.settle()
        // it asks how the purchase is to be had
        val texts = AppHost.texts(complete.get())
        complete.pause().stop().destroy()
        assertTrue(texts.toString(), "Самовывоз" in texts)
    }

    @Test
    fun aBarcodeEnteredByHandGoesIntoTheCart() {
        val act = startCartInTheShop()
        System.clearProperty("camera.image")
        // the scanner's toolbar offers the input by hand
        act.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.cart_manual_input, 0)
        val request = shadowOf(act).nextStartedActivityForResult
        assertEquals(CartManualInputActivity::class.java.name, request.intent.component?.className)
        val screen = Robolectric.buildActivity(CartManualInputActivity::class.java, request.intent).setup()
        // its first frame (the choreographer is paused here) lays it out as the clock moves
        AppHost.settle()
        val input = screen.get()
        val ok = input.findViewById<View>(R.id.ok)
        (ok.parent as ViewGroup).children.filterIsInstance<EditText>().single().setText("4601234000017")
        ok.tap()
        // the scanner, under the input screen while it showed, takes the result as it comes back to the front
        screen.pause()
        scanner.pause()
        shadowOf(act).receiveResult(request.intent, shadowOf(input).resultCode, shadowOf(input).resultIntent)
        scanner.resume()
        screen.stop().destroy()
        AppHost.settle()
        assertEquals(listOf("4601234000017" to BigDecimal.ONE), positions(openCarts().single().id))
    }
}
