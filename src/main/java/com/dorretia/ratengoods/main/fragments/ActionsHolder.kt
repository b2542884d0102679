/*
 * Provides default click handlers for screens that open the app's main sections, and any class
 * gains them by implementing this interface and supplying analyticsCategory. Each handler except
 * shopNow first resolves the hosting activity with Utils.getRngActivity from the clicked view's
 * context and silently does nothing when that lookup returns null. Inside, it records one or more
 * analytics events and then opens the target screen. Some screens are started directly, while
 * others are handed to XAuthBottomSheetFragment.ensureAuthenticated as an Intent together with the
 * activity.
 */
package com.dorretia.ratengoods.main.fragments

import android.content.Intent
import android.view.View

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.content.post.PostEditorActivity
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.models.categories.Category
import com.dorretia.ratengoods.profile.bookmarks.XBookmarksActivity
import com.dorretia.ratengoods.profile.liked.XLikedActivity
import com.dorretia.ratengoods.purchase.DeliveryActivity
import com.dorretia.ratengoods.receipt.XReceiptsActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.cashback.CashbackActivity
import com.dorretia.ratengoods.ui.categories.CategoriesActivity
import com.dorretia.ratengoods.ui.discount.activity.DiscountListActivity
import com.dorretia.ratengoods.ui.joys.JoysActivity
import com.dorretia.ratengoods.ui.lists.ListsActivity
import com.dorretia.ratengoods.ui.promo.PromoListActivity

import org.json.JSONObject

interface ActionsHolder {

    /**
     * Used as the first argument of AnalyticsUtils.logEvent in the products, cards, receipts,
     * lists, write and what's-new handlers, while the promo, bookmark and liked handlers pass the
     * fixed side-menu category instead.
     */
    val analyticsCategory: String

    /**
     * Opens the category browser at a root Category built from a fixed id and the localized
     * catalog title; the analytics event is logged only after the start request has been issued.
     */
    fun showProducts(v: View) {
        Utils.getRngActivity(v.context)?.let {
            CategoriesActivity.startActivity(
                it,
                Category(
                    "rgroot",
                    it.resources.getString(R.string.catalog)
                )
            )
            AnalyticsUtils.logEvent(analyticsCategory, "Товары", null)
        }
    }

    /**
     * Logs to both AnalyticsUtils and AmplitudeManager, then passes the discount-list Intent to
     * ensureAuthenticated rather than calling startActivity itself.
     */
    fun showCards(v: View) {
        Utils.getRngActivity(v.context)?.let {
            AnalyticsUtils?.logEvent(
                analyticsCategory,
                "Карты",
                null
            )
            AmplitudeManager.logEvent("Карты", "Главный экран")
            XAuthBottomSheetFragment.ensureAuthenticated(
                it,
                Intent(it, DiscountListActivity::class.java),
                null
            )
        }
    }

    /**
     * Follows the same flow as showCards, with the receipts screen as the target.
     */
    fun showReceipts(v: View) {
        Utils.getRngActivity(v.context)?.let {
            AnalyticsUtils.logEvent(
                analyticsCategory,
                "Бюджет",
                null
            )
            AmplitudeManager.logEvent(
                "Бюджет",
                "Главный экран"
            )
            XAuthBottomSheetFragment.ensureAuthenticated(
                it,
                Intent(it, XReceiptsActivity::class.java),
                null
            )
        }
    }

    /**
     * Starts the cashback screen directly, with no authentication step, and attaches the current
     * authorization state as an event property built from a one-entry map, for example a JSON
     * object holding true for a signed-in user.
     */
    fun showCashback(v: View) {
        Utils.getRngActivity(v.context)?.let {
            AmplitudeManager.logEvent(
                "Кэшбэк",
                "Главный экран",
                JSONObject( mapOf(
                    "Регистрация" to SessionManager.isUserAuthorized()
                ))
            )
            it.startActivity(
                CashbackActivity.getIntent(it)
            )
        }
    }

