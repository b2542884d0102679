/*
 * Routes navigation requests from the bottom bar, the side menu, social-link views and the menu
 * header to the matching screens, logging an analytics event for most of them. onItemSelected is
 * the central dispatcher: menu callbacks and view clicks pass it an item id, and it resolves the
 * hosting activity from the context before starting anything. User and avatar data come from
 * SessionManager subjects exposed as LiveData, while isAuthenticated is refreshed only through
 * lifecycle callbacks. For that to work, the view model has to be registered as a lifecycle
 * observer. The companion keeps the selected bottom tab in static state shared by all instances.
 */
package com.dorretia.ratengoods.navigation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.analytics.logEvent
import com.dorretia.ratengoods.content.post.PostEditorActivity
import com.dorretia.ratengoods.history.XHistoryActivity
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.main.XMenuActivity
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.managers.ZendeskManager
import com.dorretia.ratengoods.network.models.images.ResizedImage
import com.dorretia.ratengoods.network.models.user.User
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.profile.bookmarks.XBookmarksActivity
import com.dorretia.ratengoods.profile.liked.XLikedActivity
import com.dorretia.ratengoods.purchase.DeliveryActivity
import com.dorretia.ratengoods.receipt.XReceiptsActivity
import com.dorretia.ratengoods.search.activity.XSearchActivity
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.startActivityEnsureMx
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.cashback.CashbackActivity
import com.dorretia.ratengoods.ui.chat.rooms.RoomListActivity
import com.dorretia.ratengoods.ui.discount.activity.DiscountListActivity
import com.dorretia.ratengoods.ui.joys.JoysActivity
import com.dorretia.ratengoods.ui.lists.ListsActivity
import com.dorretia.ratengoods.ui.promo.PromoListActivity
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import com.dorretia.ratengoods.ui.settings.SettingsActivity

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable

import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestUiConfig

