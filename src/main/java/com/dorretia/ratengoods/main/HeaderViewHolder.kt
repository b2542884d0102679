/*
 * Header row for a list whose click handlers each resolve the hosting activity from the tapped
 * view, log analytics events and open another screen. Most handlers do nothing when
 * Utils.getRngActivity returns null; shopNow uses the view's context directly instead. Data for
 * the header comes from an activity-scoped NavigationViewModel fetched once at construction, and
 * from the mobile config read lazily.
 */
package com.dorretia.ratengoods.main

import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.content.post.PostEditorActivity
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.navigation.NavigationViewModel
import com.dorretia.ratengoods.network.models.categories.Category
import com.dorretia.ratengoods.network.models.images.ResizedImage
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

/**
 * analyticsCategory is the category passed to AnalyticsUtils.logEvent by every handler except
 * showPromocodes.
 */
class HeaderViewHolder(
        private val analyticsCategory: String,
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * ViewModelProvider on the activity returns the activity's shared NavigationViewModel
     * instance; stays null when the context does not resolve to an Rng activity.
     */
    private val vmNavigation: NavigationViewModel? = Utils.getRngActivity(itemView.context)
            ?.let { ViewModelProvider(it).get(NavigationViewModel::class.java) }

    /**
     * Lazily read once; null whenever vmNavigation is null.
     */
    val avatar: LiveData<ResizedImage>? by lazy { vmNavigation?.avatar }
    /**
     * Captured here because inside apply on the activity, a bare resources would resolve to the
     * activity's own.
     */
    private val resources: Resources = itemView.resources

    fun showProducts(v: View) {
        Utils.getRngActivity(v.context)
                ?.apply {
                    // Opens the catalog at the root category id with the localized catalog title;
                    // the event is logged after the screen is started.
                    CategoriesActivity.startActivity(this, Category("rgroot", this@HeaderViewHolder.resources.getString(R.string.catalog)))
                    AnalyticsUtils.logEvent(analyticsCategory, "Товары", null)
                }
    }

    fun showCards(v: View) {
        Utils.getRngActivity(v.context)
                ?.apply {
                    AnalyticsUtils.logEvent(analyticsCategory, "Карты", null)
                    AmplitudeManager.logEvent("Карты", "Главный экран")
                    // The intent is handed to ensureAuthenticated instead of being started here.
                    XAuthBottomSheetFragment.ensureAuthenticated(this, Intent(this, DiscountListActivity::class.java), null)
                }
    }

    fun showReceipts(v: View) {
        Utils.getRngActivity(v.context)
                ?.apply {
                    AnalyticsUtils.logEvent(analyticsCategory, "Бюджет", null)
                    AmplitudeManager.logEvent("Бюджет", "Главный экран")
                    XAuthBottomSheetFragment.ensureAuthenticated(this, Intent(this, XReceiptsActivity::class.java), null)
                }
    }

    fun showCashback(v: View) {
        // run is used so startActivity and this refer to the resolved activity.
        Utils.getRngActivity(v.context)?.run {
            AmplitudeManager.logEvent(
                    "Кэшбэк",
                    "Главный экран",
                    JSONObject(mapOf("Регистрация" to SessionManager.isUserAuthorized()))
            )
            startActivity(CashbackActivity.getIntent(this))
        }
    }

    fun showProfits(v: View) {
        Utils.getRngActivity(v.context)?.run {
            // Logs the same event name and authorization property as showCashback, so the two taps
            // are recorded identically.
            AmplitudeManager.logEvent(
                    "Кэшбэк",
                    "Главный экран",
                    JSONObject(mapOf("Регистрация" to SessionManager.isUserAuthorized()))
            )
            startActivity(Intent(this, JoysActivity::class.java))
        }
    }

    /**
     * Evaluated on first access and cached for the holder's life; false when mobileConfig is null.
     */
    val onlineCart: Boolean by lazy {
        RngApplication.application.mobileConfig?.isOnlineCart ?: false
    }

    fun showLists(v: View) {
        Utils.getRngActivity(v.context)?.run {
            AnalyticsUtils.logEvent(analyticsCategory, "Списки", null)
            AmplitudeManager.logEvent("Списки", "Главный экран")
            ListsActivity.showMyLists(this)
        }
    }

    fun createPost(v: View) {
        Utils.getRngActivity(v.context)?.run {
            AnalyticsUtils.logEvent(analyticsCategory, "Написать", null)
            AmplitudeManager.logEvent("Написать", "Главный экран")
            PostEditorActivity.startActivity(this)
        }
    }

    fun whatsNew(v: View) {
        Utils.getRngActivity(v.context)?.run {
            AnalyticsUtils.logEvent(analyticsCategory, "Что нового?", null)
            // The screen property comes from a second lookup of the same hosting activity.
            AmplitudeManager.logEvent("Что нового?", properties = JSONObject().apply { put("Экран", Utils.getRngActivity(v.context)?.amplitudeScreenName) })
            // Opens the same editor as createPost; only the logged events differ.
            PostEditorActivity.startActivity(this)
        }
    }

    fun shopNow(v: View) {
        AmplitudeManager.logEvent("Купить", "Главный экран")
        // Starts from the raw view context with no activity check.
        v.context.startActivity(DeliveryActivity.getStartIntent(v.context))
    }

    fun showPromocodes(v: View) {
        Utils.getRngActivity(v.context)?.run {
            AmplitudeManager.logEvent("Открытие экрана Промокодов")
            AppMetrica.reportEvent("Промокоды", "Открытие экрана Промокодов" to "Открытие экрана Промокоды")
            // Uses a fixed side-menu category rather than analyticsCategory.
            AnalyticsUtils.logEvent("Боковое меню", "Промокоды", null)
            startActivity(Intent(this, PromoListActivity::class.java))
        }
    }
}
