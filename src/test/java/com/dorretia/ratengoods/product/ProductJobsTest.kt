package com.dorretia.ratengoods.product

import com.dorretia.ratengoods.AppHost
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The product part's screens as the OS or the app starts them, against the backend replacement,
 * signed in as Anna (seed: product 401 "Молоко Молочная долина 3,2% 930 мл" of manufacturer 201
 * "Молочная долина", gtin 4601234000017; shop 1001 "Продукты у дома" with Anna's price 87.5 for it).
 */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {
    private val site = "ratengoods://shop.example"

    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    private fun shows(intent: android.content.Intent, vararg wanted: String) {
        val texts = AppHost.texts(AppHost.launch(intent))
        wanted.forEach { w -> assertTrue("$w in $texts", texts.any { it.contains(w) }) }
    }

    @Test
    fun productCardByBarcodeLink() = shows(AppHost.urlIntent("$site/product/4601234000017/"), "Молоко Молочная долина 3,2% 930 мл")

    @Test
    fun productAttributesByLink() = shows(AppHost.urlIntent("$site/product/401/info/attributes/"), "Жирность", "3,2%")

    @Test
    fun manufacturerPageByLink() = shows(AppHost.urlIntent("$site/manufacturer/?id=201"), "Молочная долина")

    @Test
    fun shopDetailShowsTheShop() = shows(AppHost.activityIntent("ui.shop.shop_detail.ShopDetailActivity", "shop_id:long=1001"), "Продукты у дома")

    @Test
    fun catalogShowsTopCategories() = shows(
        AppHost.activityIntent("ui.categories.CategoriesActivity", "category_id=rgroot"), "Продукты питания", "Алкоголь")
}