class NavigationViewModel(app: Application)
    : AndroidViewModel(app), LifecycleObserver, INavigationListener {

    companion object {
        /**
         * Static state shared by every instance and screen; it stays null until setupSelectedItem
         * is called.
         */
        var bottomNavigationSelectedItem: Int? = null

        /**
         * Maps a screen class to its bottom-bar item id, falling back to the "more" tab. For
         * example, XHistoryActivity gives R.id.nav_history_bottom, while SettingsActivity or any
         * other unlisted class gives R.id.nav_more.
         */
        fun <T> setupSelectedItem(clazz: Class<T>) {
            bottomNavigationSelectedItem = when (clazz) {
                XMainActivity::class.java -> R.id.nav_feed_bottom
                XHistoryActivity::class.java -> R.id.nav_history_bottom
                XSearchActivity::class.java -> R.id.nav_search_bottom

                else -> R.id.nav_more
            }
        }
    }

    /**
     * Built on first access, which happens in onSocialLink. It is keyed by view id; in each value,
     * first is the URL read from string resources and second is the label sent to analytics.
     */
    private val socialLinks: Map<Int, Pair<String, String>> by lazy {
        mapOf(
            Pair(
                R.id.nav_instagram,
                Pair(
                    RngApplication.application.getString(R.string.instagram_url),
                    "Instagram"
                )
            ),
            Pair(
                R.id.nav_facebook,
                Pair(
                    RngApplication.application.getString(R.string.facebook_url),
                    "Facebook"
                )
            ),
            Pair(
                R.id.nav_vk,
                Pair(RngApplication.application.getString(R.string.vkontakte_url), "Vkontakte")
            ),
            Pair(
                R.id.nav_telegram,
                Pair(RngApplication.application.getString(R.string.telegram_url), "Telegram")
            )
        )
    }

    /**
     * This is disposed on pause if it has been set; nothing here assigns it.
     */
    var userLoadDisposable: Disposable? = null

    /**
     * LATEST keeps only the newest emission when the subscriber cannot keep up.
     * LiveDataReactiveStreams subscribes to the publisher only while the LiveData has active
     * observers.
     */
    val user: LiveData<User> = LiveDataReactiveStreams.fromPublisher(SessionManager.userSubject.toFlowable(BackpressureStrategy.LATEST))
    val avatar: LiveData<ResizedImage> = LiveDataReactiveStreams.fromPublisher(SessionManager.resizedImageSubject.toFlowable(BackpressureStrategy.LATEST))
    /**
     * Stays without a value until the first ON_RESUME, and afterwards changes only on later
     * resumes.
     */
    val isAuthenticated = MutableLiveData<Boolean>()

    /**
     * Runs only if this object was added to a lifecycle's observers. Re-reading the session on
     * each resume picks up logins or logouts that happened on other screens.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        isAuthenticated.value = SessionManager.isUserAuthorized()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        userLoadDisposable?.dispose()
    }

    /**
     * Passes the result of onItemSelected straight through, and that result is always false.
     */
    override fun onNavigationItemSelected(context: Context, item: MenuItem): Boolean {
        return onItemSelected(context, item.itemId)
    }

    /**
     * Uses the clicked view's id as the item id and ignores the boolean result.
     */
    fun onNavigationViewClick(view: View) {
        onItemSelected(view.context, view.id)
    }

    /**
     * If the context does not resolve to an activity through Utils.getRngActivity, nothing is
     * started. Ids matching no branch are also ignored silently.
     */
    fun onItemSelected(context: Context, itemId: Int): Boolean {
        Utils.getRngActivity(context)?.let { rngActivity ->
            when (itemId) {
                R.id.nav_feed_bottom -> {
                    AmplitudeManager.logEvent("Лента", "Таб-бар")
                    val intent = Intent(rngActivity, XMainActivity::class.java)

                    // When PrefManager.newFeed is on, bottom tabs add FLAG_ACTIVITY_CLEAR_TOP. If
                    // the target screen is already in the task, the activities above it are
                    // finished instead of a new copy being stacked on top.
                    if (PrefManager.newFeed) {
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }

                    rngActivity.startActivity(intent)
                }
                // The side-menu twin of the feed tab: it always launches without flags and logs
                // through logEvent instead of AmplitudeManager.
                R.id.nav_feed -> {
                    logEvent("Боковое меню", "Лента", null)
                    rngActivity.startActivity(Intent(rngActivity, XMainActivity::class.java))
                }
                R.id.nav_search_bottom -> {
                    AmplitudeManager.logEvent("Поиск", "Таб-бар")

                    val intent = Intent(rngActivity, XSearchActivity::class.java)

                    if (PrefManager.newFeed) {
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    rngActivity.startActivity(intent)
                }
                R.id.nav_search -> {
                    logEvent("Боковое меню", "Поиск", null)
                    XSearchActivity.startActivity(rngActivity)
                }
                R.id.nav_history_bottom -> {
                    AmplitudeManager.logEvent("История", "Таб-бар")

                    val intent = XHistoryActivity.getStartIntent(rngActivity)

                    if (PrefManager.newFeed) {
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    rngActivity.startActivity(intent)
                }
                R.id.nav_history -> {
                    logEvent("Боковое меню", "История", null)
                    rngActivity.startActivity(XHistoryActivity.getStartIntent(rngActivity))
                }
                // This branch starts the screen directly and logs no analytics event.
                R.id.nav_my_purchases -> {
                    rngActivity.startActivity(DeliveryActivity.getStartIntent(rngActivity, true))
                }
                R.id.nav_chat -> {
                    logEvent("Боковое меню", "Чаты", null)
                    // Unlike most branches, the intent here is built from the raw context rather
                    // than rngActivity.
                    rngActivity.startActivityEnsureMx(RoomListActivity.getStartIntent(context),
                        true)
                }
                R.id.nav_balance -> {
                    logEvent("Боковое меню", "Профиты", null)
                    // The target intent goes to XAuthBottomSheetFragment.ensureAuthenticated
                    // instead of being started here. The same pattern is used for receipts, cards,
                    // bookmarks and likes.
                    XAuthBottomSheetFragment.ensureAuthenticated(
                        rngActivity,
                        Intent(
                            rngActivity,
                            JoysActivity::class.java
                        ),
                        null
                    )
                }
                R.id.nav_receipts -> {
                    logEvent("Боковое меню", "Мои чеки", null)
                    XAuthBottomSheetFragment.ensureAuthenticated(
                        rngActivity,
                        Intent(
                            rngActivity,
                            XReceiptsActivity::class.java
                        ),
                        null
                    )
                }
                // Reports to three analytics calls: Amplitude, AppMetrica with a key/value pair,
                // and logEvent.
                R.id.nav_promos -> {
                    AmplitudeManager.logEvent("Открытие экрана Промокодов")
                    AppMetrica.reportEvent("Промокоды", "Открытие экрана Промокодов" to "Открытие экрана Промокоды")

                    logEvent("Боковое меню", "Промокоды", null)
                    rngActivity.startActivity(
                        Intent(
                            rngActivity,
                            PromoListActivity::class.java
                        )
                    )
                }
                R.id.nav_cashback -> {
                    // Records that cashback was opened before the screen is launched. apply()
                    // writes asynchronously, so a reader of that key in the next screen may see
                    // the old value briefly.
                    rngActivity.getSharedPreferences("SHARED_PREFS_FIRST_RUN", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("PREF_KEY_CASHBACK_CLICKED", true)
                        .apply()

                    AmplitudeManager.logEvent("Кэшбэк акции", "Еще/Меню")
                    logEvent("Боковое меню", "Кэшбэк акции", null)
                    rngActivity.startActivity(CashbackActivity.getIntent(rngActivity))
                }
                R.id.nav_cards -> {
                    logEvent("Боковое меню", "Мои карты", null)
                    XAuthBottomSheetFragment.ensureAuthenticated(
                        rngActivity,
                        Intent(
                            rngActivity,
                            DiscountListActivity::class.java
                        ),
                        null
                    )
                }
                R.id.nav_lists -> {
                    logEvent("Боковое меню", "Списки", null)
                    ListsActivity.showMyLists(rngActivity)
                }
                R.id.nav_bookmarks -> {
                    logEvent("Боковое меню", "Закладки", null)
                    XAuthBottomSheetFragment.ensureAuthenticated(rngActivity, XBookmarksActivity.getIntent(context), null)
                }
                R.id.nav_likes -> {
                    logEvent("Боковое меню", "Мне понравилось", null)
                    XAuthBottomSheetFragment.ensureAuthenticated(rngActivity, XLikedActivity.getIntent(context), null)
                }
                R.id.nav_settings -> {
                    logEvent("Боковое меню", "Настройки", null)
                    rngActivity.startActivity(Intent(rngActivity, SettingsActivity::class.java))
                }
                R.id.nav_support -> {
                    logEvent("Боковое меню", "Задать вопрос", null)
                    // Repeats the activity lookup already done by the outer let.
                    Utils.getRngActivity(context)?.let {
                        // Opens the Zendesk help center with the contact-us button and the
                        // conversations menu shown. The request config attaches custom fields
                        // built from the current SessionManager.userInfo at tap time.
                        HelpCenterActivity.builder()
                            .withContactUsButtonVisible(true)
                            .withShowConversationsMenuButton(true)
                            .show(
                                it,
                                RequestUiConfig.Builder()
                                    .withCustomFields(ZendeskManager.prepareCustomFieldsForRequest(SessionManager.userInfo))
                                    .config()
                            )
                    }
                }
                R.id.nav_more -> {
                    // Skipped when already on the menu screen, so repeated taps neither stack
                    // copies nor log duplicate events.
                    if(rngActivity !is XMenuActivity) {
                        AmplitudeManager.logEvent("Еще", "Таб-бар")
                        rngActivity.startActivity(XMenuActivity.getIntent(rngActivity))
                    }
                }
                R.id.nav_scanner_bottom_navigation -> {
                    rngActivity.startActivity(XScannerActivity.getStartIntent(rngActivity, 0))
                }
                // Both the regular and the large create-post buttons share this branch.
                R.id.nav_create_post_bottom, R.id.nav_create_post_bottom_large -> {
                    PostEditorActivity.startActivity(rngActivity)
                }
            }
        }

        // Always false, whichever branch ran or whether any ran at all.
        return false
    }

    fun onSocialLink(v: View) {
        // Views whose id is not a key in socialLinks are ignored without logging.
        socialLinks[v.id]?.let { link ->
            Utils.getRngActivity(v.context)?.let {
                logEvent("Боковое меню", link.second, null)
                // For example, a view with id R.id.nav_telegram logs "Telegram" and opens the URL
                // from R.string.telegram_url.
                val launchUrl = Intent(Intent.ACTION_VIEW, Uri.parse(link.first))
                // A direct ACTION_VIEW start throws if no activity handles the URL. The code then
                // retries through a system chooser, and if that also throws, the exception goes to
                // Utils.networkError.
                try {
                    it.startActivity(launchUrl)
                } catch (e: Exception) {
                    // No direct handler: fall back to a chooser
                    try {
                        it.startActivity(Intent.createChooser(launchUrl, null))
                    } catch (e: Exception) {
                        Utils.networkError(e)
                    }
                }
            }
        }
    }

    /**
     * If the context does not resolve to an activity, no flag is written and no event is logged.
     */
    fun onAuth(v: View) {
        Utils.getRngActivity(v.context)?.let {
            logEvent("Боковое меню", "Авторизоваться", null)
            // Marks the onboarding preference as register-initiated before the auth sheet opens.
            it.getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("onboarding_register", true)
                    .apply()
            // The resolved activity must be a FragmentActivity, otherwise this cast throws
            // ClassCastException.
            XAuthBottomSheetFragment.authorize(it as FragmentActivity, false)
        }
    }

    /**
     * Does no authorization check of its own; onHeaderClick routes here only for an authorized
     * session. The profile screen is opened from the raw view context.
     */
    fun onUserClick(v: View) {
        logEvent("Боковое меню", "Аватар", null)
        XProfileActivity.showMyProfile(v.context)
    }

    /**
     * Checks SessionManager at click time rather than reading isAuthenticated. That avoids relying
     * on a value last refreshed at resume, which may be stale if the session changed since.
     */
    fun onHeaderClick(v: View) {
        if(SessionManager.isUserAuthorized()) {
            onUserClick(v)
        } else {
            onAuth(v)
        }
    }
}
