/*
 * Shows the user's bookmarked posts as a paged list inside the shared bookmarks page. getInstance
 * stores the user id in the fragment arguments. onActivityCreated builds a paged list whose data
 * source requests only post bookmarks and passes each list to the adapter. The same chain turns
 * off the refresh spinner and updates the shared empty flag. onDestroyView disposes the
 * subscription.
 */
package com.dorretia.ratengoods.profile.bookmarks

import android.os.Bundle

import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class XBookmarksPostsPage : XBookmarksPage() {
	companion object {
		private const val NO_ID = -1L
		private const val ARG_USER_ID = "user_id"
		
		fun getInstance(userId: Long) = with(
			XBookmarksPostsPage()
		) {
			Bundle().apply {
				putLong(ARG_USER_ID, userId)
			}.let(::setArguments)
			this
		}
	}
	
	/**
	 * Missing arguments or a missing key both fall back to -1.
	 */
	private val userIdParam by lazy { arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID }
	
	private val analyticsCategoryParam by lazy { "Закладки" }
	
	private val adapter by lazy { UserContentAdapter(this, analyticsCategoryParam) }
	
	private var fetchDisposable: Disposable? = null
	
	override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter
	
	override fun getEmptyMessageTitle(): CharSequence? = null
	
	override fun getEmptyMessageSubtitle(): CharSequence = getString(R.string.bookmarks_placeholder_posts)
	
	override fun getEmptyLogo(): Int = R.drawable.ic_bookmarks_posts
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The factory lambda runs for each page request. Results are observed on the main thread,
		// so the binding and the empty flag are touched there. doAfterTerminate stops the spinner
		// on both success and error. A null total counts as zero, which marks the page empty.
		fetchDisposable = RxPagedListBuilder(
			PagedDataSource.Factory { page, pageSize ->
				UserContentClient.userContentService!!.getBookmarks(
					id = userIdParam,
					page = page,
					pageSize = pageSize,
					filter = UserContentClient.BookmarkFilter(UserContentClient.Types.POST.ordinal),
					include = UserContentClient.Include(
						UserContentClient.Includes.CONTENT,
						UserContentClient.Includes.CONTEXT,
						UserContentClient.Includes.COUNTERS
					),
					expand = UserContentClient.Expand(
						UserContentClient.Expands.COMMENTED_CONTENT,
						UserContentClient.Expands.USER,
						UserContentClient.Expands.PRODUCT_CARD
					),
					order = UserContentClient.BookmarkOrder(
						UserContentClient.BookmarkOrders.BOOKMARKED_DESC,
						UserContentClient.BookmarkOrders.ID_ASC
					)
				).observeOn(
					AndroidSchedulers.mainThread()
				).doAfterTerminate {
					// The binding may already be null if the view was destroyed before the request
					// finished.
					binding?.swipeRefresh?.isRefreshing = false
				}.doAfterSuccess { page ->
					isEmpty.set((page.component2().total ?: 0) == 0)
				}
			},
			defaultConfig
		).addSchedulers().subscribe { page ->
			adapter.submitList(page)
		}
		adapter.refresh()
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		// The subscription is created in onActivityCreated and released here, so each recreated
		// view starts its own fetch.
		fetchDisposable?.dispose()
	}
}
