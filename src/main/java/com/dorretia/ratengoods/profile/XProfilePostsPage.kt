/*
 * Shows one user's posts as a paged list with a sort selector and an empty-state placeholder.
 * Setup happens in onActivityCreated: observers are attached, then a paged-list subscription is
 * built whose data source reads the current sort on each fetch. Changing the sort, an initial
 * call, or a pending refresh trigger from the shared activity view model each ask the adapter to
 * refresh. Every fetch stops the swipe spinner and updates the empty flag, and the subscription is
 * disposed with the view.
 */
package com.dorretia.ratengoods.profile

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class XProfilePostsPage : XProfilePage() {
    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val NO_ID = -1L

        /**
         * Maps a sort label resource id to a pair of an analytics label and the server order;
         * linkedMapOf keeps insertion order for anything iterating it.
         */
        private val SORTS = linkedMapOf(
            R.string.posts_recent_first to ("Сначала новые" to UserContentClient.Order(
                UserContentClient.Orders.UPDATED_DESC,
                UserContentClient.Orders.ID_ASC
            )),
            R.string.posts_elder_first to ("Сначала старые" to UserContentClient.Order(
                UserContentClient.Orders.UPDATED_ASC,
                UserContentClient.Orders.ID_ASC
            )),
            R.string.posts_popular_first to ("Сначала популярные" to UserContentClient.Order(
                UserContentClient.Orders.LIKES_COUNTER_DESC,
                UserContentClient.Orders.COMMENTS_COUNTER_DESC
            ))
        )

        /**
         * The user id goes into arguments rather than a field, so it is still there when the
         * fragment is re-created from saved state.
         */
        fun getInstance(userId: Long): XProfilePostsPage {
            val fragment = XProfilePostsPage()
            fragment.arguments = Bundle().apply {
                putLong(ARG_USER_ID, userId)
            }
            return fragment
        }
    }

    private var fetchDisposable: Disposable? = null
    private var isTriggered = false

    /**
     * With no arguments this is NO_ID (-1), which will not match the session user, so the page is
     * treated as someone else's profile.
     */
    private val userIdParam by lazy { arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID }
    private val isMyProfileParam by lazy { userIdParam == SessionManager.getCurrentUserId() }
    private val analyticsCategoryParam by lazy {
        if (isMyProfileParam) "Профиль"
        else "Чужой профиль"
    }
    private val emptyMessageParam by lazy {
        if (isMyProfileParam) R.string.user_profile_tab_my_posts_empty
        else R.string.user_profile_tab_posts_empty
    }

    private val rawAdapter by lazy { UserContentAdapter(this, analyticsCategoryParam) }
    private val placeholderAdapter by lazy {
        wrapByPlaceholder(this, rawAdapter, isEmpty(), getString(emptyMessageParam))
    }
    /**
     * The lazy delegates run on first use, after construction, so stats and sort, declared below,
     * are already initialized when wrapBySorting receives them.
     */
    private val adapter by lazy {
        wrapBySorting(this, rawAdapter, placeholderAdapter, stats, sort, SORTS)
    }

    private val stats = MutableLiveData<CharSequence>()
    private val sort = MutableLiveData(R.string.posts_recent_first)
    /**
     * Falls back to recent-first when the LiveData holds null, matching the fallback order used in
     * the fetch.
     */
    private val sortValue get() = sort.value ?: R.string.posts_recent_first

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A LiveData created with a value delivers it once the owner starts, so this also runs at
        // startup: it logs a sort event and refreshes once.
        sort.observe(viewLifecycleOwner) {
            AnalyticsUtils.logEvent(
                analyticsCategoryParam,
                "Сортировка контента",
                SORTS[sortValue]?.first
            )
            binding?.swipeRefresh?.isRefreshing = true
            adapter.refresh()
        }

        // Drops any subscription left from an earlier call before building a new one.
        fetchDisposable?.dispose()
        // The lambda reads sortValue at each page request, so the next refresh after a sort change
        // uses the new order.
        val dataSourceFactory = PagedDataSource.Factory { pageNumber, pageSize ->
            UserContentClient.userContentService!!
                .getUserContent(
                    pageNumber,
                    pageSize,
                    UserContentClient.Filter(
                        userId = userIdParam,
                        type = UserContentClient.Types.POST.ordinal
                    ),
                    order = (SORTS[sortValue]?.second
                        ?: UserContentClient.Order(
                            UserContentClient.Orders.UPDATED_DESC,
                            UserContentClient.Orders.ID_ASC
                        ))
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // Runs after success and after error alike, so the spinner never stays on
                    // after a failed fetch.
                    binding?.swipeRefresh?.isRefreshing = false
                }
                .doAfterSuccess { result ->
                    val (_, pageInfo) = result
                    // A null total counts as 0, so the page is marked empty.
                    isEmpty().value = (pageInfo.total ?: 0) == 0
                }
        }
        val config = getDefaultConfig()
        val builder = RxPagedListBuilder(dataSourceFactory, config)
        fetchDisposable = builder.addSchedulers().subscribe { pagedList ->
            adapter.submitList(pagedList)
        }
        adapter.refresh()

        val profileViewModel = ViewModelProvider(requireActivity()).get(XProfileViewModel::class.java)
        // Refresh once per pending trigger and consume it; re-arm when the counter drops to zero
        profileViewModel.postsRefreshTrigger.observe(viewLifecycleOwner, {
            val trigger = it ?: 0
            // Example: a counter of 2 refreshes and writes 1, and the observer then ignores that 1
            // because isTriggered is set. A counter of 1 writes 0, which clears the flag.
            if (!isTriggered && trigger > 0) {
                isTriggered = true
                adapter.refresh()
                profileViewModel.postsRefreshTrigger.value = (profileViewModel.postsRefreshTrigger.value ?: 0) - 1
            } else if (trigger == 0) isTriggered = false
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposed here because the fetch callbacks touch the binding, which belongs to the
        // destroyed view.
        fetchDisposable?.dispose()
    }
}
