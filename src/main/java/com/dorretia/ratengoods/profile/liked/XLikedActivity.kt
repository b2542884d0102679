/*
 * Shows a tabbed pager of liked content for one user: either the signed-in user or the user whose
 * id arrives as an intent extra. The lazily resolved user id decides whether this is the user's
 * own screen. That choice sets the navigation category, the analytics screen name and the title.
 * The tabs are bound to a pager, and the pager's adapter receives the same user id.
 */
package com.dorretia.ratengoods.profile.liked

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ALikedBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class XLikedActivity : RngActivity() {
    /**
     * Without the extra, the id falls back to the current session user, so getIntent(context)
     * always opens the user's own likes.
     */
    private val userIdParam by lazy { intent.getLongExtra(KEY_EXTRA_USER_ID, SessionManager.getCurrentUserId()) }
    private val isMyProfile by lazy { userIdParam == SessionManager.getCurrentUserId() }

    /**
     * Only the own-likes screen claims a navigation category. Another user's likes return null.
     */
    override val rootCategory: Int? by lazy {
        if (isMyProfile) R.id.nav_likes else null
    }

    override val amplitudeScreenName: String by lazy {
        if (isMyProfile) "Мне понравилось" else "Понравилось (чужой профиль)"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against contextContainer without attaching, so setContentView below adds the
        // root itself.
        val binding = ALikedBinding.inflate(layoutInflater, contextContainer, false)
        AmplitudeManager.logEvent("Избранное", "Экран")
        setContentView(binding.root)
        binding.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val pages = binding.likedPages
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        pages.offscreenPageLimit = 5
        pages.adapter = XLikedPagesAdapter(
            supportFragmentManager,
            userIdParam
        )
        binding.tabs.setupWithViewPager(pages)
        title = getString(if (isMyProfile) R.string.liked_my_title else R.string.liked_other_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button, and the event is consumed here.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other screens, so each visit sends its own
        // screen view.
        AnalyticsUtils.screenView(amplitudeScreenName)
    }

    companion object {

        private const val KEY_EXTRA_USER_ID = "user_id"

        fun getIntent(context: Context): Intent {
            return Intent(context, XLikedActivity::class.java)
        }

        /**
         * For example, getIntent(context, 42) shows user 42's likes. It still counts as the own
         * profile when 42 is the session user.
         */
        fun getIntent(context: Context, userId: Long): Intent {
            return Intent(context, XLikedActivity::class.java)
                .putExtra(KEY_EXTRA_USER_ID, userId)
        }
    }
}
