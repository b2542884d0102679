/*
 * Shows a feed of stories and recommended items paged from the local database, and fetches both
 * from the network when the view is set up, on pull-to-refresh and when connectivity comes back.
 * The first load in onActivityCreated fetches stories and then recommended items, and only after
 * that chain ends starts the RxPagedListBuilder subscriptions that feed the two adapters under one
 * wrapper adapter. Later refreshes only re-fetch and leave those subscriptions in place. Each
 * Disposable field holds one running chain, which is disposed before it is replaced and again in
 * onDestroy.
 */
package com.dorretia.ratengoods.main.fragments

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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.FXfeedPageBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.main.feed.FeedItemsAdapter
import com.dorretia.ratengoods.main.feed.FeedItemsPlaceholderAdapter
import com.dorretia.ratengoods.main.feed.FeedItemsWrapperAdapter
import com.dorretia.ratengoods.main.feed.FeedRepository
import com.dorretia.ratengoods.main.stories.StoriesAdapter
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable

class XVisitorFeedFragment : Fragment() {

    private lateinit var binding: FXfeedPageBinding
    /**
     * Scoped to the activity, so every fragment of the same activity gets the same repository;
     * lazy because requireActivity throws before the fragment is attached.
     */
    private val feedRepo by lazy { requireActivity().let { ViewModelProvider(it).get(FeedRepository::class.java) } }

    /**
     * Both paged lists load 20 items first and 20 per page; pageSize also sizes the RecyclerView
     * item cache below.
     */
    private val defaultConfig = PagedList.Config.Builder()
        .init()
        .setInitialLoadSizeHint(20)
        .setPageSize(20)
        .build()

    private var refreshDisposable: Disposable? = null
    private var storiesBuilderDisposable: Disposable? = null
    private var recommendedBuilderDisposable: Disposable? = null
    private var prefillPoolDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FXfeedPageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val storiesAdapter = StoriesAdapter(this, "Главный экран")
        val feedAdapter = FeedItemsAdapter<FeedEntry.RecommendedItem>(this, "Главный экран", "Популярное")

        // The spinner stays on until doAfterTerminate clears it after the fetch ends.
        binding.refresher.isRefreshing = true
        refreshDisposable?.dispose()
        // concatArray subscribes to fetchRecommended only after fetchStories completes, so an
        // error in stories skips recommended and goes straight to onError.
        refreshDisposable = Completable
            .concatArray(
                feedRepo.fetchStories(),
                feedRepo.fetchRecommended()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                // doAfterTerminate runs on completion and on error alike, so the paged lists are
                // built from whatever the database holds even when the network fails; observeOn
                // keeps this adapter and view work on the main thread.
                storiesBuilderDisposable?.dispose()
                storiesBuilderDisposable = RxPagedListBuilder(
                    DB.getInstance().stories().getStoryItems(), defaultConfig
                )
                    .addSchedulers()
                    .subscribe { storiesAdapter.submitList(it) }
                recommendedBuilderDisposable?.dispose()
                recommendedBuilderDisposable = RxPagedListBuilder(
                    DB.getInstance().feed().getRecommended(), defaultConfig
                )
                    .addSchedulers()
                    .subscribe { feedAdapter.submitList(it) }
                binding.refresher.isRefreshing = false
            }
            .subscribeBy(
                onError = Utils::networkError,
                onComplete = {}
            )

        // A pull-to-refresh runs the same fetch chain but does not rebuild the paged lists.
        binding.refresher.setOnRefreshListener(::refresh)

        // With a page of 20, up to 20 off-screen item views are kept without rebinding.
        val feed = binding.feed
            .also { it.setItemViewCacheSize(defaultConfig.pageSize) }
            .also { it.addItemDecoration(SpacingDecoration(requireContext(), 8, false)) }
            .also { it.addOnScrollListener(onScrollListener) }
            .also { it.itemAnimator = null }
        feed.adapter = FeedItemsWrapperAdapter(
            this,
            "Главный экран",
            storiesAdapter,
            FeedItemsPlaceholderAdapter(feedAdapter)
        )

        // Pre-create two view holders per feed item type and put them into the recycled pool
        prefillPoolDisposable = FeedEntry.Type.values()
            .toList()
            .filterNot { listOf(FeedEntry.Type.UNKNOWN, FeedEntry.Type.LAST).contains(it) }
            .toObservable()
            .flatMapIterable { type -> List(2) { feedAdapter.createViewHolder(feed, type.ordinal) } }
            .subscribe { feed.recycledViewPool.putRecycledView(it) }
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only between onStart and onStop, so connectivity changes
        // while stopped trigger nothing.
        context?.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onStop() {
        super.onStop()
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            // receiver may not be registered
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The chains are disposed here rather than when the view is destroyed.
        refreshDisposable?.dispose()
        storiesBuilderDisposable?.dispose()
        recommendedBuilderDisposable?.dispose()
        prefillPoolDisposable?.dispose()
    }

    /**
     * Starts true, so a broadcast reporting a connection right after registration does not
     * refresh; only a false-to-true transition does.
     */
    private var wasConnected = true
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("android.net.conn.CONNECTIVITY_CHANGE" == intent.action) {
                val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                    ?.activeNetworkInfo
                val connected = info != null && info.isConnected
                // The last condition is true when refreshDisposable is null or reports disposed,
                // so an active refresh is not restarted.
                if (connected && connected != wasConnected && refreshDisposable?.isDisposed != false) {
                    refresh()
                }
                wasConnected = connected
            }
        }
    }

    /**
     * Disposing first cancels any fetch still in flight before the new one starts; isRefreshing is
     * not set to true here, only cleared when the chain ends.
     */
    private fun refresh() {
        refreshDisposable?.dispose()
        refreshDisposable = Completable
            .concatArray(
                feedRepo.fetchStories(),
                feedRepo.fetchRecommended()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                binding.refresher.isRefreshing = false
            }
            .subscribeBy(
                onError = Utils::networkError,
                onComplete = {}
            )
        // Resetting the furthest position lets scroll-depth events be logged again from the top
        // after a refresh.
        onScrollListener.bottomItemPosition = 0
    }

    private val onScrollListener = OnScrollListener()

    inner class OnScrollListener : RecyclerView.OnScrollListener() {
        // Furthest first-visible position reached since the last refresh.
        var bottomItemPosition = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = (binding.feed.layoutManager as LinearLayoutManager)
            val position = layoutManager.findFirstVisibleItemPosition()
            // Positions 5, 10, 15 and so on qualify; 0 and NO_POSITION (-1) never do.
            val shouldLog = position > 1 && position % 5 == 0
            // Only a new maximum is logged, so scrolling back and forth around position 10 logs it
            // once.
            if (position > bottomItemPosition) {
                bottomItemPosition = position
                if (shouldLog) {
                    AnalyticsUtils.logEvent(
                        "Главный экран", "Скролл ленты",
                        bottomItemPosition, SparseArray<String>().apply { append(10, "Популярное") }
                    )
                    AppMetrica.reportEvent("Скролл ленты", "Популярное" to bottomItemPosition)
                }
            }
        }
    }

}
