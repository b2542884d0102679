/*
 * Runs the app's main screen. It sets up the toolbar and drawer toggle, then picks one of two view
 * pagers from two preference flags and sends deep links or push extras to a pager page or to
 * another screen. onCreate counts launches, binds the avatar to the session's user stream and
 * schedules a delayed news check; that check either shows a news sheet or falls through to
 * onboarding. Each onResume waits for the application's init before showing the pager and scanner,
 * and checks the pager choice again. onStart starts a Branch referral session, and an intent extra
 * marks a link as consumed so it opens only once.
 */
package com.dorretia.ratengoods.main

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.AXmainBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.PlayServiceManger
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.FeedClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.profile.BindingUtils
import com.dorretia.ratengoods.pushes.services.GcmIntentService
import com.dorretia.ratengoods.pushes.services.RegistrationIntentService
import com.dorretia.ratengoods.search.activity.XSearchActivity
import com.dorretia.ratengoods.tools.utils.PrefManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.applyDateAdapters
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.tools.utils.wtfLog
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.BaseMessagesActivity
import com.dorretia.ratengoods.ui.common.dialog.WarningDialogFragment
import com.dorretia.ratengoods.ui.onboarding.RegisterOnboardingFragment
import com.dorretia.ratengoods.ui.onboarding.ScannerOnboardingFragment
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.branch.referral.Branch
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class XMainActivity : BaseMessagesActivity(), WarningDialogFragment.HasChoiceDialogClickListener {

    /**
     * The binding is inflated against contextContainer without being attached; its root becomes
     * visible only once setContentView in onCreate installs it.
     */
    private val binding by lazy { AXmainBinding.inflate(layoutInflater, contextContainer, false) }
    /**
     * Replaced on each checkAuthorize call and disposed in onPause, so content is revealed only if
     * init finishes while the screen is in front.
     */
    private var initDisposable: Disposable? = null
    private var isUsingOldAdapter: Boolean = true
    /**
     * showNews disposes any earlier request before it starts a new one, so at most one delayed
     * news fetch is pending.
     */
    private var newsDisposable: Disposable? = null
    private var userInfoDisposable: Disposable? = null
    private var isAuthenticated: Boolean = false
    /**
     * Set only after showContent succeeds; until then, every onResume calls checkAuthorize again.
     */
    private var isShowingContent: Boolean = false
    override val rootCategory: Int? = R.id.nav_feed
    /**
     * Lazy, so the name comes from the drawer state at first read and is kept after that. The
     * notifications label is chosen only if the messages drawer exists and is open at that moment.
     */
    override val amplitudeScreenName by lazy {
        if (mMessagesDrawer != null && mDrawerLayout?.isDrawerOpen(mMessagesDrawer!!) == true) {
            "Уведомления"
        } else {
            "Главный экран"
        }
    }

    companion object {

        fun getIntent(context: Context) = Intent(context, XMainActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag reads false until it is set here, so the first-launch event is logged only when
        // the flag has not been set before.
        if (!PrefManager.firstLaunch) {
            PrefManager.firstLaunch = true
            AmplitudeManager.logEvent("Первый запуск")
        }

        setContentView(binding.root)

        val toolbar = binding.toolbar

        setSupportActionBar(toolbar)

        // A toggle already held in mDrawerToggle is removed as a drawer listener before it is
        // replaced with one tied to this toolbar, so only the new toggle listens.
        mDrawerLayout?.let { drawer ->
            mDrawerToggle?.let { drawer.removeDrawerListener(it) }
            mDrawerToggle = ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close
            )

            // resolveAttribute with resolveRefs true follows references down to the final
            // colorSecondary value in data, and the toggle's arrow icon is painted with that
            // value.
            val color = TypedValue()
            mDrawerToggle?.drawerArrowDrawable?.color = theme.run {
                resolveAttribute(com.google.android.material.R.attr.colorSecondary, color, true)
                color.data
            }

            // syncState makes the icon match whether the drawer is open right now.
            mDrawerToggle?.syncState()
            mDrawerToggle?.let { drawer.addDrawerListener(it) }
        }

        binding.apply {
            // Exactly one logo container is visible. The new one shows only when newFeed and
            // bottomNavigationEnabled are both set, the same test setCorrectAdapter uses to choose
            // the new pager.
            toolbarLogoContainer.visibility =
                (init@ {
                    if (PrefManager.newFeed && PrefManager.bottomNavigationEnabled) return@init View.GONE
                    View.VISIBLE
                }).invoke()
            newToolbarLogoContainer.visibility =
                (init@ {
                    if (PrefManager.newFeed && PrefManager.bottomNavigationEnabled) return@init View.VISIBLE
                    View.GONE
                }).invoke()
            newNotifications.setOnClickListener { openDrawer() }
            newAvatar.setOnClickListener { startActivity(XMenuActivity.getIntent(this@XMainActivity)) }
        }

        // Each user emitted by the session redraws the new toolbar avatar, falling back to a
        // gender placeholder when no picture URI is produced. The subscription is disposed in
        // onDestroy.
        userInfoDisposable = SessionManager.userInfoSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { user ->
                    val imageUri =
                        Utils.getImageUri(user.profile?.picture)
                            ?: Utils.getAvatarPlaceholderUri(user.profile?.gender)
                    BindingUtils.setUserAvatar(binding.newAvatar, imageUri)
                }
            )

        with(binding.toolbarLogo) {
            // Posted so it runs after layout, when width holds the logo's real size. The logo then
            // slides left by its own width while fading out, and slides back while fading in, over
            // 600 ms.
            post {
                val appearanceTransition = LayoutTransition()
                // The animator's target is null because LayoutTransition sets each appearing or
                // disappearing child as the target when it runs the animation.
                appearanceTransition.setAnimator(
                    LayoutTransition.DISAPPEARING, ObjectAnimator.ofPropertyValuesHolder(
                        null as Any?,
                        PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f),
                        PropertyValuesHolder.ofFloat(
                            "translationX",
                            0.0f,
                            -this.width.toFloat()
                        )
                    )
                )
                appearanceTransition.setAnimator(
                    LayoutTransition.APPEARING, ObjectAnimator.ofPropertyValuesHolder(
                        null as Any?,
                        PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f),
                        PropertyValuesHolder.ofFloat(
                            "translationX",
                            -this.width.toFloat(),
                            0.0f
                        )
                    )
                )
                appearanceTransition.setDuration(600)
                binding.toolbarLogoContainer.layoutTransition = appearanceTransition
            }
        }

        // Adds one to a launch counter in its own preferences file; a stored 0 becomes 1. Every
        // onCreate counts, including recreation after a configuration change.
        getSharedPreferences("SHARED_PREFS_RATE_US", MODE_PRIVATE).run {
            edit().putInt("PREF_KEY_LAUNCH_COUNTER", getInt("PREF_KEY_LAUNCH_COUNTER", 0) + 1).apply()
        }

        // Runs before the pager is shown; it calls setCorrectAdapter first so there is a pager
        // whose page can be set.
        processDeeplink()
        isAuthenticated = SessionManager.isUserAuthorized()
        // News is checked only when there is no bottom sheet navigation view; otherwise any
        // pending news request is dropped.
        if (mBottomSheetNavigationView == null) showNews()
        else {
            newsDisposable?.dispose()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The light menu goes with bottom navigation and the regular menu goes without it.
        menuInflater.inflate(
            if (isBottomNavigationEnabled) R.menu.xmain_light else R.menu.xmain, menu
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.search -> {
            AnalyticsUtils.logEvent("Поиск", "Клик на поиск", "Главный экран")
            XSearchActivity.startActivity(this)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // checkAuthorize repeats only until content has been shown once. setCorrectAdapter runs on
        // every resume, so a flag changed elsewhere swaps the pager when the user returns.
        if (!isShowingContent) checkAuthorize()
        setCorrectAdapter()
    }

    override fun onPause() {
        super.onPause()
        initDisposable?.dispose()
    }

    override fun onDestroy() {
        userInfoDisposable?.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Главный экран")
        Branch.getInstance().apply {
            val referral = Branch.BranchUniversalReferralInitListener { branchUniversalObject, linkProperties, error ->
                if (error == null) {

                    // the link of this intent has already been opened
                    if (intent.getBooleanExtra("branch_link_consumed", false)) {
                        return@BranchUniversalReferralInitListener
                    }
                    this@XMainActivity.wtfLog("$branchUniversalObject $linkProperties", "BRANCH SDK")
                    if (linkProperties != null) {
                        // The dollar sign is escaped so Kotlin reads the key literally instead of
                        // as a string template.
                        val deepLink: String? = linkProperties.controlParams["\$deeplink_path"] as String?
                        if (!TextUtils.isEmpty(deepLink)) {
                            WebViewActivity.showWebView(this@XMainActivity, "${getString(R.string.server_scheme)}://$deepLink", null, false)
                            // Marking the intent keeps a later onStart with the same intent from
                            // opening the link again.
                            intent.putExtra("branch_link_consumed", true)
                        }
                    }
                } else {
                    this@XMainActivity.wtfLog(error.message, "BRANCH SDK")
                }
            }
            // With a data URI, the URI is passed to the session explicitly; otherwise Branch
            // initialises from the activity alone.
            if (intent?.data != null) {
                //auto deep link
                initSession(referral, intent.data, this@XMainActivity)
            } else {
                initSession(referral, this@XMainActivity)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes processDeeplink, checkAuthorize and the Branch listener read the new
        // intent instead of the launch intent.
        setIntent(intent)
        processDeeplink()
    }

    /**
     * The reauth result is ignored and errors are only printed. The timeout dialog is shown at
     * once, without waiting for reauth to finish.
     */
    override fun onPositiveButtonClick() {
        SessionManager.reauth()
            .subscribeBy(
                onError = { it.printStackTrace() },
                onSuccess = {}
            )
        showTimeoutDialog()
    }

    override fun onNegativeButtonClick(dialogInterface: DialogInterface?, neverAskAgain: Boolean) {
        hideTimeoutDialog()
    }

    private fun processDeeplink() {
        // A push type takes precedence: when it is present, the path segment is not used for
        // routing.
        val type = intent.getStringExtra("type")
        setCorrectAdapter()
        // Despite its name, adapter holds the ViewPager2 that currently has an adapter, with the
        // new pager as the fallback.
        val adapter = if (binding.pager.adapter != null) binding.pager else binding.newPager
        // Null when the intent has no data or no path segments, and then no branch of the when
        // matches.
        val segment = intent.data?.pathSegments.orEmpty().getOrNull(0)
        if (type != null) {
            try {
                // Rebuilds the push content intent and sends it. Any exception is logged locally
                // and to Crashlytics instead of crashing the screen.
                GcmIntentService.createContentIntent(this, intent, type)
                    .send()
            } catch (e: Exception) {
                debugLog("Ошибка при открытии пуш уведомления")
                FirebaseCrashlytics.getInstance().log("Ошибка при открытии пуш уведомления")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else when (segment) {
            "feed" -> {
                // With exactly two pages the feed is page 1; with any other count, including a
                // missing adapter, it is page 0.
                if (adapter.adapter != null && adapter.adapter!!.itemCount == 2) adapter.currentItem = 1
                else adapter.currentItem = 0
            }
            "recommendation" -> {
                adapter.currentItem = 0
            }
            "auth" -> XAuthBottomSheetFragment.authorize(this, false)
            "more" -> {
                // "more" opens the menu screen only with bottom navigation; otherwise the link is
                // ignored.
                if (isBottomNavigationEnabled) {
                    startActivity(XMenuActivity.getIntent(this))
                }
            }
        }
    }

    private fun showNews() {
        newsDisposable?.dispose()
        // Waits 2 s and then fetches. A null Single from getMyNews is replaced by an empty list,
        // so the chain still completes.
        newsDisposable = Single.timer(2, TimeUnit.SECONDS).flatMap<List<JsonObject>> { FeedClient.getMyNews() ?: Single.just(emptyList()) }
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = Utils::networkError,
                onSuccess = { data ->
                    data?.firstOrNull()?.let { newsItem ->
                        val news = Gson().fromJson(newsItem, FeedClient.NewsItem::class.java)
                        // With lastNewsShownId 7, an item with id 8 is shown and 8 is stored; an
                        // item with id 7 leads to showOnboarding instead.
                        if (news.id > PrefManager.lastNewsShownId) {
                            RngApplication.newsShownThisLaunch = true
                            PrefManager.lastNewsShownId = news.id
                            NewsBottomSheetDialog.getInstance(news)
                                .show(supportFragmentManager, "new_dialog")
                        } else {
                            showOnboarding()
                        }
                    }
                })
    }

    private fun setCorrectAdapter() {
        if (PrefManager.newFeed && PrefManager.bottomNavigationEnabled) setNewAdapter() else setOldAdapter()
    }

    private fun setNewAdapter() {
        // The pagers are rebuilt only when switching away from the old pager or when the new pager
        // has no adapter yet, so repeated resumes keep the current page and mediator.
        if (binding.pager.adapter != null || binding.newPager.adapter == null) {
            binding.pager.adapter = null
            binding.pager.hide()
            binding.newPager.show()
            with(binding.newPager) {
                val tabs = this@XMainActivity.binding.tabs
                isUsingOldAdapter = false

                NewFeedPageAdapter(this@XMainActivity).let { pagerAdapter ->
                    tabs.visibility = if (pagerAdapter.itemCount > 1) View.VISIBLE else View.GONE
                    this@XMainActivity.binding.newPager.isUserInputEnabled = pagerAdapter.itemCount > 1
                    adapter = pagerAdapter

                    binding.debugLog(
                        "newFeedAdapter, using new adapter, new adapter pages are ${pagerAdapter.pages}"
                    )

                    // The mediator is attached after the adapter is set. Positions 0 and 1 get the
                    // new feed titles, and any later position gets the main feed title.
                    TabLayoutMediator(tabs, this) { tab, position ->
                        tab.setText(
                            when (position) {
                                0 -> R.string.main_tab_feed_new
                                1 -> R.string.second_tab_feed_new
                                else -> R.string.main_tab_feed
                            }
                        )

                    }.attach()

                    // Selecting page 1 logs a feed-visit event every time it happens.
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            if (position == 1) AmplitudeManager.logEvent("Переход в ленту")
                            super.onPageSelected(position)
                        }
                    })
                }
            }
        }
    }

    private fun setOldAdapter() {
        // Mirrors setNewAdapter: the new pager is cleared and hidden, and the old pager is filled
        // only if it is empty or the new one still has an adapter.
        if (binding.pager.adapter == null || binding.newPager.adapter != null) {

            binding.newPager.adapter = null
            binding.newPager.hide()
            binding.pager.show()
            with(binding.pager) {
                val tabs = this@XMainActivity.binding.tabs
                isUsingOldAdapter = true

                XMainPagerAdapter(this@XMainActivity).let { pagerAdapter ->
                    tabs.visibility = if (pagerAdapter.itemCount > 1) View.VISIBLE else View.GONE
                    this@XMainActivity.binding.pager.isUserInputEnabled = pagerAdapter.itemCount > 1
                    adapter = pagerAdapter

                    binding.debugLog(
                        "newFeedAdapter, using old adapter, old adapter pages are ${pagerAdapter.pages}"
                    )

                    TabLayoutMediator(tabs, this) { tab, position ->
                        tab.apply {
                            // Page 0 is titled as recommendations and every other page as the
                            // feed.
                            setText(if (position == 0) R.string.main_tab_recommended else R.string.main_tab_feed)
                        }
                    }.attach()
                }
            }
        }
    }


    private fun checkAuthorize() {
        // Either dialog extra on the current intent shows the dialog before init is awaited; the
        // extras are read again on each call.
        if (intent.getBooleanExtra("EXTRA_SHOW_DIALOG", false) || intent.getBooleanExtra(
                "EXTRA_SHOW_TIMEOUT_DIALOG",
                false
            )
        ) showAuthRequiredDialog()
        initDisposable?.dispose()
        // Content is shown whether init succeeds or fails. On success with an authorized user,
        // register onboarding is marked done so showOnboarding skips it.
        initDisposable = RngApplication.getApplication().init
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showContent()
                if (SessionManager.isUserAuthorized()) getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE)
                    .edit().putBoolean("onboarding_register", true).apply()
            }) {
                Utils.networkError(it)
                showContent()
            }
    }

    private fun showAuthRequiredDialog() {
        debugLog("showDialogIntentExtra is ${intent.getBooleanExtra("EXTRA_SHOW_DIALOG", false)} " +
                "and showTimeoutIntentExtra is ${intent.getBooleanExtra("EXTRA_SHOW_TIMEOUT_DIALOG", false)}")

        // EXTRA_SHOW_DIALOG wins and gives retry and cancel buttons with the flag set to true.
        // Otherwise the session variant has a single OK button and the flag set to false.
        val dialog = if (intent.getBooleanExtra("EXTRA_SHOW_DIALOG", false)) WarningDialogFragment.newInstance(
            getString(R.string.error_title_auth), getString(R.string.error_message_session), null, true,
            intArrayOf(R.string.dialog_timeout_retry_button, R.string.button_cancel)
        )
        else WarningDialogFragment.newInstance(
            getString(R.string.error_title_session), getString(R.string.error_message_session), null, false,
            intArrayOf(R.string.button_ok)
        )
        // show throws IllegalStateException if the activity state is already saved; the exception
        // is printed and no dialog appears.
        try {
            dialog.show(supportFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun showContent() {
        try {
            // The pager that setCorrectAdapter gave an adapter, as in processDeeplink
            (if (binding.pager.adapter != null) binding.pager else binding.newPager).visibility = View.VISIBLE
            binding.scanner.visibility = View.VISIBLE
            isShowingContent = true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun showOnboarding() {
        val gson = GsonBuilder().applyDateAdapters().create()
        val userInfoString = getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE).getString("user", null)
        // Gson returns null for a null string, so user is null when no user has been cached.
        val user = gson.fromJson(userInfoString, UserInfo::class.java)
        val preferences = getSharedPreferences("ONBOARDING_PREFERENCES", MODE_PRIVATE)
        // Any scans mark scanner onboarding as done for good.
        if (user?.counters != null && user.counters.scans > 0) preferences.edit().putBoolean("onboarding_scanner", true).apply()
        // The counter goes up on every call, so it is at least 1 when tested below; a stored 0
        // becomes 1.
        preferences.edit().putInt("PREF_ONBOARDING_MAIN_COUNTER", preferences.getInt("PREF_ONBOARDING_MAIN_COUNTER", 0) + 1)
            .apply()
        // Scanner onboarding comes first. Since the counter is already at least 1, it shows
        // whenever it is not marked done and the user has no scans, and then the counter goes back
        // to 0.
        if (preferences.getInt("PREF_ONBOARDING_MAIN_COUNTER", 0) >= 1
            && !preferences.getBoolean("onboarding_scanner", false)
            && (user?.counters == null || user.counters.scans == 0)
        ) {
            ScannerOnboardingFragment().showOnboarding(this)
            preferences.edit().putInt("PREF_ONBOARDING_MAIN_COUNTER", 0).apply()
        } else if (preferences.getInt("PREF_ONBOARDING_MAIN_COUNTER", 0) >= 2
            && !preferences.getBoolean(
                "onboarding_register",
                false
            ) && !SessionManager.isUserAuthorized() && !isBottomNavigationEnabled
        ) {
            // Reached only when the counter is at least 2, so a reset counter needs two calls: 0
            // becomes 1, then 2. It also requires no register flag, no authorized user and no
            // bottom navigation.
            RegisterOnboardingFragment().showOnboarding(this)
            preferences.edit().putInt("PREF_ONBOARDING_MAIN_COUNTER", 0).apply()
        }
    }

    private fun registerPushToken() {
        // The registration service starts only when a user exists, Play services pass their check
        // and the application has no push token yet.
        if (SessionManager.isUserExist() && PlayServiceManger.checkPlayServices(this) && RngApplication
                .getApplication()
                .pushToken == null
        ) {
            val intent = Intent(this, RegistrationIntentService::class.java)
            startService(intent)
        }
    }

    override fun shouldSendScreenEvent(): Boolean = true
}
