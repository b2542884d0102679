/*
 * Shows a scrolling feed made of three stacked adapters: subscription items, a read marker, and
 * recommended items. When the view is ready it fetches stories, recommendations and feed one after
 * another, then binds a database-backed paged list of subscription items. Scrolling to the last
 * subscription item shows the marker and binds a second paged list of recommendations, once. While
 * the fragment is started, a connectivity receiver reruns the fetches when the network comes back,
 * and pull-to-refresh does the same.
 */
package com.dorretia.ratengoods.main.fragments

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.FXfeedPageBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.main.feed.FeedItemsAdapter
import com.dorretia.ratengoods.main.feed.FeedRepository
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.fragments.BaseFragment
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class NewUserFeedFragment : BaseFragment() {

    /**
     * Scoped to the activity, so every caller using this activity as owner gets the same
     * repository instance.
     */
    private val feedRepo by lazy {
        ViewModelProvider(requireActivity()).get(FeedRepository::class.java)
    }

    private lateinit var binding: FXfeedPageBinding

    /**
     * Holds the running fetch chain; the receiver reads it to avoid starting a second refresh
     * while one is in flight.
     */
    private var refreshDisposable: Disposable? = null
    private var subscriptionBuilderDisposable: Disposable? = null
    private var feedBuilderDisposable: Disposable? = null
    private var prefillPoolDisposable: Disposable? = null

    /**
     * Set once the last subscription item is seen and never reset.
     */
    private var isLastItemDisplayed = false

    /**
     * Paged lists load 20 rows at first and 20 per page after that.
     */
    private val defaultConfig: PagedList.Config = PagedList.Config.Builder()
        .init()
        .setInitialLoadSizeHint(MAX_STORY_COUNT)
        .setPageSize(MAX_STORY_COUNT)
        .build()

    /**
     * Starts as true, so only a change from disconnected to connected triggers a refresh, not the
     * first broadcast after registering.
     */
    private var wasConnected = true

    // Refreshes the feed when the connection comes back
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                val conMgr = if (systemService is ConnectivityManager) systemService else null
                val info = conMgr?.activeNetworkInfo
                val isConnected = info?.isConnected == true

                // Examples: false then true refreshes; true then true does nothing.
                if (isConnected && isConnected != wasConnected) {
                    // Refreshes only when there is no chain yet or the previous one reports
                    // disposed.
                    if (refreshDisposable?.isDisposed != false) refresh()
                }
                // Remembers the current state so the next broadcast can detect a transition.
                wasConnected = info?.isConnected == true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FXfeedPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The spinner stays on until the fetch chain terminates.
        binding.refresher?.isRefreshing = true

        refreshDisposable?.dispose()
        // The three fetches run in order, each starting after the previous completes; the first
        // error skips the rest and goes to Utils::networkError.
        refreshDisposable = Completable.concatArray(
            feedRepo.fetchStories(),
            feedRepo.fetchRecommended(),
            feedRepo.fetchFeed()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                subscriptionBuilderDisposable?.dispose()
                val db = DB.getInstance()
                // Reads the database on the io scheduler and delivers each new PagedList on the
                // main thread to the subscription adapter.
                subscriptionBuilderDisposable = RxPagedListBuilder(
                    db.feed().getFeedItems(),
                    defaultConfig
                ).setFetchScheduler(Schedulers.io())
                    .setNotifyScheduler(AndroidSchedulers.mainThread())
                    .buildObservable()
                    .subscribe {
                        subscriptionsAdapter.submitList(it)
                    }
                    .also { compositeDisposable.add(it) }
                binding.refresher.isRefreshing = false
            }
            .subscribeBy(Utils::networkError, {})
            .also { compositeDisposable.add(it) }

        // Pull-to-refresh only reruns the fetches; the paged lists already bound are not rebuilt.
        binding.refresher.setOnRefreshListener { refresh() }

        binding.feed?.apply {
            // The view cache holds as many items as one page (20).
            val preloadItemCount = defaultConfig.pageSize
            setItemViewCacheSize(preloadItemCount)
            addItemDecoration(SpacingDecoration(requireContext(), 8))
            addOnScrollListener(onScrollListener)
            itemAnimator = null
            // Concat order sets the global positions: subscription items first, then the marker,
            // then recommendations.
            adapter = concatAdapter
        }
    }

    /**
     * The receiver is registered only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        context?.registerReceiver(
            receiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onStop() {
        super.onStop()
        // Any exception from unregistering is ignored.
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    @SuppressLint("CheckResult")
    private fun refresh() {
        refreshDisposable?.dispose()
        refreshDisposable = Completable.concatArray(
            feedRepo.fetchStories(),
            feedRepo.fetchRecommended(),
            feedRepo.fetchFeed()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { binding.refresher.isRefreshing = false }
            .subscribeBy(Utils::networkError, {})
            .also { compositeDisposable.add(it) }

        // Resets scroll depth so the scroll events are counted again from the top after a refresh.
        onScrollListener.bottomItemPosition = 0
    }

    private val onScrollListener = OnScrollListener()
    private val subscriptionsAdapter by lazy { FeedItemsAdapter<FeedEntry.FeedItem>(this, "Главный экран", "Лента") }
    private val isReadAdapter by lazy { FeedReadAdapter() }
    private val feedAdapter by lazy { FeedItemsAdapter<FeedEntry.RecommendedItem>(this, "Главный экран", "Лента") }

    private val concatAdapter by lazy {
        ConcatAdapter(
            subscriptionsAdapter,
            isReadAdapter,
            feedAdapter
        )
    }

    /**
     * Tracks the deepest first-visible position for analytics and triggers loading of
     * recommendations when the subscription items end.
     */
    inner class OnScrollListener : RecyclerView.OnScrollListener() {

        /**
         * Highest first-visible position reached since the last refresh.
         */
        var bottomItemPosition: Int = 0

        @SuppressLint("CheckResult")
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val firstVisiblePosition =
                (binding.feed.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisiblePosition =
                (binding.feed.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            recyclerView.apply {
                // Example: scrolling so position 10 is first raises the depth to 10 and logs it,
                // because 10 % 5 == 0; returning to 7 logs nothing; reaching 15 logs again.
                if (firstVisiblePosition > bottomItemPosition) {
                    bottomItemPosition = firstVisiblePosition
                    // Position 5 is the first to be logged; position 0 never exceeds the starting
                    // depth of 0.
                    if (firstVisiblePosition > 1 && firstVisiblePosition % 5 == 0) {
                        AnalyticsUtils.logEvent(
                            "Главный экран",
                            "Скролл ленты",
                            bottomItemPosition,
                            SparseArray<String>().apply { append(10, "Лента") })
                        AppMetrica.reportEvent(
                            "Скролл ленты",
                            "Лента" to bottomItemPosition
                        )
                    }
                }
            }

            // Once the subscriptions are scrolled through, start loading recommendations
            if (lastVisiblePosition == subscriptionsAdapter.itemCount - 1) {
                debugLog("feedAdapter, last item reached")
                // Shows the read marker between the two lists.
                isReadAdapter.setData(true)
                isLastItemDisplayed = true
                // feedBuilderDisposable is never cleared, so the recommended list is built only on
                // the first hit; later hits only set the marker again.
                if (isLastItemDisplayed && feedBuilderDisposable == null) {
                    feedBuilderDisposable = RxPagedListBuilder(
                        DB.getInstance().feed().getRecommended(),
                        defaultConfig
                    ).setFetchScheduler(Schedulers.io())
                        .setNotifyScheduler(AndroidSchedulers.mainThread())
                        .buildObservable()
                        .subscribe {
                            debugLog("feedAdapter, last submitList reached and list is ${it.size}")
                            // Each database change delivers a new PagedList, which replaces the
                            // previous one in the adapter.
                            feedAdapter.submitList(it)
                        }
                        .also { compositeDisposable.add(it) }
                }
            }
        }
    }

    companion object {
        /**
         * Used as both the page size and the initial load size.
         */
        private const val MAX_STORY_COUNT = 20
    }
}
