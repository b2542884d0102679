/*
 * Shows a feed screen with a stories strip above a paged list of recommended items, both read from
 * the local database through paged lists. On setup it fetches stories and then recommended items,
 * and only after that fetch ends does it attach paged-list subscriptions that push database pages
 * into the two adapters. Later refreshes come from pull-to-refresh or from a broadcast receiver
 * that sees the network come back; both only refetch and rely on those same subscriptions. A
 * scroll listener reports scroll depth to two analytics sinks, and onDestroy disposes all four
 * held subscriptions.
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

class XUserRecommendedFragment : Fragment() {
    private lateinit var binding: FXfeedPageBinding

    /**
     * Scoped to the host activity, so every fragment created with that activity gets the same
     * repository instance.
     */
    private val feedRepo by lazy {
        ViewModelProvider(requireActivity()).get(FeedRepository::class.java)
    }

    /**
     * One config serves both lists, and its page size also sets the RecyclerView item cache size
     * below.
     */
    private val defaultConfig = PagedList.Config.Builder()
        .init()
        .setInitialLoadSizeHint(20)
        .setPageSize(20)
        .build()

    /**
     * Registered only between onStart and onStop, so connectivity changes while stopped are never
     * seen.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (ConnectivityManager.CONNECTIVITY_ACTION == action) {
                var currentlyConnected = false
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val networkInfo = connectivityManager?.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    currentlyConnected = true
                }
                // Refreshes only on a change from disconnected to connected with no refresh still
                // running. Since wasConnected starts as true, a connected broadcast right after
                // registering does nothing.
                if (currentlyConnected && currentlyConnected != wasConnected && (refreshDisposable == null || refreshDisposable?.isDisposed == true)) {
                    refresh()
                }
                // Updated on every connectivity broadcast, whether or not a refresh started.
                wasConnected = networkInfo != null && networkInfo.isConnected
            }
        }
    }
    private var wasConnected = true

    private var refreshDisposable: Disposable? = null
    private var feedBuilderDisposable: Disposable? = null
    private var storiesBuilderDisposable: Disposable? = null
    private var prefillPoolDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FXfeedPageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val storiesAdapter = StoriesAdapter(this, "Главный экран")
        val recommendedAdapter =
            FeedItemsAdapter<FeedEntry.RecommendedItem>(this, "Главный экран", "Популярное")

        binding.refresher.isRefreshing = true
        // Disposed first so that running this setup again does not leave two fetches racing.
        refreshDisposable?.dispose()
        refreshDisposable = Completable.concatArray(
            feedRepo.fetchStories(),
            feedRepo.fetchRecommended()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                // Each builder subscription is disposed before it is replaced, so each adapter has
                // only one live source.
                storiesBuilderDisposable?.dispose()
                storiesBuilderDisposable = RxPagedListBuilder(DB.instance.stories().getStoryItems(), defaultConfig)
                    .addSchedulers()
                    .subscribe(storiesAdapter::submitList)
                feedBuilderDisposable?.dispose()
                feedBuilderDisposable = RxPagedListBuilder(DB.instance.feed().getRecommended(), defaultConfig)
                    .addSchedulers()
                    .subscribe(recommendedAdapter::submitList)
                binding.refresher.isRefreshing = false
            }
            .subscribeBy(onError = { Utils.networkError(it) }, onComplete = {})

        with(binding.feed) {
            // With a page size of 20, up to 20 off-screen item views are kept before they go to
            // the pool.
            setItemViewCacheSize(defaultConfig.pageSize)
            addItemDecoration(SpacingDecoration(requireContext(), 8, false))

            addOnScrollListener(onScrollListener)
            itemAnimator = null
            // The recommended adapter goes in wrapped by the placeholder adapter, while the
            // stories adapter goes in directly.
            adapter = FeedItemsWrapperAdapter(
                this@XUserRecommendedFragment, "Главный экран",
                storiesAdapter,
                FeedItemsPlaceholderAdapter(recommendedAdapter)
            )

            // Pre-fill the view pool with two holders for every real feed item type
            prefillPoolDisposable = FeedEntry.Type.values()
                .filter { it !in arrayOf(FeedEntry.Type.UNKNOWN, FeedEntry.Type.LAST) }
                .toObservable()
                .flatMapIterable { type ->
                    List(2) { recommendedAdapter.createViewHolder(this, type.ordinal) }
                }
                .subscribe(recycledViewPool::putRecycledView)
        }

        binding.refresher.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * Kept in a field so refresh can reset its high-water mark.
     */
    private val onScrollListener = OnScrollListener()

    inner class OnScrollListener : RecyclerView.OnScrollListener() {
        // Highest first-visible position seen so far, so events fire only when the user scrolls
        // deeper than before.
        var bottomItemPosition = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast throws if the feed uses a different layout manager.
            val layoutManager = binding.feed.layoutManager as LinearLayoutManager

            val topItemPosition = layoutManager.findFirstVisibleItemPosition()

            if (topItemPosition > bottomItemPosition) {
                bottomItemPosition = topItemPosition

                // Fires when the first visible position reaches 4, 9, 14 and so on. At position 9,
                // the first sink gets 10 and the second gets 9.
                if (topItemPosition > 1 && (topItemPosition + 1) % 5 == 0) {
                    AnalyticsUtils.logEvent(
                        "Главный экран",
                        "Скролл ленты",
                        bottomItemPosition + 1,
                        SparseArray<String>().apply { append(10, "Популярное") }
                    )
                    AppMetrica.reportEvent(
                        "Скролл ленты",
                        "Популярное" to bottomItemPosition
                    )
                }
            }
        }
    }

    /**
     * Pairs with unregistering in onStop, so the receiver is only active while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        context?.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onStop() {
        super.onStop()
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing all four here stops pending fetches, database paging and pool prefill from
        // outliving the fragment.
        refreshDisposable?.dispose()
        feedBuilderDisposable?.dispose()
        storiesBuilderDisposable?.dispose()
        prefillPoolDisposable?.dispose()
    }

    /**
     * Unlike the first load, this only refetches and does not rebuild the paged lists, so any new
     * data reaches the adapters only through the subscriptions made in onActivityCreated.
     */
    private fun refresh() {
        refreshDisposable?.dispose()
        refreshDisposable = Completable.concatArray(
            feedRepo.fetchStories(),
            feedRepo.fetchRecommended()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate {
                binding.refresher.isRefreshing = false
            }
            .subscribeBy(onError = { Utils.networkError(it) }, onComplete = {})

        // Resetting lets scroll-depth events fire again from the top of the refreshed feed.
        onScrollListener.bottomItemPosition = 0
    }

}
