/*
 * Shows one user's content as a paged, sortable list inside a profile page. Each page request
 * filters by the user id and statuses 1 and 3, and reads the current sort when it runs. Raw items
 * go through a placeholder wrapper, driven by `isEmpty()`, and then through a sorting wrapper. A
 * refresh follows from three sources: a change to `sort`, the first load, and the positive refresh
 * counters in the view model that the activity shares. The paging subscription lives from
 * `onActivityCreated` until `onDestroyView`.
 */
package com.dorretia.ratengoods.profile

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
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

class XProfileAllPage : XProfilePage() {
    private var fetchDisposable : Disposable? = null

    // Blocks repeated refreshes until the trigger count falls back to zero
    private var isTriggered = false

    /**
     * Falls back to `NO_ID` (-1) when there are no arguments or no stored id, so
     * `isMyProfileParam` is then true only if the session also returns -1.
     */
    private val userIdParam by lazy { arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID }
    private val isMyProfileParam by lazy { userIdParam == SessionManager.getCurrentUserId() }
    private val analyticsCategoryParam by lazy { if (isMyProfileParam) "Профиль" else "Чужой профиль" }
    private val emptyMessageParam by lazy { if (isMyProfileParam) R.string.user_profile_tab_my_all_empty else R.string.user_profile_tab_all_empty }

    /**
     * These adapters are lazy, so `getString` runs on first use, which needs the fragment to be
     * attached.
     */
    private val rawAdapter by lazy {
        UserContentAdapter(this, analyticsCategoryParam)
    }
    private val placeholderAdapter by lazy {
        wrapByPlaceholder(this, rawAdapter, isEmpty(), getString(emptyMessageParam))
    }
    private val adapter by lazy {
        wrapBySorting(this, rawAdapter, placeholderAdapter, stats, sort, SORTS)
    }

    private val stats = MutableLiveData<CharSequence>()
    private val sort = MutableLiveData(R.string.all_recent_first)

    /**
     * When `sort` holds null, the recent-first key is used, which matches the default order given
     * to the request below.
     */
    private val sortValue: Int
        get() = sort.value ?: R.string.all_recent_first

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A `MutableLiveData` with an initial value delivers it once the owner becomes active, so
        // this observer also logs an event and refreshes once on start.
        sort.observe(viewLifecycleOwner, Observer {
            // Sends the analytics label of the chosen sort, or null when the key is not in
            // `SORTS`.
            AnalyticsUtils.logEvent(analyticsCategoryParam, "Сортировка контента", SORTS[sortValue]?.first)
            binding?.swipeRefresh?.isRefreshing = true
            adapter.refresh()
        })

        // Drops any subscription from an earlier view before a new one is built.
        fetchDisposable?.dispose()
        // The factory runs for each page and reads `sortValue` at call time, so a refresh after a
        // sort change loads data in the new order.
        val dataSourceFactory = PagedDataSource.Factory<UserContentClient.UserContent> { page, limit ->
            UserContentClient.userContentService!!
                    .getUserContent(
                            page,
                            limit,
                            filter = UserContentClient.Filter(
                                    userId = userIdParam,
                                    statuses = listOf(1, 3)
                            ),
                            order = SORTS[sortValue]?.second
                                    ?: UserContentClient.Order(UserContentClient.Orders.UPDATED_DESC, UserContentClient.Orders.ID_ASC)
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate {
                        // Runs after both success and error, so the refresh spinner stops either
                        // way.
                        binding?.swipeRefresh?.isRefreshing = false
                    }
                    .doAfterSuccess { (_, meta) ->
                        isEmpty().value = (meta.total ?: 0) == 0
                    }
        }

        // Every new PagedList from the builder, including each one after invalidation, is passed
        // to the adapter.
        fetchDisposable = RxPagedListBuilder(dataSourceFactory, defaultConfig)
                .addSchedulers()
                .subscribe {
                    adapter.submitList(it)
                }
        adapter.refresh()
        // The view model is scoped to the activity, so other pages of the same activity can raise
        // these counters.
        val vm = ViewModelProvider(requireActivity())[XProfileViewModel::class.java]
        vm.postsRefreshTrigger.observe(viewLifecycleOwner, Observer {
            // For example, a count of 1 triggers one refresh and is set to 0. That nested update
            // comes back here with 0 and clears the flag.
            if (!isTriggered && (it ?: 0) > 0) {
                isTriggered = true
                adapter.refresh()
                vm.postsRefreshTrigger.value = (vm.postsRefreshTrigger.value ?: 0) - 1
            } else if ((it ?: 0) == 0) {
                isTriggered = false
            }
        })
        // Shares `isTriggered` with the posts observer, so while either counter is being handled,
        // a positive count on the other is ignored.
        vm.reviewsRefreshTrigger.observe(viewLifecycleOwner, Observer {
            if (!isTriggered && (it ?: 0) > 0) {
                isTriggered = true
                adapter.refresh()
                vm.reviewsRefreshTrigger.value = (vm.reviewsRefreshTrigger.value ?: 0) - 1
            } else if ((it ?: 0) == 0) {
                isTriggered = false
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops list emissions from reaching the adapter and binding after the view is gone.
        fetchDisposable?.dispose()
    }

    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val NO_ID = -1L

        /**
         * The user id goes into the arguments, so it is kept when the fragment is recreated.
         */
        fun getInstance(userId: Long) : XProfileAllPage {
            val page = XProfileAllPage()
            page.arguments = Bundle().apply {
                putLong(ARG_USER_ID, userId)
            }
            return page
        }

        /**
         * `linkedMapOf` keeps insertion order. Each key is a label resource id, and each value
         * pairs an analytics label with the server order.
         */
        private val SORTS = linkedMapOf(
                R.string.all_recent_first to Pair(
                        "Сначала новые",
                        UserContentClient.Order(
                                UserContentClient.Orders.UPDATED_DESC,
                                UserContentClient.Orders.ID_ASC
                        )),
                R.string.all_elder_first to Pair(
                        "Сначала старые",
                        UserContentClient.Order(
                                UserContentClient.Orders.UPDATED_ASC,
                                UserContentClient.Orders.ID_ASC
                        )),
                R.string.all_popular_first to Pair(
                        "Сначала популярные",
                        UserContentClient.Order(
                                UserContentClient.Orders.LIKES_COUNTER_DESC,
                                UserContentClient.Orders.COMMENTS_COUNTER_DESC
                        ))
        )
    }
}
