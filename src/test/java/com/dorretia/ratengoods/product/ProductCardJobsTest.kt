package com.dorretia.ratengoods.product

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.CatalogClient
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.ui.manufacturer.XManufacturerActivity
import com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The product card's own actions, against the backend replacement, signed in as Anna (seed: product 401,
 * gtin 4601234000017, with the badge "Знак качества", in Anna's lists 1501 and 1502, not in 1503 "Подарки";
 * contest 2801 "Угадай вкус" for the juice 408, gtin 4604567000013).
 */
@RunWith(RobolectricTestRunner::class)
class ProductCardJobsTest {
    private val card = "ratengoods://shop.example/product/4601234000017/"

    @Before
    fun signIn() {
        // a user who has turned the hints off: a card of an earlier test in this JVM, recreated when the sign-in
        // rewrites the app preferences it listens to, counts as a visit, and the hint shown on the next card
        // lays itself out again on every frame, which Robolectric's choreographer runs without end
        AppHost.app().getSharedPreferences("ONBOARDING_PREFERENCES", 0).edit().putBoolean("onboarding_enabled", false).commit()
        AppHost.signIn("anna@example.com", "anna-pass-1")
    }

    @Test
    fun addToListFromTheCard() {
        val card = AppHost.launch(AppHost.urlIntent(card))
        card.findViewById<View>(R.id.add_to_list).tap()
        AppHost.settle()
        val picker = AppHost.launch(shadowOf(card).nextStartedActivityForResult.intent)
        val lists = picker.findViewById<RecyclerView>(R.id.product_lists)
        lists.scrollToPosition(lists.adapter!!.itemCount - 1)
        AppHost.settle()
        val row = (0 until lists.childCount).map { lists.getChildAt(it) }.firstOrNull { "Подарки" in AppHost.texts(it) }
        (row ?: error("${picker.javaClass.simpleName}: ${AppHost.texts(picker)}")).tap()
        AppHost.settle()
        picker.findViewById<View>(R.id.add_to_list).tap()
        AppHost.settle()
        assertTrue(picker.isFinishing)
        assertTrue(401L in CatalogClient.service.getProductList(1503, 1).blockingGet().map { it.id })
    }

    @Test
    fun aScannedProductWithAContestShowsTheContestPopup() {
        // the card as the scanner opens it: the product it found, from_scan 1
        val product = ProductClient.getProductServiceTransition().scanProduct("4604567000013", 1).blockingGet()
        val card = AppHost.launch(Intent(AppHost.app(), XProductActivity::class.java).putExtra("product", product).putExtra("from_scan", 1))
        val texts = AppHost.texts(card)
        listOf("Конкурс", "Отсканируйте сок и участвуйте в розыгрыше", "Подробнее").forEach { assertTrue("$it in $texts", it in texts) }
    }

    @Test
    fun theCardLinksTheProductsManufacturer() {
        val card = AppHost.launch(AppHost.urlIntent(card))
        assertTrue(AppHost.texts(card).toString(), "Молочная долина" in AppHost.texts(card))
        AppHost.tap(card, R.id.manufacturer)
        val next = shadowOf(card).nextStartedActivity
        assertEquals(XManufacturerActivity::class.java.name, next?.component?.className)
        assertEquals(201L, next.getLongExtra("id", 0))
    }

    @Test
    fun theManufacturerScreenShowsTheManufacturerOfANewIntent() {
        // the screen on top gets the next start intent (another manufacturer) through onNewIntent
        val screen = Robolectric.buildActivity(XManufacturerActivity::class.java, XManufacturerActivity.getStartIntent(AppHost.app(), 201)).setup()
        AppHost.settle()
        screen.newIntent(XManufacturerActivity.getStartIntent(AppHost.app(), 202))
        AppHost.settle()
        assertTrue(AppHost.texts(screen.get()).toString(), "Хлебный двор" in AppHost.texts(screen.get()))
    }

    @Test
    fun theCardShowsTheProductsBadge() {
        val badges = AppHost.launch(AppHost.urlIntent(card)).findViewById<RecyclerView>(R.id.badges)
        val badge = badges.findViewHolderForAdapterPosition(0) as BadgeViewModel?
        assertEquals("Знак качества", badge?.badge?.title)
        assertTrue(badge!!.itemView.isShown)
    }
}
