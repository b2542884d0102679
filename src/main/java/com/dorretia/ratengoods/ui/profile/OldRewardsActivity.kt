package com.dorretia.ratengoods.ui.profile

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ARewardsOldBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.reward.UserReward
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.base.adapters.PageableAdapter
import com.dorretia.ratengoods.ui.profile.views.RewardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shows a paged grid of one user's rewards. The user id comes from saved state, the intent extra,
 * or the intent's data URI.
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
class OldRewardsActivity: RngActivity() {
    private val binding by lazy { ARewardsOldBinding.inflate(layoutInflater, contextContainer, false) }

    companion object {

        /**
         * The same key is used for the intent extra and the saved instance state.
         */
        var EXTRA_USER_ID = "REWARD_EXTRA_USER_ID"

        @JvmStatic
        fun showRewards(context : RngActivity, userId : Long) {
            context.startActivity(
                    Intent(context, OldRewardsActivity::class.java).apply {
                        putExtra(EXTRA_USER_ID, userId)
                    }
            )
        }
    }

    /**
     * Loads pages of UserReward for mUserId and delivers each page on the main thread.
     */
    private class RewardsAdapter(context: Context, private val mUserId: Long) : PageableAdapter<UserReward>(context) {

        /**
         * convertView is reused only when it is a RewardView. When the item is null, the view is
         * returned without binding a model.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val reward = getItem(position)
            var newView = convertView
            if (newView == null) {
                newView = RewardView(context)
            }
            reward?.let {
                if (newView !is RewardView) {
                    newView = RewardView(context)
                }
                (newView as RewardView).setModel(it)
            }
            return newView as View
        }

        /**
         * A non-empty page is appended, an empty page marks the end of paging, and an error marks
         * the load as failed.
         */
        override fun loadFromServer(page: Int) {
            UserClient.getService().getUserRewardsList(mUserId, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { resultList ->
                                if (resultList.size > 0) {
                                    setLoadSuccess(resultList)
                                } else {
                                    setLoadComplete()
                                }
                            },
                            { error ->
                                error.printStackTrace()
                            setLoadFailed()
                    })
        }
    }

    /**
     * This activity has no evident root category.
     *
     * @return null
     */
    override val rootCategory: Nothing?
        get() = null

    /**
     * Id of the user whose rewards are shown.
     */
    private var userId: Long = 0

    /**
     * Obtains arguments passed into activity via its action or its creation intent and
     * returns the user id found in them.
     *
     * @param savedInstanceState saved earlier [Activity] state.
     */
    private fun parseCreateArguments(savedInstanceState: Bundle?) : Long {
        // Saved state takes precedence over the intent extra, and -1 marks the id as absent.
        val userId = if (savedInstanceState != null)
            savedInstanceState.getLong(EXTRA_USER_ID, -1L)
        else
            intent.getLongExtra(EXTRA_USER_ID, -1L)
        // As a fallback, the second path segment of the data URI is the id, so segments ["u",
        // "42"] give 42. An id of 0 means the current session user. An unparsable segment falls
        // through and returns -1.
        if (userId < 0L && intent?.data != null && (intent.data!!.pathSegments?.size ?: 0) > 1) {
            val userIdStr = intent.data!!.pathSegments[1]

            try {
                val userId = java.lang.Long.parseLong(userIdStr)
                return if (userId == 0L) SessionManager.getCurrentUserId() else userId
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return userId
    }

    /**
     * Called when the activity is starting. This is where most initialization should go: calling
     * [.setContentView] to inflate the activity's UI, using [ ][.findViewById] to programmatically interact with widgets in the UI, calling
     * [.setPersistent] to restore the state of views, etc.
     * <br></br>
     * This method is called before [.onStart] but after [ ][Application.onCreate] is called.
     *
     * @param savedInstanceState if the activity is being re-initialized after previously shut
     * down then this Bundle contains the data it most recently
     * supplied in [.onSaveInstanceState]. **Note: Otherwise
     * it is null**.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val rewardsList = binding.rewardsGrid
        // With bottom navigation enabled, the grid gets 84dp of extra bottom padding and stops
        // clipping to its padding, so the last row can scroll clear of the bar.
        if (isBottomNavigationEnabled && rewardsList != null) {
            rewardsList.scrollBarStyle = GridView.SCROLLBARS_OUTSIDE_OVERLAY

            rewardsList.clipToPadding = false
            rewardsList.setPadding(
                    rewardsList.paddingLeft,
                    rewardsList.paddingTop,
                    rewardsList.paddingRight,
                    rewardsList.paddingBottom + rewardsList.dp(84f))
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.userId = parseCreateArguments(savedInstanceState)

        // A negative id means no user id was found in any source.
        if (this.userId < 0) {
            finish()
        }

        val rewardsAdapter = RewardsAdapter(this, this.userId)
        binding.rewardsGrid?.adapter = rewardsAdapter
        rewardsAdapter.startLoader()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called to retrieve per-instance state from an activity before being killed so that the
     * state can be restored in [.onCreate] or
     * [.onRestoreInstanceState] (the [Bundle] populated by this method will
     * be passed to both).
     *
     * @param outState Bundle in which to place your saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved here so that a recreated activity reads the id in parseCreateArguments ahead of
        // the intent extra.
        outState.putLong(EXTRA_USER_ID, userId)
    }

    /**
     * The context must not be null. The reward icon is loaded, skipping the memory cache, only
     * when isDone is true; otherwise the placeholder is shown.
     */
    class RewardInfoDialog(context: Context?, reward : UserReward) : Dialog(context!!) {
        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_reward_info)

            findViewById<TextView>(R.id.reward_name)?.text = reward.name
            findViewById<TextView>(R.id.reward_description)?.text = reward.description
            if (reward.isDone) {
                GlideApp.with(this.context)
                        .load(reward.iconUri)
                        .skipMemoryCache(true)
                        .into(findViewById<ImageView>(R.id.reward_icon)!!)
            } else {
                findViewById<ImageView>(R.id.reward_icon)?.setImageResource(R.drawable.placeholder_reward)
            }
        }
    }
}