    /**
     * Sends the same Amplitude event and property as showCashback, but routes JoysActivity through
     * ensureAuthenticated.
     */
    fun showProfits(v: View) {
        Utils.getRngActivity(v.context)?.let {
            AmplitudeManager.logEvent(
                "Кэшбэк",
                "Главный экран",
                JSONObject( mapOf(
                    "Регистрация" to SessionManager.isUserAuthorized()
                ))
            )
            XAuthBottomSheetFragment.ensureAuthenticated(
                it,
                Intent(it, JoysActivity::class.java),
                null
            )
        }
    }

    /**
     * Opening the lists screen is delegated entirely to ListsActivity.showMyLists with the
     * resolved activity.
     */
    fun showLists(v: View) {
        Utils.getRngActivity(v.context)?.let {
            AnalyticsUtils.logEvent(
                analyticsCategory,
                "Списки",
                null
            )
            AmplitudeManager.logEvent("Списки", "Главный экран")
            ListsActivity.showMyLists(it)
        }
    }

    /**
     * Holds the resolved activity in a local before the null check; otherwise it behaves like the
     * other handlers.
     */
    fun createPost(v: View) {
        val activity = Utils.getRngActivity(v.context)
        activity?.let {
            AnalyticsUtils.logEvent(
                analyticsCategory,
                "Написать",
                null
            )
            AmplitudeManager.logEvent("Написать", "Главный экран")
            PostEditorActivity.startActivity(it)
        }
    }

    fun whatsNew(v: View) {
        Utils.getRngActivity(v.context)?.let {
            AnalyticsUtils.logEvent(
                analyticsCategory,
                "Что нового?",
                null
            )
            // Uses the named properties argument with no second positional value. JSONObject.put
            // returns the same object, so it can be built inline, and because the activity is
            // looked up again, a null screen name makes org.json drop the key instead of storing
            // it.
            AmplitudeManager.logEvent(
                "Что нового?",
                properties = JSONObject().put(
                    "Экран",
                    Utils.getRngActivity(v.context)?.amplitudeScreenName
                )
            )
            PostEditorActivity.startActivity(it)
        }
    }

    /**
     * Skips the activity lookup: the event is always logged and the screen is started from the
     * view's own context, with startWithOrder forwarded to DeliveryActivity.getStartIntent.
     */
    fun shopNow(v: View, startWithOrder: Boolean) {
        AmplitudeManager.logEvent("Купить", "Главный экран")
        v.context.startActivity(DeliveryActivity.getStartIntent(v.context, startWithOrder))
    }

    /**
     * Reports the same screen opening to three analytics backends, then starts the promo list
     * directly without an authentication step.
     */
    fun showPromocodes(v: View) {
        Utils.getRngActivity(v.context)?.let {
            AmplitudeManager.logEvent("Открытие экрана Промокодов")
            AppMetrica.reportEvent("Промокоды", "Открытие экрана Промокодов" to "Открытие экрана Промокоды")
            AnalyticsUtils.logEvent("Боковое меню", "Промокоды", null)
            it.startActivity(Intent(it, PromoListActivity::class.java))
        }
    }

    /**
     * Bookmarks and liked items share one pattern: a fixed side-menu category, an Intent from the
     * target's getIntent factory, and launch through ensureAuthenticated.
     */
    fun showBookmarks(v: View) {
        Utils.getRngActivity(v.context)?.let {
            AnalyticsUtils.logEvent(
                "Боковое меню",
                "Закладки",
                null
            )
            XAuthBottomSheetFragment.ensureAuthenticated(
                it,
                XBookmarksActivity.getIntent(it),
                null
            )
        }
    }

    fun showFavourite(v: View) {
        Utils.getRngActivity(v.context)?.let {
            AnalyticsUtils.logEvent(
                "Боковое меню",
                "Мне понравилось",
                null
            )
            XAuthBottomSheetFragment.ensureAuthenticated(
                it,
                XLikedActivity.getIntent(it),
                null
            )
        }
    }

}
