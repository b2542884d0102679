/*
 * Shows the reviews that a given user has liked, as a paged list in a profile page. The user id
 * comes from the fragment arguments set by getInstance, and comparing it with the session user
 * picks the analytics label and the empty-state text. onViewCreated builds an Rx paged list whose
 * page loads ask the user content service for liked reviews, sorted by likes and then by id. Each
 * load stops the refresh spinner and updates isEmpty, and every new list goes to the adapter.
 * onDestroyView disposes the subscription.
 */
package com.dorretia.ratengoods.profile.liked

import android.os.Bundle
import android.view.View
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.debugLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class XLikedReviewsPage : XLikedPage() {
	private val userIdParam: Long by lazy {
		// Falls back to -1 when there are no arguments or the key is missing.
		arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID
	}
	private val isMyProfileParam: Boolean by lazy {
		userIdParam == SessionManager.getCurrentUserId()
		
	}
	private val analyticsCategoryParam: String by lazy {
		if (isMyProfileParam) "Мне понравилось" else "Понравилось"
		
	}
	private val emptyMessageParam: Int by lazy {
		if (isMyProfileParam) R.string.liked_my_placeholder_reviews else R.string.liked_other_placeholder_reviews
	}
	
	private val adapter: UserContentAdapter by lazy {
		UserContentAdapter(this, analyticsCategoryParam)
		
	}
	
	private var fetchDisposable: Disposable? = null
	
	override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
		return adapter
	}
	
	override fun getEmptyMessage(): CharSequence {
		return getString(emptyMessageParam)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		fetchDisposable =
			RxPagedListBuilder(
				PagedDataSource.Factory { page, pageSize ->
					UserContentClient.userContentService!!
						.getUserContent(
							page = page,
							pageSize = pageSize,
							filter = UserContentClient.Filter(
								type = UserContentClient.Types.REVIEW.ordinal,
								likedByUserId = userIdParam
							),
							order = UserContentClient.Order(
								UserContentClient.Orders.LIKES_DESC,
								UserContentClient.Orders.ID_ASC
							)
						)
						.observeOn(AndroidSchedulers.mainThread())
						.doAfterTerminate {
							// The binding is null-checked because a load can finish after the view
							// is gone.
							binding?.swipeRefresh?.isRefreshing = false
						}
						.doAfterSuccess { (items, _) ->
							isEmpty.set(items.isEmpty())
						}
				},
				getDefaultConfig()
			)
				.addSchedulers()
				.subscribe { list ->
					debugLog("LikedTest, list is $list")
					adapter.submitList(list)
					
					
				}
		// Runs after the subscription is set up, so the refreshed list reaches submitList.
		adapter.refresh()
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		// Disposing stops new lists from reaching the adapter once the view is destroyed.
		fetchDisposable?.dispose()
		
	}
	
	
	companion object {
		private const val ARG_USER_ID = "user_id"
		private const val NO_ID = -1L
		
		/**
		 * The id is stored in the arguments Bundle, so the fragment can read it again when Android
		 * recreates it.
		 */
		fun getInstance(userId: Long): XLikedReviewsPage {
			val instance = XLikedReviewsPage()
			instance.arguments = Bundle().apply {
				putLong(ARG_USER_ID, userId)
				
			}
			return instance
			
		}
		
		
	}
	
	
}
