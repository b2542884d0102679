/*
 * Shows a user's subscriptions as two tabs, one for users and one for tags, in a pager. The user
 * whose subscriptions are shown comes from a deep link matched by the UriMatcher, or else from the
 * start intent's extra, or else the current session user. That id is written into an
 * activity-scoped view model in onCreate and onNewIntent. Own-profile status picks the analytics
 * labels, whether the find-friends menu item is visible, and whether to ask for authorization.
 */
package com.dorretia.ratengoods.profile.subscriptions

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.UriMatcher
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ActivityXsubscriptionsBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.profile.social.XFindFriendsActivity
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class XSubscriptionsActivity : RngActivity() {
    /**
     * Obtained through ViewModelProvider(this), so it lives with the activity; onCreate and
     * onNewIntent overwrite userId on every launch or new intent.
     */
    class XSubscriptionsViewModel(application: Application) : AndroidViewModel(application) {
        val userId = MutableLiveData<Long>()
        val recommendedUserIds = MutableLiveData<List<Long>>()
    }

    companion object {
        private const val ARG_USER_ID = "user_id"

        private const val LINK_SUBSCRIPTIONS_TAGS = 1
        private const val LINK_SUBSCRIPTIONS_PEOPLE = 2

        fun getStartIntent(context: Context, userId: Long): Intent {
            return Intent(context, XSubscriptionsActivity::class.java)
                .putExtra(ARG_USER_ID, userId)
        }
    }

    override val rootCategory = null

    /**
     * Both patterns carry the user id as the second path segment: "/user/42/friends/" gives
     * segments [user, 42, friends], and index 1 is "42". The URIs are added lazily because
     * getString needs the activity's context.
     */
    private val matcher by lazy {
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(getString(R.string.server_hostname), "/user/*/follows/", LINK_SUBSCRIPTIONS_TAGS)
            addURI(getString(R.string.server_hostname), "/user/*/friends/", LINK_SUBSCRIPTIONS_PEOPLE)
        }
    }

    /**
     * When the extra is missing, getLongExtra returns SessionManager.currentUserId, so a plain
     * launch shows the current user.
     */
    private val userIdParam by lazy {
        intent
                ?.getLongExtra(ARG_USER_ID, SessionManager.currentUserId)
                ?: SessionManager.currentUserId
    }

    /**
     * Compares only the intent extra, not a deep-link id, so a link to the current user's page
     * launched without the extra still counts as their own profile.
     */
    private val isMyProfileParam by lazy { userIdParam == SessionManager.currentUserId }

    internal val analyticsCategory by lazy {
        if (isMyProfileParam) {
            "Мои подписки"
        } else {
            "Чужие подписки"
        }
    }

    private val model by lazy { ViewModelProvider(this).get(XSubscriptionsViewModel::class.java) }

    val adapter by lazy {
        object : FragmentPagerAdapter(supportFragmentManager) {
            /**
             * Array order sets tab order, users first then tags; both fragments are created once
             * and get the same analytics category.
             */
            val pages = arrayOf(
                    getString(R.string.subscriptions_users_title) to
                            XUserSubscriptionsFragment.create(analyticsCategory),

                    getString(R.string.subscriptions_tags_title) to
                            XTagSubscriptionsFragment.create(analyticsCategory))

            override fun getItem(position: Int): Fragment = pages[position].second

            override fun getCount(): Int = pages.size

            override fun getPageTitle(position: Int): CharSequence? = pages[position].first
        }
    }

    private val binding by lazy { ActivityXsubscriptionsBinding.inflate(layoutInflater, contextContainer, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.toolbar?.also { setSupportActionBar(it) }
        supportActionBar?.also { it.setDisplayHomeAsUpEnabled(true) }

        // The pager adapter is assigned after the tabs are linked to the pager.
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.adapter = adapter

        // A matched link with id "42" gives 42; "abc", "0" or a missing segment gives null and
        // falls back to userIdParam. An unmatched link or no data also yields userIdParam.
        model.userId.value = intent.data
                ?.let { data ->
                    when (matcher.match(data)) {
                        LINK_SUBSCRIPTIONS_TAGS -> data.pathSegments.getOrNull(1)?.toLongOrNull()

                        LINK_SUBSCRIPTIONS_PEOPLE -> data.pathSegments.getOrNull(1)?.toLongOrNull()

                        else -> userIdParam
                    }?.takeIf { it > 0 }
                }
                ?: userIdParam

        // Viewing the session user's own subscriptions without being authorized opens the auth
        // bottom sheet.
        if (model.userId.value == SessionManager.currentUserId && !SessionManager.isUserAuthorized()) {
            XAuthBottomSheetFragment.authorize(this, true)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Repeats onCreate's resolution for the new intent. userIdParam is lazy and was cached
        // from the first intent, so the fallback keeps that earlier id.
        model.userId.value = intent
                ?.data
                ?.let { data ->
                    when (matcher.match(data)) {
                        LINK_SUBSCRIPTIONS_TAGS -> data.pathSegments.getOrNull(1)?.toLongOrNull()

                        LINK_SUBSCRIPTIONS_PEOPLE -> data.pathSegments.getOrNull(1)?.toLongOrNull()

                        else -> userIdParam
                    }?.takeIf { it > 0 }
                }
                ?: userIdParam

        if (model.userId.value == SessionManager.currentUserId && !SessionManager.isUserAuthorized()) {
            XAuthBottomSheetFragment.authorize(this, true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean =
            super.onCreateOptionsMenu(menu)
                    .also { menuInflater.inflate(R.menu.xsubscriprtions, menu) }

    /**
     * Find-friends is shown only on the viewer's own profile.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean =
            super.onPrepareOptionsMenu(menu)
                    .also { menu?.findItem(R.id.find_friends)?.isVisible = isMyProfileParam }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed(); true
                }

                R.id.find_friends -> {
                    AmplitudeManager.logEvent("Найти друзей", "Друзья")

                    startActivity(XFindFriendsActivity.getIntent(this, analyticsCategory))
                    true
                }

                else -> super.onOptionsItemSelected(item)
            }

    /**
     * Logs a screen view on every start, including returns from other screens, with the name
     * chosen by isMyProfileParam.
     */
    override fun onStart() {
        super.onStart()

        // Аналитика
        AnalyticsUtils.screenView(if (isMyProfileParam) {
            "Мои Подписки"
        } else {
            "Чужие Подписки"
        })
    }
}
