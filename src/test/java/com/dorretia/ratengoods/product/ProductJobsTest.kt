package com.dorretia.ratengoods.product

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.CatalogClient
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.models.prices.Shop
import com.dorretia.ratengoods.ui.product.price.activities.ShopsAdapter
import com.dorretia.ratengoods.ui.product.price.activities.XSearchShopsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The product part's screens as the OS or the app starts them, against the backend replacement,
 * signed in as Anna (seed: product 401 "Молоко Молочная долина 3,2% 930 мл" of manufacturer 201
 * "Молочная долина", gtin 4601234000017, in Anna's "My choice"; shop 1001 "Продукты у дома" with Anna's price 87.5
 * for it; product 413 with no name, gtin 4601234000055).
 */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {
    private val site = "ratengoods://shop.example"

    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    private fun shows(intent: android.content.Intent, vararg wanted: String) {
        shows(AppHost.launch(intent), *wanted)
    }

    private fun shows(activity: Activity, vararg wanted: String): Activity {
        val texts = AppHost.texts(activity)
        wanted.forEach { w -> assertTrue("$w in $texts", texts.any { it.contains(w) }) }
        return activity
    }

    /** Scrolls the list to its last row, as the user would, and lets it lay out. */
    private fun scrollDown(activity: Activity, id: Int) {
        activity.findViewById<RecyclerView>(id).run { scrollToPosition(adapter!!.itemCount - 1) }
        AppHost.settle()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        AppHost.settle()
    }

    @Test
    fun productCardByBarcodeLink() = shows(AppHost.urlIntent("$site/product/4601234000017/"), "Молоко Молочная долина 3,2% 930 мл")

    @Test
    fun productAttributesByLink() = shows(AppHost.urlIntent("$site/product/401/info/attributes/"), "Жирность", "3,2%")

    @Test
    fun manufacturerPageByLink() = shows(AppHost.urlIntent("$site/manufacturer/?id=201"), "Молочная долина")

    @Test
    fun shopDetailShowsTheShop() = shows(AppHost.activityIntent("ui.shop.shop_detail.ShopDetailActivity", "shop_id:long=1001"), "Продукты у дома")

    /** The shop's reviews tab lists Vera's review of it. */
    @Test
    @Config(qualifiers = "+w360dp-h640dp-xxhdpi")
    fun shopReviewsTabShowsTheShopsReview() {
        val shop = AppHost.launch(AppHost.activityIntent("ui.shop.shop_detail.ShopDetailActivity", "shop_id:long=1001"))
        (AppHost.find(shop, text = "Отзывы").parent as View).tap()
        scrollDown(shop, R.id.items)
        shows(shop, "Удобный магазин у дома.")
    }

    @Test
    fun catalogShowsTopCategoriesAndOpensASubcategory() {
        val catalog = AppHost.launch(AppHost.activityIntent("ui.categories.CategoriesActivity", "category_id=rgroot"))
        shows(catalog, "Продукты питания", "Алкоголь")
        AppHost.tap(catalog, text = "Продукты питания")
        shows(catalog, "Молочные продукты", "Напитки")
    }

    @Test
    fun productArticlesListTheProductsArticles() = shows(
        AppHost.activityIntent("ui.product.main.activities.ProductArticlesActivity", "product_id:long=401"),
        "Борис Петров", "Как выбрать молоко", "Разбираемся в маркировке и жирности молока.")

    @Test
    fun pricesOfAProductInAShopByLink() {
        val texts = AppHost.texts(shows(AppHost.launch(AppHost.urlIntent("$site/prices/1001/4601234000017/")), "Продукты у дома"))
        assertTrue(texts.toString(), "87.5 RUB" in texts) // the price once, with its currency
    }

    /** The device is at this place (its location providers have this fix), and the user allows the app to use it. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(AppHost.app().getSystemService(LocationManager::class.java)).simulateLocation(fix)
    }

    @Test
    fun reportAPriceChoosingANearbyShop() {
        // on Nevsky Prospekt, by shop 1003 "Гипермаркет «Полка»" (the app's default place is in Moscow)
        deviceAt(59.9311, 30.3609)
        val send = AppHost.launch(AppHost.urlIntent("$site/add_price/4601234000017/"))
        AppHost.tap(send, R.id.find_shop)
        val search = AppHost.launch(shadowOf(send).nextStartedActivity)
        val shops = search.findViewById<RecyclerView>(R.id.list_nearby)
        assertEquals(1003L, (shops.adapter as ShopsAdapter).currentList?.firstOrNull()?.id)
        val row = shops.findViewHolderForAdapterPosition(0)?.itemView ?: error("no nearest shop in ${AppHost.texts(search)}")
        row.tap()
        shadowOf(send).receiveResult(shadowOf(send).nextStartedActivityForResult.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppHost.settle()
        type(send, R.id.price, "81,5")
        send.findViewById<View>(R.id.add_price).tap()
        AppHost.settle()
        assertTrue(send.isFinishing)
        val sent = ShopClient.shopService.getPrice(401, 1003, "RUB", "shop").blockingGet().result
        assertEquals(81.5, sent!!.price.value!!.toDouble(), 0.001)
    }

    @Test
    fun employeeApplicationIsSentToSupport() {
        val shop = AppHost.launch(AppHost.activityIntent("ui.shop.shop_detail.ShopDetailActivity", "shop_id:long=1001"))
        AppHost.tap(shop, R.id.is_employee_button)
        val form = AppHost.launch(shadowOf(shop).nextStartedActivity)
        type(form, R.id.regitration_message, "Я управляющий магазина")
        form.findViewById<View>(R.id.regitration_send).tap()
        AppHost.settle()
        assertTrue(form.isFinishing)
        shows(form, "toast: " + form.getString(R.string.employee_application_sent))
    }

    @Test
    fun complaintAboutAProductNameReachesTheBackend() {
        val card = AppHost.launch(AppHost.urlIntent("$site/product/4601234000017/"))
        card.findViewById<View>(R.id.report_mistake).tap()
        AppHost.settle()
        val options = AppHost.windows(card).last().findViewById<RecyclerView>(R.id.complain_options) ?: error("no options: ${AppHost.texts(card)}")
        val name = options.findViewHolderForAdapterPosition(3)?.itemView ?: error("no option 3: ${AppHost.texts(card)}")
        name.tap()
        AppHost.settle()
        val form = AppHost.launch(shadowOf(card).nextStartedActivityForResult.intent)
        val send = form.findViewById<View>(R.id.complaint_send)
        assertFalse("an empty complaint can be sent", send.isEnabled)
        type(form, R.id.complaint_message, "В названии ошибка")
        assertTrue(send.isEnabled)
        send.tap()
        AppHost.settle()
        shows(form, "toast: " + form.getString(R.string.toast_message_complain_accepted))
    }

    @Test
    fun productCardReviewsTabByLink() {
        val card = AppHost.launch(AppHost.urlIntent("$site/product/reviews/?product_id=401"))
        scrollDown(card, R.id.reviews)
        shows(card, "Быстро скисает")
    }

    /** A tap on the reviews' header opens its rating histogram, and the header row is the list's to reuse once it has opened. */
    @Test
    fun theReviewsHistogramOpensOnATap() {
        val reviews = AppHost.launch(AppHost.urlIntent("$site/product/reviews/?product_id=401")).findViewById<RecyclerView>(R.id.reviews)
        val header = reviews.findViewHolderForAdapterPosition(0)!!.itemView
        header.findViewById<View>(R.id.histogram_header).tap()
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.histogram).visibility)
        assertTrue(reviews.findViewHolderForAdapterPosition(0)!!.isRecyclable)
    }

    @Test
    fun addANameToAProductWithout() {
        val card = shows(AppHost.launch(AppHost.urlIntent("$site/product/4601234000055/")), "Название не указано")
        card.findViewById<View>(R.id.product_title).tap()
        AppHost.settle()
        type(card, R.id.edit_product_title, "Сырок глазированный")
        card.findViewById<View>(R.id.apply).tap()
        AppHost.settle()
        assertFalse(card.findViewById<View>(R.id.edit_product_title).isShown)
        shows(card, "Сырок глазированный")
    }

    /** A barcode the backend doesn't know opens the card of a product without a name, which asks for one. */
    @Test
    fun anUnknownBarcodeOpensACardThatAsksForItsName() = shows(AppHost.urlIntent("$site/product/4600000000009/"), "Название не указано")

    @Test
    fun mapListsTheShopsAround() {
        deviceAt(59.9311, 30.3609)
        val search = AppHost.launch(AppHost.activityIntent("ui.product.price.activities.XSearchShopsActivity"))
        AppHost.tap(search, R.id.find_on_map)
        val map = AppHost.launch(shadowOf(search).nextStartedActivity)
        // the shops nearest to the device first
        val nearest = AppHost.texts(map.findViewById<RecyclerView>(R.id.stores).getChildAt(0))
        assertTrue(nearest.toString(), "Гипермаркет «Полка»" in nearest)
    }

    @Test
    fun productCardPricesTabByLink() {
        deviceAt(55.7812, 37.5956)
        val card = AppHost.launch(AppHost.urlIntent("$site/product/prices/?product_id=401"))
        scrollDown(card, R.id.offers)
        shows(card, "Продукты у дома", "87.50 ₽")
    }

    @Test
    fun likeTakesTheProductOutOfMyChoice() {
        val card = AppHost.launch(AppHost.urlIntent("$site/product/4601234000017/"))
        card.findViewById<View>(R.id.like).tap()
        // The tap settles past the snackbar's 1.5 s: Anna's "My choice" (list 1501) is asked instead.
        assertFalse(401L in CatalogClient.service.getProductList(1501, 1).blockingGet().map { it.id })
    }

    @Test
    fun addAShopOnTheMap() {
        val map = AppHost.launch(AppHost.activityIntent("ui.product.price.activities.MapActivity", "add_shop:boolean=true"))
        type(map, R.id.titleInput, "Ларёк у станции")
        // Robolectric runs an AutoCompleteTextView's filter on the main thread, where the Places suggestions would wait
        // for themselves: the address goes in without asking for suggestions (Places is not in this build anyway).
        map.findViewById<AutoCompleteTextView>(R.id.addressInput).setText("ул. Ленина, 1", false)
        map.findViewById<View>(R.id.addShop).tap()
        AppHost.settle()
        assertTrue(map.isFinishing)
        // The shop the backend created goes back to the caller.
        val shop = shadowOf(map).resultIntent.getParcelableExtra<Shop>(XSearchShopsActivity.ARG_SHOP)!!
        assertTrue(shop.id > 0)
        assertEquals("Ларёк у станции", shop.title)
    }
}
