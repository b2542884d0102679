/*
 * Shows a feed as a paged list that is read from the local database once the first network fetch
 * of the feed ends, whether it succeeded or failed. Pull-to-refresh and a regained connection both
 * call refresh(), which fetches again and resets the scroll analytics position. The connectivity
 * receiver is registered in onStart and unregistered in onStop. The three Rx subscriptions are
 * disposed in onDestroy. A scroll listener reports analytics each time a new, deeper position that
 * is a multiple of 5 is reached.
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
import android.widget.FrameLayout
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
import com.dorretia.ratengoods.main.feed.FeedRepository
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable

class XUserFeedFragment : Fragment() {

	private val feedRepo by lazy { ViewModelProvider(requireActivity()).get(FeedRepository::class.java) }
	private var refreshDisposable: Disposable? = null
	private var feedBuilderDisposable: Disposable? = null
	private var prefillPoolDisposable: Disposable? = null
	private lateinit var binding: FXfeedPageBinding
	/**
	 * Starts as true, so a broadcast that arrives while already connected does not refresh. A
	 * refresh happens only after a disconnect: going from true to false and then back to true
	 * triggers it.
	 */
	private var wasConnected = true
	/**
	 * Pages and the initial load both hold 20 items.
	 */
	private val defaultConfig = PagedList.Config
			.Builder().init().setInitialLoadSizeHint(20).setPageSize(20).build()
	private val receiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
				val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
				val activeNetwork = connMgr?.activeNetworkInfo
				val isConnected = activeNetwork?.isConnected == true
				// Reload the feed once the connection comes back, unless a refresh is still running
				if (isConnected && isConnected != wasConnected && !(refreshDisposable?.isDisposed == false)) refresh()
				wasConnected = activeNetwork?.isConnected == true
			}
		}
	}
	private val onScrollListener = OnScrollListener()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FXfeedPageBinding.inflate(inflater, container, false)
		return binding.root
	}

	@SuppressLint("CheckResult")
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		val adapter = FeedItemsAdapter<FeedEntry.FeedItem>(this, "Главный экран", "Лента")
		// The spinner stays on until the first fetch terminates, in either outcome.
		binding.refresher.isRefreshing = true
		refreshDisposable?.dispose()
		refreshDisposable = feedRepo.fetchFeed().observeOn(AndroidSchedulers.mainThread()).doAfterTerminate {
			feedBuilderDisposable?.dispose()
			// The paged list is built only once here; refresh() fetches again but does not rebuild
			// it.
			feedBuilderDisposable = RxPagedListBuilder(DB.getInstance().feed().getFeedItems(), defaultConfig).addSchedulers()
					.subscribe { adapter.submitList(it) }
			binding.refresher.isRefreshing = false
		}.subscribeBy(onError = { Utils.networkError(it) })
		binding.refresher.setOnRefreshListener { refresh() }
		with(binding.feed) {
			// Keeps as many off-screen item views as one page holds, which is 20.
			setItemViewCacheSize(defaultConfig.pageSize)
			addItemDecoration(SpacingDecoration(requireContext(), 8, false, 2))
			addOnScrollListener(onScrollListener)
			itemAnimator = null
			// The header is a full-width view 1 pixel tall, wrapped around the placeholder
			// adapter.
			setAdapter(HeaderWrapperAdapter(
				FeedItemsPlaceholderAdapter(adapter),
				{
					FrameLayout(it.context).apply {
						layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
					}.toViewHolder()
				},
				null,
				null,
				2
			))
			// Prefill the recycled view pool with two holders per feed item type
			val types = FeedEntry.Type.values().filter { it !in arrayOf(FeedEntry.Type.UNKNOWN, FeedEntry.Type.LAST) }
			prefillPoolDisposable = types.toObservable()
					.flatMapIterable { type -> (0 until 2).map { adapter.createViewHolder(this, type.ordinal) } }
					.subscribe { poolSize -> recycledViewPool.putRecycledView(poolSize) }
		}
	}

	override fun onStart() {
		super.onStart()
		context?.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
	}

	override fun onStop() {
		super.onStop()
		try {
			// Any exception thrown while unregistering is swallowed, so onStop never fails here.
			context?.unregisterReceiver(receiver)
		} catch (exception: Exception) {
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Each disposable is disposed only if it exists, so a subscription that was never started
		// is skipped.
		refreshDisposable?.dispose()
		feedBuilderDisposable?.dispose()
		prefillPoolDisposable?.dispose()
	}

	private fun refresh() {
		refreshDisposable?.dispose()
		refreshDisposable = feedRepo.fetchFeed().observeOn(AndroidSchedulers.mainThread())
				.doAfterTerminate { binding.refresher.isRefreshing = false }
				.subscribeBy(
						onError = { Utils.networkError(it) },
						onComplete = { }
				)
		// Resetting to 0 lets scroll events be reported again from the top after a refresh.
		onScrollListener.bottomItemPosition = 0
	}

	inner class OnScrollListener : RecyclerView.OnScrollListener() {
		/**
		 * Only grows, so each position is reported at most once until refresh() resets it.
		 */
		var bottomItemPosition = 0
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			// This is the first visible item position, despite the variable's name.
			val lastItemPosition = (binding.feed.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
			if (lastItemPosition > bottomItemPosition) {
				bottomItemPosition = lastItemPosition
				// Reports positions such as 5, 10 and 15. Position 0 and positions that are not
				// multiples of 5 are skipped.
				if (lastItemPosition > 1 && lastItemPosition % 5 == 0) {
					AnalyticsUtils.logEvent("Главный экран", "Скролл ленты", lastItemPosition, SparseArray<String>().apply {
						append(10, "Лента")
					})
					AppMetrica.reportEvent("Скролл ленты", "Лента" to lastItemPosition)
				}
			}
		}
	}
}
