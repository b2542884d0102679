package com.dorretia.ratengoods.main

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.history.XHistoryActivity
import com.dorretia.ratengoods.main.content.viewmodel.TopTagsViewModel
import com.dorretia.ratengoods.purchase.DeliveryActivity
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import com.google.android.material.button.MaterialButton
import com.dorretia.ratengoods.tools.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home jobs as the app starts them, against the backend replacement, as a visitor or signed in as Anna (seed:
 * she follows Boris and Vera, news 2202 "Онлайн-корзина" is the newest, she viewed products 401 and
 * 406 and bought bread 404, Boris commented on her review 701).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp-xxhdpi")
class HomeTest {

    private fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    @Test
    fun theLauncherShowsTheFeedTabsTheNewsAndTheNotifications() {
        signIn()
        val main = AppHost.launch()
        assertTrue(main.javaClass.name, main is XMainActivity)
        // The news sheet comes 2 s after the start
        Thread.sleep(2500)
        AppHost.settle()
        var texts = AppHost.texts(main)
        assertTrue(texts.toString(), "Онлайн-корзина" in texts)

        main.findViewById<View>(R.id.notification_logo).tap()
        AppHost.settle()
        texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.any { it.contains("Согласен, молоко отличное.") })
    }

    @Test
    fun theMenuOpensItsTargets() {
        signIn()
        val menu = AppHost.launch(XMenuActivity.getIntent(AppHost.app()))
        menu.findViewById<View>(R.id.nav_lists).tap()
        AppHost.settle()
        assertEquals("com.dorretia.ratengoods.ui.lists.ListsActivity",
            shadowOf(AppHost.app()).nextStartedActivity?.component?.className)
    }

    @Test
    fun theHistoryShowsTheViewedProducts() {
        signIn()
        val history = AppHost.launch(XHistoryActivity.getStartIntent(AppHost.app()))
        val texts = AppHost.texts(history)
        assertTrue(texts.toString(), texts.any { it.startsWith("Молоко Молочная долина") })
    }

    @Test
    fun theHistoryRateTabShowsTheBoughtProducts() {
        signIn()
        val history = AppHost.launch(XHistoryActivity.getStartIntent(AppHost.app()))
        history.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        AppHost.settle()
        assertTrue(AppHost.texts(history).toString(), "Хлеб Бородинский Хлебный двор 400 г" in AppHost.texts(history))
    }

    /** The feed tab's popular tags block (after its first items) opens the popular tags screen. */
    @Test
    fun thePopularTagsScreenListsTheTags() {
        signIn()
        val main = AppHost.launch()
        // the tab (its view takes the tap itself) of the feed
        (AppHost.find(main, text = "Лента").parent as View).tap()
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val feeds = views(main.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.feed && it.isShown }
        feeds.forEach { it.scrollToPosition(4) }
        AppHost.settle()
        val block = feeds.flatMap { f -> (0 until f.childCount).map { f.getChildViewHolder(f.getChildAt(it)) } }.filterIsInstance<TopTagsViewModel>().single()
        views(block.itemView).filterIsInstance<MaterialButton>().single().tap()
        val texts = AppHost.texts(AppHost.launch(shadowOf(AppHost.app()).nextStartedActivity))
        assertTrue(texts.toString(), "выпечка" in texts)
    }

    @Test
    fun aVisitorGetsTheOneFeedTabWithTheBackendsRecommendations() {
        val main = AppHost.launch()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount)
        main.findViewById<RecyclerView>(R.id.feed).scrollToPosition(1)
        AppHost.settle()
        assertTrue(AppHost.texts(main).toString(), "Ваши расходы" in AppHost.texts(main))
    }

    @Test
    fun theRecommendationsTabShowsTheBackendsRecommendations() {
        signIn()
        val main = AppHost.launch()
        val feed = main.findViewById<RecyclerView>(R.id.feed)
        feed.scrollToPosition(2)
        AppHost.settle()
        // The backend's recommendation groups come in no fixed order; its spending card is among the first
        val texts = AppHost.texts(main)
        assertTrue(texts.toString(), "Рекомендации" in texts && "Ваши расходы" in texts)
    }

    @Test
    fun aVisitorOnTheNewFeedGetsItsFeedTab() {
        AppHost.app()
        PrefManager.newFeed = true // the remote config flag
        try {
            val main = AppHost.launch()
            main.findViewById<RecyclerView>(R.id.feed).scrollToPosition(1)
            AppHost.settle()
            assertTrue(AppHost.texts(main).toString(), "Ваши расходы" in AppHost.texts(main))
        } finally {
            PrefManager.newFeed = false
        }
    }

    /** Once the app is ready, the new feed's pager is the one shown; the old one, without pages there, stays hidden. */
    @Test
    fun theNewFeedShowsOnlyItsOwnPager() {
        AppHost.app()
        PrefManager.newFeed = true
        try {
            val main = AppHost.launch()
            assertTrue(main.findViewById<View>(R.id.new_pager).isShown)
            assertTrue(!main.findViewById<View>(R.id.pager).isShown)
        } finally {
            PrefManager.newFeed = false
        }
    }

    @Test
    fun theActionsTabShortcutOpensThePromocodes() {
        AppHost.app()
        PrefManager.newFeed = true
        try {
            val main = AppHost.launch()
            AppHost.tap(main, text = main.getString(R.string.p1_nav_promos))
            assertEquals("com.dorretia.ratengoods.ui.promo.PromoListActivity",
                shadowOf(AppHost.app()).nextStartedActivity?.component?.className)
        } finally {
            PrefManager.newFeed = false
        }
    }

    /** Signed in, the new feed's first tab holds the shopping and organising shortcuts under the budget. */
    @Test
    fun theActionsTabOpensOnlineShoppingAndTheLists() {
        signIn()
        PrefManager.newFeed = true
        try {
            val main = AppHost.launch()
            // The last row, the stories, scrolled into view, lies above the bottom sheet and takes a finger's touch
            // (no empty pager over the tabs): a touch at a story's centre opens it
            val story = main.findViewById<RecyclerView>(R.id.stories).getChildAt(0)
            story.requestRectangleOnScreen(Rect(0, 0, story.width, story.height), true)
            AppHost.settle()
            AppHost.touch(story)
            assertEquals(WebViewActivity::class.java.name, shadowOf(AppHost.app()).nextStartedActivity?.component?.className)
            AppHost.tap(main, text = main.getString(R.string.purchase_online_start_title))
            assertEquals(DeliveryActivity::class.java.name, shadowOf(AppHost.app()).nextStartedActivity?.component?.className)
            AppHost.tap(main, text = main.getString(R.string.p1_nav_lists))
            assertEquals("com.dorretia.ratengoods.ui.lists.ListsActivity",
                shadowOf(AppHost.app()).nextStartedActivity?.component?.className)
        } finally {
            PrefManager.newFeed = false
        }
    }
}
