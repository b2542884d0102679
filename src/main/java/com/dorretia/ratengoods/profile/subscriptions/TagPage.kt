/*
 * A fragment page that lists paged user content for one tag passed in its arguments, with a choice
 * of sort order. The tag, page number and page size go to UserContentClient for each page, and the
 * resulting PagedList is handed to the adapter. The raw content adapter is wrapped first by a
 * placeholder and then by a sorting wrapper, which shares the `stats` and `sort` LiveData.
 * Changing `sort` logs an analytics event and refreshes the list. Each load reads the current
 * order afresh, and the subscription lives from onActivityCreated until onDestroyView.
 */
package com.dorretia.ratengoods.profile.subscriptions

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.profile.XProfilePage
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class TagPage : XProfilePage() {
    private val analyticsCategoryParam: String by lazy { "Тэг" }
    private val emptyMessageParam: Int by lazy { R.string.tag_empty }
    /**
     * This is null when the page was created without arguments. getInstance always sets it.
     */
    private val argTagValue: String? by lazy { arguments?.getString(ARG_TAG) }

    private val rawAdapter: UserContentAdapter by lazy { UserContentAdapter(this, analyticsCategoryParam) }
    /**
     * The placeholder wrapper receives the `isEmpty()` LiveData. Each successful load updates that
     * LiveData, so it tracks whether the tag has any content.
     */
    private val placeholderAdapter by lazy {
        XProfilePage.wrapByPlaceholder(
            this,
            rawAdapter,
            isEmpty(),
            getString(emptyMessageParam)
        )
    }
    /**
     * This outer wrapper is what the page exposes. It gets the same raw adapter, the placeholder,
     * `stats`, `sort` and the SORTS table.
     */
    private val adapter by lazy {
        XProfilePage.wrapBySorting(this, rawAdapter, placeholderAdapter, stats, sort, SORTS)
    }

    val stats: MutableLiveData<CharSequence> = MutableLiveData()
    private val sort = MutableLiveData<Int>(R.string.tag_recent_first)
    /**
     * This falls back to "recent first" if `sort` ever holds null, so SORTS lookups always get a
     * key.
     */
    private val sortValue: Int get() = sort.value ?: R.string.tag_recent_first

    private var fetchDisposable: Disposable? = null

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs for every sort value the observer receives. It shows the refresh indicator and
        // then reloads the list, which picks up the new order.
        sort.observe(viewLifecycleOwner) {
            AnalyticsUtils.logEvent(analyticsCategoryParam, "Сортировка контента", SORTS[sortValue]?.first)

            binding?.swipeRefresh?.isRefreshing = true
            adapter.refresh()
        }

        // Any earlier subscription is disposed first, so a repeated call never leaves two
        // PagedList streams feeding one adapter.
        fetchDisposable?.dispose()
        fetchDisposable = RxPagedListBuilder(
            PagedDataSource.Factory { page: Int, pageSize: Int ->
                UserContentClient.userContentService!!
                    .getUserContent(
                        page, pageSize,
                        UserContentClient.Filter(tag = argTagValue), order = SORTS[sortValue]?.second
                                ?: UserContentClient.Order(
                            UserContentClient.Orders.UPDATED_DESC,
                            UserContentClient.Orders.ID_ASC
                        )
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate {
                        // This runs after success or error alike, so the indicator never stays
                        // spinning after a failed page.
                        binding?.swipeRefresh?.isRefreshing = false
                    }
                    .doAfterSuccess { (_, header) ->
                        val total = header.total ?: 0

                        stats.value = ""
                        // A missing total counts as 0. That marks the page empty and lets the
                        // placeholder show.
                        isEmpty().value = total == 0
                    }
            },
            PagedList.Config.Builder().init()
                .setInitialLoadSizeHint(10 + 1)
                .setPageSize(10 + 1)
                .build()
        )
            .addSchedulers()
            .subscribe { list -> adapter.submitList(list) }

        // This starts the first load once the pipeline is in place.
        adapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This stops delivery once the view is destroyed, because the load callbacks touch
        // `binding`.
        fetchDisposable?.dispose()
    }

    companion object {
        private const val ARG_TAG = "arg_tag"

        /** @return экземпляр контентной страницы для тэга */
        fun getInstance(tag: String) = TagPage().apply {
            val args = Bundle()
            args.putString(ARG_TAG, tag)

            arguments = args
        }

        /**
         * The map is a linkedMapOf, so it keeps this insertion order. Each key is a label string
         * resource, and each value pairs an analytics label with a server sort order.
         */
        private val SORTS = linkedMapOf(
            R.string.tag_recent_first to ("Сначала новые" to UserContentClient.Order(
                UserContentClient.Orders.UPDATED_DESC,
                UserContentClient.Orders.ID_ASC
            )),
            R.string.tag_elder_first to ("Сначала старые" to UserContentClient.Order(
                UserContentClient.Orders.UPDATED_ASC,
                UserContentClient.Orders.ID_ASC
            )),
            R.string.tag_popular_first to ("Сначала популярные" to UserContentClient.Order(
                UserContentClient.Orders.LIKES_COUNTER_DESC,
                UserContentClient.Orders.COMMENTS_COUNTER_DESC
            ))
        )
    }
}
