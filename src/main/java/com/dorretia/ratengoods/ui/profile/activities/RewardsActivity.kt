/*
 * Shows a user's rewards as a vertical list where each reward has its own horizontal, snapping row
 * of levels, with a footer row added after loading. onCreate works out the user id and whether
 * older rewards exist, from a deep link, a profile request or the intent extras, and pushes that
 * pair into a UnicastSubject. onResume reads the pair through a cached stream, builds
 * RewardsAdapter and starts loading. RewardsAdapter loads the reward summary and binds each Reward
 * to a RewardHolder, whose RewardLevelsAdapter binds RewardLevelHolder rows that load icons,
 * animate progress and open RewardDialogFragment on click.
 */
package com.dorretia.ratengoods.ui.profile.activities

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ARewardsBinding
import com.dorretia.ratengoods.databinding.IRewardBinding
import com.dorretia.ratengoods.databinding.IRewardTypeBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.RewardsClient
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.reward.Reward
import com.dorretia.ratengoods.network.models.reward.RewardLevel
import com.dorretia.ratengoods.tools.utils.RewardProgressDrawable
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.profile.OldRewardsActivity
import com.dorretia.ratengoods.ui.profile.fragments.RewardDialogFragment
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.UnicastSubject

class RewardsActivity : RngActivity() {

    companion object {
        /**
         * View types for RewardsAdapter; TYPE_FOOTER is only returned for the last position while
         * the footer is shown.
         */
        private const val TYPE_REWARD_TYPE = 0
        private const val TYPE_FOOTER = 1

        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_HAS_OLD_REWARDS = "has_old_rewards"
        private const val EXTRA_REWARD_DIALOG_ARGS = "reward_dialog_args"

        /**
         * Runs once when the companion is first loaded, before any vector drawable in this screen
         * is inflated.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Builds an intent for any user's rewards; rewardDialogArgs, if not null, makes onResume
         * open RewardDialogFragment with those arguments once the list is set up.
         */
        fun getIntent(
            context: Context,
            userId: Long,
            hasOldRewards: Boolean,
            rewardDialogArgs: Bundle?
        ): Intent {
            val intent = Intent(context, RewardsActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_HAS_OLD_REWARDS, hasOldRewards)
            intent.putExtra(EXTRA_REWARD_DIALOG_ARGS, rewardDialogArgs)
            return intent
        }

        /**
         * Carries no user id, so onCreate falls back to SessionManager.getCurrentUserId() as the
         * default for EXTRA_USER_ID.
         */
        fun getIntentForSelf(context: Context, rewardDialogArgs: Bundle?): Intent {
            val intent = Intent(context, RewardsActivity::class.java)
            intent.putExtra(EXTRA_REWARD_DIALOG_ARGS, rewardDialogArgs)
            return intent
        }

        fun showRewards(context: RngActivity, userId: Long, hasOldRewards: Boolean) {
            context.startActivity(getIntent(context, userId, hasOldRewards, null))
        }

        fun showRewardsForSelf(context: RngActivity, hasOldRewards: Boolean) {
            context.startActivity(getIntentForSelf(context, null).putExtra(EXTRA_HAS_OLD_REWARDS, hasOldRewards))
        }
    }

    /**
     * Overridden as null; the Nothing? type allows no other value.
     */
    override val rootCategory: Nothing? = null

    private val binding: ARewardsBinding by lazy { ARewardsBinding.inflate(layoutInflater, contextContainer, false) }
    /**
     * A UnicastSubject accepts one observer only, so it is read solely through initCache; cache()
     * subscribes to it once and replays the pair to every later subscriber.
     */
    private var initSubject = UnicastSubject.create<Pair<Long, Boolean>>()
    private val initCache = initSubject.cache()
    /**
     * Held so onPause can drop a subscription that is still waiting for the pair.
     */
    private var initDisposable: Disposable? = null
    private var adapter: RewardsAdapter? = null
    /**
     * Set from the init pair in onResume before the adapter is built, so loadItems and the click
     * handlers read the user being shown.
     */
    var userId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lockBottomNavigation(true, true)
        setContentView(binding.root)

