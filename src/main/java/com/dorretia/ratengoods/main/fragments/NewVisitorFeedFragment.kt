/*
 * Shows the visitor feed, a stories strip above a paged list of recommended items, both read from
 * the local database. At view setup, stories and then recommended items are fetched from the
 * repository. Only when that fetch ends, by success or error, are the paged-list subscriptions
 * built that push database pages into the two adapters. Pull-to-refresh and a regained connection
 * reuse the fetch without rebuilding those subscriptions. A scroll listener reports feed depth to
 * two analytics sinks, and every subscription is disposed in onDestroy.
 */
package com.dorretia.ratengoods.main.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.FXfeedPageBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.main.feed.FeedItemsAdapter
import com.dorretia.ratengoods.main.feed.FeedItemsPlaceholderAdapter
import com.dorretia.ratengoods.main.feed.FeedRepository
import com.dorretia.ratengoods.main.feed.NewFeedItemsWrapperAdapter
import com.dorretia.ratengoods.main.stories.NewStoriesAdapter
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers

class NewVisitorFeedFragment : Fragment() {

    private lateinit var binding: FXfeedPageBinding

    /**
     * Each of these four holds the live subscription of one stream so it can be disposed before
     * replacement and in onDestroy.
     */
    private var recommendedBuilderDisposable: Disposable? = null
    private var storiesBuilderDisposable: Disposable? = null
    private var refreshDisposable: Disposable? = null
    private var prefillPoolDisposable: Disposable? = null

    /**
     * Scoped to the activity, so other fragments of the same activity get the same repository
     * instance.
     */
    private val feedRepo by lazy {
        ViewModelProvider(requireActivity()).get(FeedRepository::class.java)
    }

    /**
     * Shared by both paged lists; the page size of 20 also sizes the RecyclerView item cache
     * below.
     */
    private val defaultConfig = PagedList.Config.Builder()
        .init()
        .setInitialLoadSizeHint(20)
        .setPageSize(20)
        .build()

