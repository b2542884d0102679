/*
 * Shows the user's bookmarked reviews as a paged list inside the shared bookmarks page, in the
 * same way as the posts page. It differs in three ways: the filter is set to reviews, no expanded
 * data is requested, and the empty subtitle and logo are review-specific. The subscription made in
 * onActivityCreated lives until onDestroyView disposes it.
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

class XBookmarksReviewsPage : XBookmarksPage() {
	companion object {
		private const val NO_ID = -1L
		private const val ARG_USER_ID = "user_id"
		
		fun getInstance(userId: Long) = with(
			XBookmarksReviewsPage()
		) {
			Bundle().apply {
				putLong(ARG_USER_ID, userId)
			}.let(::setArguments)
			this
		}
	}
	
	/**
	 * If the arguments or the key are missing, the id falls back to -1.
	 */
	private val userIdParam by lazy { arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID }
	
	private val analyticsCategoryParam by lazy { "Закладки" }
	
	private val adapter by lazy { UserContentAdapter(this, analyticsCategoryParam) }
	
	private var fetchDisposable: Disposable? = null
	
	override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter
	
	override fun getEmptyMessageTitle(): CharSequence? = null
	
	override fun getEmptyMessageSubtitle(): CharSequence? = getString(R.string.bookmarks_placeholder_reviews)
	
	override fun getEmptyLogo(): Int = R.drawable.ic_bookmarks_reviews
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The factory builds one bookmarks request per page, with the most recently bookmarked
		// first and ties broken by ascending id. The response is observed on the main thread.
		// Whether the request succeeds or fails, the refresh spinner is stopped. After a success,
		// the empty flag is set when the reported total is zero or null.
		fetchDisposable = RxPagedListBuilder(
			PagedDataSource.Factory { page, pageSize ->
				UserContentClient.userContentService!!.getBookmarks(
					id = userIdParam,
					page = page,
					pageSize = pageSize,
					filter = UserContentClient.BookmarkFilter(UserContentClient.Types.REVIEW.ordinal),
					include = UserContentClient.Include(
						UserContentClient.Includes.CONTENT,
						UserContentClient.Includes.CONTEXT,
						UserContentClient.Includes.COUNTERS
					),
					order = UserContentClient.BookmarkOrder(
						UserContentClient.BookmarkOrders.BOOKMARKED_DESC,
						UserContentClient.BookmarkOrders.ID_ASC
					)
				).observeOn(
					AndroidSchedulers.mainThread()
				).doAfterTerminate {
					// The binding may be null if the view is gone when the request ends.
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
		// This releases the paged-list subscription so it does not outlive the view.
		fetchDisposable?.dispose()
	}
}
