package com.dorretia.ratengoods.ui.discount

import com.dorretia.ratengoods.AppHost
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wallet screens against the backend replacement, signed in as Anna (seed: cards 1601 "Листок" and
 * 1602 "Полка"; profits transactions 1701 +300, 1703 -50 to Vera; promocode groups 1901 "Еда и доставка" and 1902 "Город").
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    @Test
    fun theCardsWalletShowsTheUsersCards() {
        val texts = AppHost.texts(AppHost.launch(AppHost.activityIntent("ui.discount.activity.DiscountListActivity")))
        assertTrue(texts.toString(), "Листок" in texts && "Полка" in texts)
    }

    @Test
    fun theProfitsWalletShowsBalanceAndTransactions() {
        val texts = AppHost.texts(AppHost.launch(AppHost.activityIntent("ui.joys.JoysActivity")))
        assertTrue(texts.toString(), texts.any { it.contains("250") })
    }

    /** Only the groups of the user's own promocodes are listed: Boris holds one of 1901 (seed 1931). */
    @Test
    fun promocodesShowTheGroupsOfTheUsersPromocodes() {
        AppHost.signIn("boris@example.com", "boris-pass-2")
        val texts = AppHost.texts(AppHost.launch(AppHost.activityIntent("ui.promo.PromoListActivity")))
        assertTrue(texts.toString(), "Еда и доставка" in texts && "Город" !in texts)
    }
}