        // Deep link path: the second path segment is read as the user id, and 0 there means the
        // current user.
        if (Intent.ACTION_VIEW == intent.action) {
            val data = intent.data
            var userId = 0L
            if (data != null && (data.pathSegments?.size ?: 0) > 1) {
                try {
                    userId = data.pathSegments[1].toLong()
                    if (userId == 0L) {
                        userId = SessionManager.getCurrentUserId()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // For the current user, whether older rewards exist comes from the session's
            // rewardsCount; for anyone else it needs a user context request, and the pair reaches
            // the subject when that request finishes.
            if (SessionManager.getCurrentUserId() == userId) {
                Single.just(
                    Pair(
                        userId,
                        SessionManager.getUser()?.rewardsCount ?: 0 > 0
                    )
                ).toObservable().subscribe(initSubject)
            } else {
                UserClient.requestUserContext(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { Pair(userId, it.rewardsCount > 0) }
                    .toObservable()
                    .subscribe(initSubject)
            }
        } else {
            // Extras path: a missing user id defaults to the current user, and a missing
            // EXTRA_HAS_OLD_REWARDS defaults to whether the session user's rewardsCount is above
            // 0.
            Single.just(
                Pair(
                    intent.getLongExtra(EXTRA_USER_ID, SessionManager.getCurrentUserId()),
                    intent.getBooleanExtra(EXTRA_HAS_OLD_REWARDS, SessionManager.getUser()?.rewardsCount ?: 0 > 0)
                )
            ).toObservable().subscribe(initSubject)
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            val w = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back)
            if (w != null) {
                // -0x1 is the ARGB int 0xFFFFFFFF, so the back arrow is tinted opaque white.
                w.setTint(-0x1)
                mDrawerToggle?.setHomeAsUpIndicator(w)
            }
        }

        binding.rewards.addItemDecoration(SpacingDecoration(this, 8, true))
        // Up to 30 off-screen reward rows are kept bound, which keeps each row's nested level list
        // and its loaded icons when scrolling back.
        binding.rewards.setItemViewCacheSize(30)

        // Swap SwipeRefreshLayout's built-in spinner for the custom drawable via reflection
        try {
            val progress = ProgressDrawable(this)
            // mProgress and mCircleView are private SwipeRefreshLayout fields read by name; if
            // they are absent, the exception is caught and the stock spinner stays.
            val progressField = binding.swipeRefresh.javaClass.getDeclaredField("mProgress")
            progressField.isAccessible = true
            progressField.set(binding.swipeRefresh, progress)

            val circleViewField = binding.swipeRefresh.javaClass.getDeclaredField("mCircleView")
            circleViewField.isAccessible = true
            val circleView = circleViewField.get(binding.swipeRefresh) as ImageView
            circleView.setImageDrawable(progress)
            // The cat drawable replaces the circle's own background, so only the drawable itself
            // shows.
            circleView.setBackgroundResource(android.R.color.transparent)
        } catch (t: Exception) {
            if ("ProductionNormalGoogle".contains("Stage")) {
                Log.e(javaClass.simpleName, "Ошибка при кастомизации SwipeRefreshLayout", t)
            }
        }

        val displayMetrics = resources.displayMetrics
        binding.swipeRefresh.setSize(SwipeRefreshLayout.LARGE)
        // The spinner starts 60dp above the top and rests 15dp below it; at a density of 2.0 these
        // become -120px and 30px.
        binding.swipeRefresh.setProgressViewOffset(false,
            -Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    60F,
                    displayMetrics
                )
            ),
            Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15F,
                    displayMetrics
                )
            )
        )
    }

    override fun onStart() {
        super.onStart()

        AnalyticsUtils.screenView("Награды")
    }

    override fun onResume() {
        super.onResume()

        // Once the adapter exists, later resumes leave the loaded list as it is.
        if (adapter != null) return
        val rewardDialogArgs = intent.getBundleExtra(EXTRA_REWARD_DIALOG_ARGS)
        // This subscribes on each resume until a value has set up the adapter, and is disposed in
        // onPause. The cached value is replayed to a later subscription.
        initDisposable = initCache.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { args ->
                val (userId, hasOldRewards) = args
                this.userId = userId
                adapter = RewardsAdapter(this, hasOldRewards)
                // Called when loading completes; after the platform's long animation time the
                // footer row is added and the refresh spinner stops.
                adapter?.setCompleteListener {
                    binding.swipeRefresh.postDelayed(
                        {
                            adapter?.setShowingFooter(true)
                            binding.swipeRefresh.setRefreshing(false)
                        }, resources.getInteger(android.R.integer.config_longAnimTime).toLong()
                    )
                }
                binding.rewards.adapter = adapter
                // The spinner is shown by hand for the first load, since no pull gesture started
                // it.
                binding.swipeRefresh.setRefreshing(true)
                binding.swipeRefresh.setOnRefreshListener {
                    binding.swipeRefresh.isRefreshing = true
                    adapter?.restartLoader()
                }
                adapter?.restartLoader()

                // For the current user without an authorized session, both self intents go to
                // ensureAuthenticated, the second one carrying the dialog args, and the dialog is
                // not opened here.
                if (SessionManager.getCurrentUserId() == this.userId && !SessionManager.isUserAuthorized()) {
                    XAuthBottomSheetFragment.ensureAuthenticated(
                        this, getIntentForSelf(this, null),
                        getIntentForSelf(this, rewardDialogArgs), null, true
                    )
                } else if (rewardDialogArgs != null) {
                    val fragment = RewardDialogFragment()
                    fragment.arguments = rewardDialogArgs
                    fragment.show(supportFragmentManager, "reward")
                }
            }
        ) { throwable -> Utils.networkError(throwable) }
    }

    override fun onPause() {
        super.onPause()

        // Cancels a still-pending wait for the init pair; onResume subscribes again while the
        // adapter is null.
        initDisposable?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts the same as the back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A CircularProgressDrawable whose draw shows only a rotating cat image, so the stock arc is
     * never drawn.
     */
    private class ProgressDrawable(context: Context) : CircularProgressDrawable(context) {
        private val catDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_spinning_cat)
        override fun draw(canvas: Canvas) {
            val bounds = bounds
            val r = Rect(bounds)

            canvas.save()
            // progressRotation times 360 is rounded to whole degrees, and 154 degrees is added
            // before rotating around the bounds' center.
            canvas.rotate(Math.round(progressRotation * 360).toFloat() + 154F, r.exactCenterX(), r.exactCenterY())
            // The image is drawn 5px inside each edge of the drawable's bounds.
            r.inset(5, 5)
            catDrawable!!.bounds = r
            catDrawable.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * A RecyclerPageableAdapter of Reward items whose item count also includes the footer row
     * while isShowingFooter is set.
     */
    private inner class RewardsAdapter(context: Context, private val hasOldRewards: Boolean) :
        RecyclerPageableAdapter<Reward>(context, true) {
        private var isShowingFooter = false

        override fun getItemViewType(position: Int): Int {
            // With the footer shown, only the last position, itemCount - 1, is the footer; every
            // other position is a reward.
            return if (isShowingFooter) {
                when {
                    position < itemCount - 1 -> TYPE_REWARD_TYPE
                    else -> TYPE_FOOTER
                }
            } else {
                TYPE_REWARD_TYPE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                TYPE_REWARD_TYPE -> {
                    RewardHolder(IRewardTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
                TYPE_FOOTER -> {
                    // The footer is a door that opens the older rewards screen when hasOldRewards
                    // is set, otherwise a tree with no click.
                    if (hasOldRewards) {
                        RewardDoorHolder(LayoutInflater.from(parent.context).inflate(R.layout.i_reward_door, parent, false))
                    } else {
                        RewardTreeHolder(LayoutInflater.from(parent.context).inflate(R.layout.i_reward_tree, parent, false))
                    }
                }
                else -> {
                    RewardHolder(IRewardTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Footer holders are not RewardHolder, so they get no binding; reward positions index
            // mItems directly.
            if (holder is RewardHolder) {
                mItems[position]?.let { holder.init(it) }
            }
        }

        override fun loadItems() {
            // Loads every reward in one summary request and maps each result with Reward.fromGson
            // on the io thread.
            RewardsClient.getService().requestRewardsSummary(userId)
                .map { it.results }
                .flatMapObservable { Observable.fromIterable(it) }
                .map { Reward.fromGson(it) }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { rewards ->
                        if (userId == SessionManager.getCurrentUserId()) {
                            // For the current user's own screen, a reset request is sent without
                            // waiting for it; its errors only reach Utils.networkError and do not
                            // block the list.
                            RewardsClient.getService().resetUnvisited(userId, "").subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe({ }) { e ->
                                    Utils.networkError(
                                        e
                                    )
                                }
                        }
                        setLoadSuccess(rewards)
                    }
                ) { e -> setLoadFailed(e) }
        }

        override fun getItemCount(): Int {
            // The footer adds one row; with 5 rewards and the footer shown this returns 6.
            return super.getItemCount() + if (isShowingFooter) 1 else 0
        }

        fun setShowingFooter(show: Boolean) {
            val wasShowing = isShowingFooter
            if (wasShowing && !show) {
                // The position is taken while the flag is still set, so it is the footer's index:
                // with 5 rewards it is 5.
                val position = itemCount - 1
                isShowingFooter = false
                notifyItemRemoved(position)
            } else if (!wasShowing && show) {
                // Taken before the flag is set, itemCount is the index the new footer will have:
                // with 5 rewards it is inserted at 5.
                val position = itemCount
                isShowingFooter = true
                notifyItemInserted(position)
            }
        }

        fun restartLoader() {
            // Resets the paging state to page 1 so startLoader loads from the beginning, as on
            // pull-to-refresh.
            mPage = 1
            mLoadCompleted = false
            mLoadInProgress = false
            startLoader()
        }
    }

    /**
     * Binds one reward's title and message and hosts that reward's horizontal level list.
     */
    inner class RewardHolder(private val binding: IRewardTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Attached once per holder, so the level row settles with a level centered after a
            // fling.
            LinearSnapHelper().attachToRecyclerView(binding.rewards)
        }

        fun init(reward: Reward) {
            binding.title.text = reward.title
            binding.subtitle.text = reward.message

            // The level adapter is created only on first bind; a recycled holder reuses it and
            // swaps in the new reward.
            if (binding.rewards.adapter == null) {
                binding.rewards.adapter = RewardLevelsAdapter(reward)

                if (reward.currentLevel != null) {
                    var i = reward.currentLevel ?: 0
                    // Scrolls so the level before the current one is first in view when
                    // currentLevel is above 3; currentLevel 5 gives position 4, while 3 or less
                    // gives position 0.
                    if (i > 3) {
                        i--
                    } else {
                        i = 0
                    }

                    binding.rewards.layoutManager?.scrollToPosition(i)
                }
            } else {
                val adapter = binding.rewards.adapter as RewardLevelsAdapter?
                adapter?.updateReward(reward)
            }
        }
    }

    /**
     * Binds one reward level: width, icon with progress ring, optional progress animation and
     * click into the reward dialog.
     */
    inner class RewardLevelHolder(val binding: IRewardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The level last bound here, compared against the next level to decide what old content
         * must be cleared.
         */
        private var boundData: RewardLevel? = null
        var animator: ValueAnimator? = null
        private var imageDisposable: Disposable? = null

        fun init(reward: Reward, level: RewardLevel) {
            // Between 3 and 3.5 cells fit the screen width: 2 levels give 3, so 1080px makes 360px
            // cells; 5 levels give 3.5, so about 309px cells.
            val visibleItems = MathUtils.clamp(reward.levels.size().toFloat(), 3F, 3.5F)
            itemView.layoutParams.width = Math.round(itemView.resources.displayMetrics.widthPixels / visibleItems)

            // The row is drawn in software for this view and its children.
            itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            if (level != boundData) {
                // The placeholder is shown only when the icon differs, and old progress text is
                // cleared only when a non-null progress changes, so rebinding the same level does
                // not flicker.
                if (boundData == null || level.icon != boundData!!.icon) {
                    binding.image.setImageResource(R.drawable.ic_reward_placeholder)
                }
                if (boundData == null || (level.progress != null && level.progress != boundData!!.progress)) {
                    binding.progress.text = null
                }
                boundData = level
            }

            // Cancels the previous bind's image load and animation before starting new ones.
            destroy()
            val progress = reward.getProgressForLevel(level.level)
            val icon = level.icon
            if (icon.hasSmallIcon()) {
                // Glide's future is waited on in the io thread and delivers a 64dp-square bitmap
                // on the main thread; keeping the disposable lets destroy stop it.
                imageDisposable = Single.fromFuture(
                    GlideApp.with(this@RewardsActivity).asBitmap().load(icon.getSmallIconUri())
                        .diskCacheStrategy(DiskCacheStrategy.DATA).submit(Utils.dpToPx(64), Utils.dpToPx(64))
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bitmap ->
                        val locked = ContextCompat.getDrawable(this@RewardsActivity, R.drawable.ic_lock)!!
                        val progressDrawable =
                            RewardProgressDrawable(this@RewardsActivity, bitmap, locked, null)

                        // Only a level that is in progress with a known progress is animated; any
                        // other level shows its final progress, or 0 when null, with no text.
                        if (progress != null && reward.isLevelInProgress(level.level)) {
                            animator = ValueAnimator.ofFloat(0F, progress).apply {
                                // The duration scales with progress: 0.4 gives 400ms, and the
                                // label shows the rounded percentage, 40 at the end.
                                duration = Math.round(1000 * progress).toLong()
                                interpolator = AccelerateDecelerateInterpolator()
                                addUpdateListener { animation ->
                                    val value = animation.animatedValue as Float
                                    progressDrawable.setProgress(value)
                                    binding.progress.text = getString(
                                        R.string.reward_progress,
                                        Math.round(value * 100)
                                    )
                                }
                                start()
                            }
                        } else {
                            progressDrawable.setProgress(progress ?: 0f)
                            binding.progress.text = null
                        }

                        binding.image.setImageDrawable(progressDrawable)
                    }) { e -> Utils.networkError(e) }
            } else {
                binding.image.setImageResource(R.drawable.ic_reward_placeholder)
            }

            // Only started levels react to clicks; the listener is cleared otherwise, since a
            // recycled holder may still carry the previous level's listener.
            if (reward.isLevelStarted(level.level)) {
                itemView.setOnClickListener {
                    // The analytics category tells the user's own profile apart from someone
                    // else's.
                    if (SessionManager.getCurrentUserId() == userId) {
                        AnalyticsUtils.logEvent(
                            "Профиль",
                            "Клик на награду",
                            getString(R.string.analytics_reward_label, reward.title, level.level)
                        )
                    } else {
                        AnalyticsUtils.logEvent(
                            "Чужой профиль",
                            "Клик на награду",
                            getString(R.string.analytics_reward_label, reward.title, level.level)
                        )
                    }
                    // The last-but-one argument tells the dialog whether the reward belongs to the
                    // current user.
                    RewardDialogFragment.newInstance(
                        icon.getLargeIconUri(),
                        reward.title,
                        getString(R.string.reward_level, level.level),
                        reward.getMessageForLevel(level.level),
                        level.level,
                        reward.isLevelCompleted(level.level),
                        SessionManager.getCurrentUserId() == userId,
                        false
                    ).show(supportFragmentManager, "reward")
                }
            } else {
                itemView.setOnClickListener(null)
            }
        }

        /**
         * This is called on recycle and at the start of each bind, so a pending image load or a
         * running animation does not touch a holder rebound to another level.
         */
        fun destroy() {
            animator?.cancel()
            imageDisposable?.takeIf { !it.isDisposed }?.dispose()
        }
    }

    /**
     * Lists the levels of one Reward; reward is replaced by updateReward when the outer holder is
     * rebound.
     */
    private inner class RewardLevelsAdapter(reward: Reward) : RecyclerView.Adapter<RewardLevelHolder>() {
        private var reward: Reward = reward

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardLevelHolder {
            return RewardLevelHolder(IRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: RewardLevelHolder, position: Int) {
            // valueAt takes levels in their stored order, so position 0 is the first stored level.
            holder.init(reward, reward.levels.valueAt(position))
        }

        override fun onViewRecycled(holder: RewardLevelHolder) {
            // Stops the recycled holder's pending icon load and running animation.
            holder.destroy()
        }

        override fun getItemCount(): Int {
            return reward.levels.size()
        }

        fun updateReward(reward: Reward) {
            this.reward = reward
            // A whole data set change is needed because the new reward may have a different number
            // of levels.
            notifyDataSetChanged()
        }
    }

    /**
     * Footer shown when there are no older rewards; it has no behaviour of its own.
     */
    inner class RewardTreeHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Footer shown when older rewards exist; clicking it logs an analytics event and opens
     * OldRewardsActivity for the same user.
     */
    inner class RewardDoorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                if (SessionManager.getCurrentUserId() == userId) {
                    AnalyticsUtils.logEvent(
                        "Профиль",
                        "Зал славы",
                        null
                    )
                } else {
                    AnalyticsUtils.logEvent(
                        "Чужой профиль",
                        "Зал славы",
                        null
                    )
                }
                OldRewardsActivity.showRewards(this@RewardsActivity, userId)
            }
        }
    }
}
