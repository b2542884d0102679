/*
 * Profile screen for one user, started through getIntent with the user id as an extra. Comparing
 * that id with the current session user decides whether the profile is the user's own. That choice
 * sets the analytics category, the screen name and whether the adapter allows edits. onCreate
 * rejects a missing id, inflates the binding wired to the view model and adapter, then passes the
 * id and adapter to the view model's init.
 */
package com.dorretia.ratengoods.profile.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.databinding.AUserInfoBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class XUserInfoActivity : RngActivity() {

    override val rootCategory = null

    private val userInfoModel by lazy { ViewModelProvider(this).get(XUserInfoViewModel::class.java) }

    /**
     * A missing intent or extra falls back to NO_ID, which makes onCreate finish the screen.
     */
    private val userId: Long by lazy {
        intent?.getLongExtra(KEY_EXTRA_USER_ID, NO_ID) ?: NO_ID
    }

    val isMyProfile: Boolean by lazy {
        userId == SessionManager.getCurrentUserId()
    }

    private val analyticsCategory: String by lazy {
        if (isMyProfile) {
            "Профиль"
        } else {
            "Чужой профиль"
        }
    }

    private val userInfoAdapter: XUserInfoAdapter by lazy {
        // Prefers the adapter the view model already holds, since the view model outlives activity
        // recreation; a new one is built only when it has none.
        userInfoModel.infoAdapter ?: XUserInfoAdapter(analyticsCategory, isMutable = isMyProfile)
    }

    private val binding: AUserInfoBinding by lazy {
        // Being lazy, inflation first happens in onCreate after the NO_ID check; lifecycleOwner
        // lets observable bound values refresh with the activity's lifecycle.
        AUserInfoBinding.inflate(layoutInflater, contextContainer, false).apply {
            lifecycleOwner = this@XUserInfoActivity
            isMyProfile = this@XUserInfoActivity.isMyProfile
            model = userInfoModel
            adapter = userInfoAdapter
        }
    }

    override val amplitudeScreenName: String by lazy {
        if (isMyProfile) {
            "Профиль"
        } else {
            "Чужой профиль"
        }
    }

    companion object {
        private const val KEY_EXTRA_USER_ID = "user_id"

        private const val NO_ID = -1L

        fun getIntent(context: Context, userId: Long): Intent {
            return Intent(context, XUserInfoActivity::class.java)
                .putExtra(KEY_EXTRA_USER_ID, userId)
        }
    }

    override fun shouldSendScreenEvent(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no valid id there is nothing to load, so the screen closes before any view is
        // inflated.
        if (userId == NO_ID) {
            finish()
            return
        }

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This runs on every creation, so the view model may receive the same adapter it already
        // held.
        userInfoModel.init(userId, userInfoAdapter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
