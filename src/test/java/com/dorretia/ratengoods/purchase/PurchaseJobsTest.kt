/*
 * Drives the purchase screens end to end under Robolectric. Each case seeds carts through the cart
 * service with blocking calls, then opens a screen by an app link, an activity name or a start
 * intent through AppHost, and taps and types as a user would. It then checks either the screen's
 * texts or the backend's state, read back through the same service. backendCart and openCarts are
 * the shared setup and check, and the sign-in before every case gives the service its user.
 * Intents a screen starts are taken from the application shadow's started-activity queue, and are
 * launched in turn when a case follows them.
 */
package com.dorretia.ratengoods.purchase

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.util.CartUtils
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel.ScannerMode
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * Buying from the shops' online carts, signed in as Anna, against the backend replacement (seed: shops 1002
 * «Листок» and 1003 «Полка» take online orders; 1002 offers 1002-401 "Молоко 3,2% 930 мл" in "Молочные продукты").
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobsTest {
    private val svc get() = CartClient.cartService

    /**
     * Runs before every case; the service calls and the screens of all cases act as the signed-in
     * Anna.
     */
    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    /** A cart of shop 1002 holding two bottles of milk, finished on the backend when [finish]. */
    private fun backendCart(finish: Boolean): CartClient.Cart {
        // Creates a draft cart of shop 1002 and adds position 1002-401 with quantity 2. Every call
        // blocks, so the cart and its position exist on the backend before the caller opens any
        // screen.
        val cart = svc.createCart(params = CartClient.CreateCartParams(1002)).blockingGet()
        svc.createPosition(cartId = cart.id, params = CartClient.EditPositionParams("1002-401", BigDecimal(2))).blockingGet()
        // The finished cart is what the order list and the order link read in the cases below; an
        // unfinished one is left for the checkout cases to merge and complete.
        if (finish) svc.finishCart(cartId = cart.id, params = CartClient.AcquisitionParams(2, 2, "Анна", "Иванова", "+79990000000")).blockingGet()
        // Returns the value createCart answered with, taken before the position and the finish;
        // callers use its id, and mergeCarts takes it as the backend cart.
        return cart
    }

    /**
     * Only the shop's draft carts, and only their first page: a case that counts them, as the
     * online-purchase case counts exactly one, assumes they all fit on that page.
     */
    private fun openCarts(shop: Long) =
        svc.getCarts(page = 1, filter = CartClient.CartFilter(shopId = shop, status = CartClient.STATUS_DRAFT)).blockingGet().results

    @Test
    fun myPurchasesTabOfTheDeliveryHubListsAnOrder() {
        backendCart(finish = true)
        // The delivery hub is opened by its app link, as a browser would hand it over, and the
        // texts are read from the screen AppHost launched.
        val texts = AppHost.texts(AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/delivery/carts/")))
        // The finished order must show under the my purchases tab by its shop's display name, not
        // by the shop's id.
        assertTrue(texts.toString(), "Мои покупки" in texts && "Супермаркет «Листок»" in texts)
    }

    @Test
    fun aCartLinkOfAnOrderOpensTheOrderWithItsPositions() {
        val cart = backendCart(finish = true)
        val activity = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/carts/${cart.id}/"))
        // The link must be routed to PurchaseActivity itself, not to some other screen.
        assertEquals(PurchaseActivity::class.java, activity.javaClass)
        // The positions follow the order's header: scroll down to them as the user would.
        activity.findViewById<RecyclerView>(R.id.items).apply { scrollToPosition(adapter!!.itemCount - 1) }
        // Settling after the scroll lets the list lay out and bind the rows at its end before the
        // texts are read.
        AppHost.settle()
        assertTrue(AppHost.texts(activity).toString(), "Молоко 3,2% 930 мл" in AppHost.texts(activity))
    }

    @Test
    fun buyingOnlineAShopStartsACartAndShowsItsCatalogue() {
        val activity = AppHost.launch(AppHost.activityIntent("purchase.PurchaseOnlineActivity"))
        // Tapping the shop must both open a draft cart for shop 1002 on the backend and show the
        // catalogue with its seeded category.
        AppHost.tap(activity, text = "Супермаркет «Листок»")
        assertEquals(1, openCarts(1002).size)
        assertTrue(AppHost.texts(activity).toString(), "Молочные продукты" in AppHost.texts(activity))
    }

    @Test
    fun completingAPurchaseFinishesTheCartAndThanks() {
        val backend = backendCart(finish = false)
        // The backend cart is merged into the local database and read back from it, because the
        // completion screen is started with the local cart that getCart returns.
        val cart = CartUtils.mergeCarts(listOf(backend)).flatMap { CartUtils.getCart(backend.id) }
            .subscribeOn(Schedulers.io()).blockingGet() // Room refuses the main thread (the app merges after a network call, off it)
        val activity = AppHost.launch(PurchaseCompleteActivity.getStartIntent(AppHost.app(), cart))
        // The form is filled through the screen's view model rather than typed; the provider keyed
        // to the activity returns the same instance the screen uses.
        val vm = ViewModelProvider(activity as androidx.activity.ComponentActivity)[PurchaseCompleteViewModel::class.java]
        // Method 0 goes with an address, and the order page at the end must show that address
        // under Доставка.
        vm.acquisitionMethodRaw.value = 0
        vm.address.value = "Москва, Тверская ул., 1"
        vm.firstName.value = "Анна"
        vm.lastName.value = "Иванова"
        vm.phoneNumber.value = "+79990000000"
        // Two taps: first the continue button of the form, then the finish button of the step that
        // follows it.
        AppHost.tap(activity, text = activity.getString(R.string.purchase_complete_continue))
        AppHost.tap(activity, text = activity.getString(R.string.cart_finish))
        // The finished cart must have left the shop's drafts on the backend.
        assertTrue(openCarts(1002).none { it.id == backend.id })
        // The thanks screen is the next activity the app started; its text must begin with the
        // order number made from the cart's id.
        val thanks = AppHost.launch(org.robolectric.Shadows.shadowOf(AppHost.app()).nextStartedActivity)
        assertTrue(AppHost.texts(thanks).toString(), AppHost.texts(thanks).any { it.startsWith("Заказ №${backend.id}") })
        // the order's screen shows the delivery with its address
        val order = AppHost.texts(AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/carts/${backend.id}/")))
        assertTrue(order.toString(), "Доставка" in order && "Москва, Тверская ул., 1" in order)
    }

    /** The shops with delivery ask for the location through their Allow button: Android grants only what the manifest declares. */
    @Test
    fun theShopsWithDeliveryAskForALocationTheManifestDeclares() {
        val activity = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/delivery/shops/"))
        // The Allow button is found by its id, and its request is what the activity shadow records
        // as the last permission request.
        AppHost.tap(activity, R.id.allow)
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        // requestedPermissions of the app's own package info lists what its manifest declares; the
        // check needs fine location among the requested permissions, and every requested one must
        // be declared.
        val declared = AppHost.app().packageManager.getPackageInfo(AppHost.PACKAGE, PackageManager.GET_PERMISSIONS).requestedPermissions.toList()
        assertTrue("$asked of $declared", Manifest.permission.ACCESS_FINE_LOCATION in asked && declared.containsAll(asked))
    }

    @Test
    fun aPickupOrderIsCompletedFromItsPage() {
        val backend = backendCart(finish = false)
        val cart = CartUtils.mergeCarts(listOf(backend)).flatMap { CartUtils.getCart(backend.id) }
            .subscribeOn(Schedulers.io()).blockingGet()
        val activity = AppHost.launch(PurchaseCompleteActivity.getStartIntent(AppHost.app(), cart))
        // the pickup tab (its view takes the tap itself), then its page's fields: first name, last name, phone
        (AppHost.find(activity, text = activity.getString(R.string.purchase_complete_pickup_tab)).parent as View).tap()
        // the pager slides to the page as the screen draws its frames (Robolectric draws none)
        repeat(2) { activity.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) } }
        // The page is picked among the pager's children as the one whose left edge equals the
        // pager's scroll, so the drawn frames above must have moved the scroll to the pickup page.
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        val page = pager.children.first { it.left == pager.scrollX } as ViewGroup
        // descendants walks depth-first in child order, so fields 0, 1 and 2 must remain first
        // name, last name and phone in the page's layout.
        val fields = page.descendants.filterIsInstance<EditText>().toList()
        listOf("Анна", "Иванова", "+79990000000").forEachIndexed { i, text -> fields[i].setText(text) }
        AppHost.settle()
        // The continue button is looked up inside the chosen page rather than the whole activity,
        // because other pages of the pager may hold a button with the same text.
        val next = AppHost.find(page, text = activity.getString(R.string.purchase_complete_continue))!!
        // The button must be enabled once the three fields are filled, or the tap that follows
        // would do nothing.
        assertTrue(next.isEnabled)
        next.tap()
        AppHost.tap(activity, text = activity.getString(R.string.cart_finish))
        // The cart is read back with its snapshot included, because the acquisition method is
        // checked in the snapshot.
        val finished = svc.getCart(cartId = backend.id, includes = CartClient.CartIncludes(CartClient.CartInclude.SNAPSHOT)).blockingGet()
        // 2 is the method recorded after the pickup tab was chosen; a wrong page filled above
        // would leave another value.
        assertEquals(2, finished.snapshot?.acquisitionParams?.acquisitionMethod)
    }

    @Test
    fun shopNowListsAnOpenCartAndLeadsToBuyingOnlineOrInTheShop() {
        backendCart(finish = false)
        val activity = AppHost.launch(AppHost.activityIntent("purchase.ShopNowActivity"))
        // the carts come from the network into the local database, whose change then reloads the list
        repeat(4) { if ("Супермаркет «Листок»" !in AppHost.texts(activity)) AppHost.settle() }
        assertTrue(AppHost.texts(activity).toString(), "Супермаркет «Листок»" in AppHost.texts(activity))
        AppHost.tap(activity, text = "Супермаркет «Листок»")
        // Tapping the listed cart starts the online purchase; the shadow's queue yields the intent
        // without launching it.
        assertEquals(PurchaseOnlineActivity::class.java.name, shadowOf(AppHost.app()).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.shop_now_purchase_in_shop).tap()
        // The in-shop button starts the scanner, and its intent must carry the cart mode in its
        // scanner_mode extra.
        assertEquals(ScannerMode.CART, shadowOf(AppHost.app()).nextStartedActivity.getSerializableExtra("scanner_mode"))
    }

    @Test
    fun takingTheOnlyPositionOutOfACartClearsItFromTheCheckout() {
        // A cart with a single bottle rather than backendCart's two, so that one tap on the minus
        // can take out the last of it.
        val cart = svc.createCart(params = CartClient.CreateCartParams(1002)).blockingGet()
        svc.createPosition(cartId = cart.id, params = CartClient.EditPositionParams("1002-401", BigDecimal.ONE)).blockingGet()
        // the open cart's link leads to its checkout; the minus next to the bottle takes it out
        val activity = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/carts/${cart.id}/"))
        // The name's parent is taken as the row, and the minus as the second child of the row's
        // parent; a change to that layout would move the tap to another view.
        val row = AppHost.find(activity, text = "Молоко 3,2% 930 мл").parent as View
        (row.parent as ViewGroup).getChildAt(1).tap()
        // The name must be gone from the screen after the tap removed the only position.
        assertTrue(AppHost.texts(activity).toString(), "Молоко 3,2% 930 мл" !in AppHost.texts(activity))
    }

    @Test
    fun seeAllOfShopNowListsAllMyPurchases() {
        backendCart(finish = true)
        // See all starts the purchases list; the case launches the intent the app started.
        AppHost.launch(AppHost.activityIntent("purchase.ShopNowActivity")).findViewById<View>(R.id.shop_now_see_all).tap()
        val activity = AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity)
        // The intent must resolve to PurchasesActivity, and its list must show the finished
        // order's shop.
        assertEquals(PurchasesActivity::class.java, activity.javaClass)
        assertTrue(AppHost.texts(activity).toString(), "Супермаркет «Листок»" in AppHost.texts(activity))
    }
}
