/*
 * Shows one user's articles in a profile tab as a paged list that the user can re-sort. The
 * adapters are built lazily as a chain: the raw content adapter is wrapped with an empty-state
 * placeholder, and that result is wrapped with a sorting layer that gets the `stats` and `sort`
 * live data and the SORTS table. In onActivityCreated, each `sort` value logs an analytics event
 * and refreshes the list. An Rx paged list loads pages from the user-content service using the
 * current sort, then submits each list to the adapter, stops the refresh spinner and updates
 * `isEmpty` from the reported total. The subscription is disposed in onDestroyView.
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
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class XProfileArticlesPage : XProfilePage() {

    companion object {
        /**
         * Keys are string resource ids for the sort choices. Each maps to an analytics label and a
         * server order. linkedMapOf keeps insertion order, so the choices iterate as written. The
         * popular order ranks by likes and uses the comments count to break ties.
         */
        private val SORTS = linkedMapOf(
            R.string.articles_recent_first to (
                    "Сначала новые" to UserContentClient.Order(
                arrayOf(
                    UserContentClient.Orders.UPDATED_DESC,
                    UserContentClient.Orders.ID_ASC
                )
            )
                    ),
            R.string.articles_elder_first to (
                    "Сначала старые" to UserContentClient.Order(
                arrayOf(
                    UserContentClient.Orders.UPDATED_ASC,
                    UserContentClient.Orders.ID_ASC
                )
            )
                    ),

            R.string.articles_popular_first to (
                    "Сначала популярные" to UserContentClient.Order(
                arrayOf(
                    UserContentClient.Orders.LIKES_COUNTER_DESC,
                    UserContentClient.Orders.COMMENTS_COUNTER_DESC
                )
            )
                    )
        )

        private const val ARG_USER_ID = "user_id"
        private const val NO_ID = -1L
        /**
         * Stores the user id in the fragment arguments, so it is read back through userIdParam
         * when the fragment is recreated.
         */
        fun getInstance(userId: Long): XProfileArticlesPage {
            return XProfileArticlesPage().apply {
                arguments = Bundle().apply { putLong(ARG_USER_ID, userId) }
            }
        }
    }

    private var fetchDisposable: Disposable? = null

    /**
     * Falls back to NO_ID when there are no arguments or no id was stored.
     */
    private val userIdParam by lazy { arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID }
    /**
     * Evaluated once, on first use, and then cached.
     */
    private val isMyProfileParam by lazy { userIdParam == SessionManager.getCurrentUserId() }
    private val analyticsCategoryParam by lazy {
        if (isMyProfileParam) {
            "Профиль"
        } else {
            "Чужой профиль"
        }
    }
    private val emptyMessageParam by lazy {
        if (isMyProfileParam) {
            R.string.user_profile_tab_my_articles_empty
        } else {
            R.string.user_profile_tab_articles_empty
        }
    }

    private val rawAdapter by lazy {
        UserContentAdapter(this, analyticsCategoryParam)
    }

    private val placeholderAdapter by lazy {
        wrapByPlaceholder(this, rawAdapter, isEmpty, getString(emptyMessageParam))
    }

    /**
     * First access forces placeholderAdapter, which forces rawAdapter, so both wrappers share the
     * same rawAdapter instance.
     */
    private val adapter by lazy {
        wrapBySorting(this, rawAdapter, placeholderAdapter, stats, sort, SORTS)
    }


    private val stats = MutableLiveData<CharSequence>()
    private val sort = MutableLiveData(R.string.articles_recent_first)
    /**
     * Uses "recent first" while the live data holds null.
     */
    private val sortValue get() = sort.value ?: R.string.articles_recent_first

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>? = adapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Because `sort` starts with a value, LiveData also delivers it when the observer becomes
        // active, so this logs and refreshes once on start as well.
        sort.observe(viewLifecycleOwner) {
            AnalyticsUtils.logEvent(
                analyticsCategoryParam, "Сортировка контента",
                SORTS[sortValue]?.first
            )
            binding?.swipeRefresh?.let { it.isRefreshing = true }
            adapter.refresh()
        }

        // Drops any earlier subscription if this runs again for a new view, so two paged lists
        // never feed one adapter.
        fetchDisposable?.dispose()
        // The factory lambda reads sortValue on every page request, so loads after a refresh use
        // the newly chosen order. A key missing from SORTS falls back to updated-descending, then
        // id-ascending.
        fetchDisposable = RxPagedListBuilder(
            PagedDataSource.Factory { skip, limit ->
                UserContentClient.userContentService!!
                    .getUserContent(
                        skip,
                        limit,
                        filter = UserContentClient.Filter(
                            userId = userIdParam,
                            type = UserContentClient.Types.ARTICLE.ordinal
                        ),
                        order = SORTS[sortValue]?.second ?: UserContentClient.Order(
                            arrayOf(
                                UserContentClient.Orders.UPDATED_DESC,
                                UserContentClient.Orders.ID_ASC
                            )
                        )

                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate { binding?.swipeRefresh?.let { it.isRefreshing = false } }
                    .doAfterSuccess {
                        // A missing second component or total counts as 0, which marks the list
                        // empty and shows the placeholder.
                        isEmpty.value = (it.component2()?.total ?: 0) == 0
                    }
            },
            defaultConfig
        )
            .addSchedulers()
            .subscribe {
                // Each new PagedList, one per data-source invalidation, replaces the adapter's
                // current list.
                adapter.submitList(it)
            }

        adapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops list delivery once the view is gone.
        fetchDisposable?.dispose()
    }
}
