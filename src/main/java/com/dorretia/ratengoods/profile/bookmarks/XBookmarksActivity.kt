/*
 * Shows a user's bookmarks as tabs over a view pager, whose pages come from
 * XBookmarksPagesAdapter. The user id comes from the intent extra that getIntent sets and falls
 * back to the signed-in session user. That id is handed to the pages adapter.
 */
package com.dorretia.ratengoods.profile.bookmarks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ABookmarksBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class XBookmarksActivity : RngActivity() {
    /**
     * Lazy, so the intent is read only on first use in onCreate; without the extra it uses
     * SessionManager.currentUserId.
     */
    private val userIdParam by lazy { intent.getLongExtra(KEY_EXTRA_USER_ID, SessionManager.currentUserId) }

    override val amplitudeScreenName = "Закладки"
    override val rootCategory = R.id.nav_bookmarks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ABookmarksBinding.inflate(layoutInflater, contextContainer, false)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The pager binding is nullable, so the adapter and tabs are set up only when the inflated
        // layout contains a pager.
        binding.bookmarkedPages?.let {
            // Keeps up to five pages on each side of the current one alive, so switching tabs does
            // not recreate their fragments.
            it.offscreenPageLimit = 5
            it.adapter = XBookmarksPagesAdapter(supportFragmentManager, userIdParam)
            binding.tabs.setupWithViewPager(it)
        }

        title = getString(R.string.bookmarks_title)
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Закладки")
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.bookmarks, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like the back button.
            android.R.id.home -> onBackPressed()
            R.id.bookmarks_remove_all -> {
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Home and remove-all both fall through to here and report the event as handled.
        return true
    }

    override fun shouldSendScreenEvent() = true

    companion object {
        private const val KEY_EXTRA_USER_ID = "user_id"

        /**
         * With no user id extra, the screen shows the current session user's bookmarks.
         */
        fun getIntent(context: Context) = Intent(context, XBookmarksActivity::class.java)

        fun getIntent(context: Context, userId: Long) =
            Intent(context, XBookmarksActivity::class.java)
                .putExtra(KEY_EXTRA_USER_ID, userId)

    }
}
