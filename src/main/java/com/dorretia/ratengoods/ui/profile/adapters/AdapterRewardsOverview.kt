/*
 * Loads a user's reward summary as one page and shows each reward as an icon. The last position
 * uses a separate layout. loadItems makes one request and emits the unseen count on the subject.
 * It then maps each reward to the icon of its current level, or of its first level when no level
 * is reached. restartLoader drops any pending request and loads again from page 1.
 */
package com.dorretia.ratengoods.ui.profile.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.RewardsClient
import com.dorretia.ratengoods.network.models.reward.Reward
import com.dorretia.ratengoods.network.models.reward.RewardOverview
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter
import com.dorretia.ratengoods.ui.profile.views.ViewHolderRewardOverviewItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * The strip of a user's reward icons in the profile: each reward at its current level, grey while
 * no level is reached. The summary comes in one page; each load also reports on updatesObservable
 * how many rewards reached a level their owner has not seen yet.
 */
class AdapterRewardsOverview(context: Context, private val userId: Long) :
    RecyclerPageableAdapter<RewardOverview>(context, true) {

    /**
     * A PublishSubject delivers only what is emitted after subscribing, so observers must
     * subscribe before a load completes to get its count.
     */
    private val updates = PublishSubject.create<Int>()

    val updatesObservable: Observable<Int> = updates

    /**
     * Only the last position gets TYPE_LAST, so a one-item list shows just the last layout.
     */
    override fun getItemViewType(position: Int) = if (position == itemCount - 1) TYPE_LAST else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderRewardOverviewItem(mInfalter.inflate(
            if (viewType == TYPE_LAST) R.layout.v_reward_overview_item_last else R.layout.v_reward_overview_item,
            parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions without an item are left unbound.
        getItem(position)?.let { (holder as ViewHolderRewardOverviewItem).bind(it) }
    }

    override fun loadItems() {
        mDisposable = RewardsClient.getService().requestRewardsSummary(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ summary ->
                updates.onNext(summary.results.count { it.unvisited })
                setLoadSuccess(summary.results.map { gson ->
                    val reward = Reward.fromGson(gson)
                    // A null current level counts as 0, that is, not reached. For example, with
                    // levels keyed 1 to 3 and no current level, levels[0] is absent, so the icon
                    // falls back to the first stored level and reached > 0 is false.
                    val reached = reward.currentLevel ?: 0
                    val level = reward.levels[reached]
                        ?: reward.levels.takeIf { it.size() > 0 }?.valueAt(0)
                    RewardOverview(level?.icon?.smallIconUri, reached > 0)
                })
                // The summary is marked complete after one page, so no further pages are
                // requested.
                mLoadCompleted = true
            }, { setLoadFailed(it) })
    }

    fun restartLoader() {
        // The running request is dropped first, so a late result can't mix with the new load.
        unsubscribe()
        mPage = 1
        startLoader()
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_LAST = 1
    }
}
