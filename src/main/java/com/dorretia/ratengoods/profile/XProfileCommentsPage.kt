/*
 * Shows one user's comments in a profile tab as a paged, sortable list. The chosen sort lives in
 * the `sort` LiveData. Each change logs an analytics event, shows the refresh spinner and
 * refreshes the wrapping adapter. The data source factory reads the current sort on every page
 * request, so reloaded pages use the new order. Responses stop the spinner and set `isEmpty` from
 * the server's total. The paging subscription is made in onActivityCreated and disposed in
 * onDestroyView.
 */
package com.dorretia.ratengoods.profile

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.Orders.COMMENTS_COUNTER_DESC
import com.dorretia.ratengoods.network.client.api.UserContentClient.Orders.ID_ASC
import com.dorretia.ratengoods.network.client.api.UserContentClient.Orders.LIKES_COUNTER_DESC
import com.dorretia.ratengoods.network.client.api.UserContentClient.Orders.UPDATED_ASC
import com.dorretia.ratengoods.network.client.api.UserContentClient.Orders.UPDATED_DESC
import com.dorretia.ratengoods.network.client.api.UserContentClient.Types.COMMENT
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class XProfileCommentsPage : XProfilePage() {

    companion object {
        private const val ARG_USER_ID = "user_id"

        /**
         * Used when the user id argument is missing, so `isMyProfileParam` is then true only if
         * the current user id also equals -1.
         */
        private const val NO_ID = -1L

        // Sort option title resource -> (analytics label, server order)
        private val SORTS = linkedMapOf(
            R.string.comments_recent_first          to ("Сначала новые" to UserContentClient.Order(UPDATED_DESC, ID_ASC)),
            R.string.comments_elder_first           to ("Сначала старые" to UserContentClient.Order(UPDATED_ASC, ID_ASC)),
            R.string.comments_popular_first         to ("Сначала популярные" to UserContentClient.Order(LIKES_COUNTER_DESC, COMMENTS_COUNTER_DESC))
        )

        fun getInstance(userId: Long): XProfileCommentsPage = XProfileCommentsPage().apply {
            arguments = Bundle().apply {
                putLong(ARG_USER_ID, userId)
            }
        }
    }

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> =
        adapter

    /**
     * Falls back to NO_ID when the fragment has no arguments or the key is absent.
     */
    private val userIdParam by lazy {
        arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID
    }
    private val isMyProfileParam by lazy {
        userIdParam == SessionManager.getCurrentUserId()
    }

    private val analyticsCategoryParam by lazy {
        if (isMyProfileParam) "Профиль" else "Чужой профиль"
    }
    private val emptyMessageParam by lazy {
        if (isMyProfileParam) R.string.user_profile_tab_my_comments_empty else R.string.user_profile_tab_comments_empty
    }

    private val rawAdapter: UserContentAdapter by lazy {
        UserContentAdapter(
            this,
            analyticsCategoryParam
        )
    }
    private val placeholderAdapter by lazy {
        XProfilePage.wrapByPlaceholder(
            this,
            rawAdapter,
            isEmpty,
            getString(emptyMessageParam)
        )
    }
    /**
     * This combined adapter is the one returned to the page and the one that receives each new
     * PagedList.
     */
    private val adapter by lazy {
        XProfilePage.wrapBySorting(
            this, rawAdapter, placeholderAdapter, stats, sort, SORTS
        )
    }

    private val stats = MutableLiveData<CharSequence>()
    private val sort = MutableLiveData(R.string.comments_recent_first)
    /**
     * Defaults to recent-first while `sort` holds null, matching the fallback order used in the
     * request below.
     */
    private val sortValue: Int
        get() = sort.value ?: R.string.comments_recent_first

    private var fetchDisposable: Disposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer runs for the current value once the view lifecycle is active, and again on
        // each later sort change.
        sort.observe(viewLifecycleOwner) {
            AnalyticsUtils.logEvent(analyticsCategoryParam, "Сортировка контента", SORTS[sortValue]?.first)
            binding?.swipeRefresh?.isRefreshing = true
            adapter.refresh()
        }
        // onActivityCreated can run again for the same fragment instance, so any earlier
        // subscription is dropped before a new one is made.
        fetchDisposable?.dispose()
        // The factory reads `sortValue` on each call. For example, switching to popular-first
        // makes the next refreshed page request LIKES_COUNTER_DESC order. `isEmpty` becomes true
        // when total is null or 0. The spinner is cleared after success or error.
        fetchDisposable = RxPagedListBuilder(
            PagedDataSource.Factory { page, pageSize ->
                UserContentClient.userContentService!!
                    .getUserContent(
                        page, pageSize,
                        UserContentClient.Filter(
                            userId = userIdParam,
                            type = COMMENT.ordinal
                        ),
                        order = SORTS[sortValue]?.second
                            ?: UserContentClient.Order(UPDATED_DESC, ID_ASC)
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate { binding?.swipeRefresh?.isRefreshing = false }
                    .doAfterSuccess { (_, info) ->
                        isEmpty.value = (info.total ?: 0) == 0
                    }
            },
            getDefaultConfig()
        ).addSchedulers().subscribe { adapter.submitList(it) }

        adapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops list updates that would touch the adapter and binding after the view is gone.
        fetchDisposable?.dispose()
    }
}