    /**
     * Registered in onStart and unregistered in onStop, so connection changes are only handled
     * while the fragment is started.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val activeNetworkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
                val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
                // Refreshes only on a change to connected and only when refreshDisposable is null
                // or reports disposed. Because wasConnected starts true, a first broadcast while
                // online does nothing, while going offline and then online triggers one refresh.
                if (isConnected != wasConnected && isConnected && refreshDisposable?.isDisposed != false) {
                    refresh()
                }
                // Updated on every broadcast, whether or not a refresh ran.
                wasConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
            }
        }
    }

    private var wasConnected = true
    private val onScrollListener = OnScrollListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FXfeedPageBinding.inflate(inflater, container, false)
        // Turns off swiping on the activity's pager, if present, for as long as this feed is
        // shown.
        activity?.findViewById<ViewPager2>(R.id.pager)?.isUserInputEnabled = false
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bannersAdapter = NewStoriesAdapter(this, SCREEN_NAME)
        val feedItemsAdapter = FeedItemsAdapter<FeedEntry.RecommendedItem>(this, SCREEN_NAME, SECTION_POPULAR)
        // The spinner stays on until doAfterTerminate below clears it.
        binding.refresher.isRefreshing = true
        refreshDisposable?.dispose()
        // concatArray runs the stories fetch to completion before starting the recommended fetch;
        // if the first fails, the second is not run and the error goes to Utils::networkError.
        refreshDisposable = Completable.concatArray(
            feedRepo.fetchStories(),
            feedRepo.fetchRecommended()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                // Paging subscriptions are built here rather than up front, so the lists are first
                // read after the network fetch has had its chance to write to the database,
                // including when it failed.
                storiesBuilderDisposable?.dispose()
                storiesBuilderDisposable = RxPagedListBuilder(
                    DB.getInstance().stories().getStoryItems(), defaultConfig
                )
                    .setFetchScheduler(Schedulers.io())
                    .setNotifyScheduler(AndroidSchedulers.mainThread())
                    .buildObservable()
                    .subscribe { bannersAdapter.submitList(it) }

                recommendedBuilderDisposable?.dispose()
                recommendedBuilderDisposable = RxPagedListBuilder(
                    DB.getInstance().feed().getRecommended(), defaultConfig
                )
                    .setFetchScheduler(Schedulers.io())
                    .setNotifyScheduler(AndroidSchedulers.mainThread())
                    .buildObservable()
                    .subscribe { feedItemsAdapter.submitList(it) }

                // Cleared in the same block so the spinner stops only after both adapters are
                // subscribed.
                binding.refresher.isRefreshing = false
            }
            .subscribeBy(
                onError = Utils::networkError,
                onComplete = {}
            )
        // Manual refresh reuses refresh(), which refetches without touching the paged-list
        // subscriptions above.
        binding.refresher.setOnRefreshListener { refresh() }
        binding.feed.apply {
            setItemViewCacheSize(defaultConfig.pageSize)
            addItemDecoration(SpacingDecoration(requireContext(), 8, false))
            addOnScrollListener(onScrollListener)
            // Item change animations are turned off for this list.
            itemAnimator = null
            // The wrapper receives the stories adapter and the recommended adapter wrapped in a
            // placeholder adapter.
            adapter = NewFeedItemsWrapperAdapter(
                this@NewVisitorFeedFragment,
                SCREEN_NAME,
                bannersAdapter,
                FeedItemsPlaceholderAdapter(feedItemsAdapter)
            )
            // Pre-create two view holders per feed item type to warm up the recycled view pool
            prefillPoolDisposable = FeedEntry.Type.values()
                .filterNot { it in arrayOf(FeedEntry.Type.UNKNOWN, FeedEntry.Type.LAST) }
                .toObservable()
                .flatMapIterable { type ->
                    mutableListOf<RecyclerView.ViewHolder>().apply {
                        // With no scheduler given, these holders are created synchronously on the
                        // calling thread, using each type's ordinal as its view type.
                        repeat(2) {
                            add(feedItemsAdapter.createViewHolder(binding.feed, type.ordinal))
                        }
                    }
                }
                .subscribe { recycledViewPool.putRecycledView(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterReceiver in onStop.
        context?.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws if the receiver isn't registered, for example when context was
        // null in onStart, so any exception is swallowed.
        try {
            context?.unregisterReceiver(receiver)
        } catch (ignore: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing all four stops the fetch and paging callbacks from touching the adapters or
        // binding after destruction.
        refreshDisposable?.dispose()
        storiesBuilderDisposable?.dispose()
        recommendedBuilderDisposable?.dispose()
        prefillPoolDisposable?.dispose()
    }

    /**
     * Disposes any running fetch first, so a new call restarts the concat and at most one fetch is
     * live.
     */
    private fun refresh() {
        refreshDisposable?.dispose()
        refreshDisposable = Completable.concatArray(
            feedRepo.fetchStories(),
            feedRepo.fetchRecommended()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { binding.refresher.isRefreshing = false }
            .subscribeBy(
                onError = Utils::networkError,
                onComplete = {}
            )
        // Resets the scroll high-water mark so depth events are reported again from the top after
        // a refresh.
        onScrollListener.bottomItemPosition = 0
    }

    inner class OnScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Highest first-visible position seen so far; it only grows until refresh() resets it.
         */
        var bottomItemPosition: Int = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val itemPosition = (binding.feed.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (itemPosition > bottomItemPosition) {
                bottomItemPosition = itemPosition
                // Logs at 5, 10, 15 and so on, only when the mark lands exactly on a multiple of
                // 5. A jump from 4 to 6 sets the mark to 6 and skips the event for 5.
                if (bottomItemPosition > 1 && bottomItemPosition % 5 == 0) {
                    AnalyticsUtils.logEvent(SCREEN_NAME, "Скролл ленты",
                        bottomItemPosition, SparseArray<String>().apply { append(10, SECTION_POPULAR) })
                    AppMetrica.reportEvent("Скролл ленты", SECTION_POPULAR to bottomItemPosition)
                }
            }
        }
    }

    companion object {
        private const val SCREEN_NAME = "Главный экран"
        private const val SECTION_POPULAR = "Популярное"
    }
}
