/*
 * Shows a paged list of user content inside a profile page: featured items from the local
 * database, or all reviews from the server with a user-chosen sort. onActivityCreated builds an Rx
 * paged-list pipeline from getDataSourceFactory and submits each PagedList to rawAdapter.
 * rawAdapter is shown through a placeholder wrapper, or a sorting wrapper, picked by argType. The
 * sort LiveData is shared with the sorting wrapper, and each change logs analytics and asks the
 * adapter to refresh. Every network request ends by stopping the swipe-refresh spinner, and the
 * subscription is disposed with the view.
 */
package com.dorretia.ratengoods.main.content

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.RxPageKeyedDataSourceWrapper
import com.dorretia.ratengoods.network.models.RxPositionalDataSourceWrapper
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.profile.XProfilePage
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.ui.main.adapters.IRefreshableAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ContentPage : XProfilePage() {

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A new listener is added for each created view, so its highest-position counter starts
        // again from zero.
        binding?.items?.addOnScrollListener(OnScrollListener(analyticsCategoryParam))

        // LiveData created with a value delivers that value to a new observer, so this also runs
        // once when the view first becomes active, not only on user changes.
        sort.observe(viewLifecycleOwner) {
            AnalyticsUtils.logEvent(analyticsCategoryParam, "Сортировка контента", SORTS[sortValue]?.first)
            binding?.swipeRefresh?.setRefreshing(true)
            (adapter as? IRefreshableAdapter)?.refresh()
        }
        // Drops any earlier subscription first, so two pipelines never submit lists to the same
        // adapter.
        fetchDisposable?.dispose()
        // Initial load and later pages both ask for 11 items. The callback passed to the factory
        // stops the spinner when any page request ends, whether it succeeds or fails.
        fetchDisposable = RxPagedListBuilder(
            getDataSourceFactory { binding?.swipeRefresh?.setRefreshing(false) },
            PagedList.Config.Builder().init()
                .setInitialLoadSizeHint(11)
                .setPageSize(11)
                .build()
        )
            .addSchedulers()
            .subscribe { rawAdapter.submitList(it) }

        (adapter as? IRefreshableAdapter)?.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops list delivery once the view, and the adapter's view, are gone.
        fetchDisposable?.dispose()
    }

    private var fetchDisposable: Disposable? = null

    /**
     * Logs a scroll event each time the first visible position reaches a new maximum that is a
     * multiple of 5 above 1.
     */
    class OnScrollListener(private val analyticsCategory: String) : RecyclerView.OnScrollListener() {
        /**
         * Highest first-visible position seen so far; it only grows, so scrolling back up never
         * logs again.
         */
        var bottomItemPosition = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // This cast throws if the list's layout manager is not a LinearLayoutManager or a
            // subclass of it.
            val manager = recyclerView.layoutManager as LinearLayoutManager
            manager.findFirstVisibleItemPosition().apply {
                if (this > bottomItemPosition) {
                    bottomItemPosition = this
                    // If the first visible position goes 3, 5, 6, 10, events are logged at 5 and
                    // 10. A jump from 4 straight to 7 logs nothing for 5. An empty list reports
                    // -1, which never exceeds the counter.
                    if (bottomItemPosition > 1 && bottomItemPosition % 5 == 0) {
                        AnalyticsUtils.logEvent(analyticsCategory, "Скролл ленты", bottomItemPosition)
                    }
                }
            }
        }
    }

    private fun getDataSourceFactory(afterTerminate: ((Unit) -> Unit)? = null):
            DataSource.Factory<Int, UserContentClient.UserContent> = when (argType) {
        FeedEntry.Type.FEATURED -> {
            // The database factory is read once, and its create() is called again each time paging
            // needs a fresh source.
            val featuredItems = DB.getInstance().feed().getFeaturedItems()
            object : DataSource.Factory<Int, UserContentClient.UserContent>() {
                override fun create(): DataSource<Int, UserContentClient.UserContent> {
                    val dataSource = featuredItems.create()
                    // Featured entries only hold ids, the content itself is loaded page by page
                    return if (dataSource is PageKeyedDataSource<Int, FeedEntry.FeaturedItem>) {
                        // Each page of featured items is turned into content with one request:
                        // page 1, sized to the number of ids, so the whole batch fits one
                        // response. Results are put back in local order, and ids the server does
                        // not return are dropped. For example, ids [7, 3, 9] with a response
                        // holding 3 and 7 give [7, 3].
                        RxPageKeyedDataSourceWrapper(
                            dataSource,
                            FeedEntry.FeaturedItem::class.java,
                            UserContentClient.UserContent::class.java,
                            flatMapByPageFunction = { content: List<FeedEntry.FeaturedItem> ->
                                val relatedIds = content.map { it.id }
                                UserContentClient.userContentService!!
                                    .getUserContent(
                                        filter = UserContentClient.Filter(
                                            ids = relatedIds.toLongArray(),
                                            statuses = listOf(1, 3)
                                        ),
                                        page = 1,
                                        pageSize = relatedIds.size
                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doAfterTerminate {
                                        afterTerminate?.invoke(Unit)
                                    }
                                    .map { pageResult ->
                                        pageResult.results.associateBy { it.id }.let { ids ->
                                            relatedIds.mapNotNull { ids[it] }
                                        }
                                    }
                            }
                        )
                    } else if (dataSource is PositionalDataSource<FeedEntry.FeaturedItem>) {
                        // Same id-to-content mapping as above, for positional sources.
                        RxPositionalDataSourceWrapper(
                            dataSource,
                            FeedEntry.FeaturedItem::class.java,
                            UserContentClient.UserContent::class.java,
                            flatMapByPageFunction = { content: List<FeedEntry.FeaturedItem> ->
                                val relatedIds = content.map { it.id }
                                UserContentClient.userContentService!!
                                    .getUserContent(
                                        filter = UserContentClient.Filter(
                                            ids = relatedIds.toLongArray(),
                                            statuses = listOf(1, 3)
                                        ),
                                        page = 1,
                                        pageSize = relatedIds.size
                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doAfterTerminate {
                                        afterTerminate?.invoke(Unit)
                                    }
                                    .map { pageResult ->
                                        pageResult.results.associateBy { it.id }.let { ids ->
                                            relatedIds.mapNotNull { ids[it] }
                                        }
                                    }
                            }
                        )
                    } else {
                        // Any other kind of data source from the database factory fails here, when
                        // paging calls create().
                        throw UnsupportedOperationException()
                    }
                }
            }
        }
        else -> PagedDataSource.Factory { page, pageSize ->
            val order = SORTS[sortValue]?.second
                ?: UserContentClient.Order(UserContentClient.Orders.UPDATED_DESC, UserContentClient.Orders.ID_ASC)
            // If the sort value has no entry in SORTS, the order falls back to recent first. After
            // each successful page, isEmpty is set to true when the server's total is null or 0.
            UserContentClient.userContentService!!
                .getUserContent(
                    filter = UserContentClient.Filter(
                        statuses = listOf(1, 3),
                        type = UserContentClient.Types.REVIEW.ordinal
                    ),
                    order = order,
                    page = page,
                    pageSize = pageSize
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    afterTerminate?.invoke(Unit)
                }
                .doAfterSuccess { (_, pagination) ->
                    isEmpty().value = (pagination.total ?: 0) == 0
                }
        }
    }

    /**
     * The analytics category is fixed by page type and shared by the scroll listener, the sort
     * events and the adapter.
     */
    private val analyticsCategoryParam: String by lazy {
        when (argType) {
            FeedEntry.Type.FEATURED -> "Выбор редакции"
            else -> "Все отзывы"
        }
    }

    /**
     * Featured pages get only the placeholder wrapper, with no sort control. Every other type,
     * UNKNOWN included, gets the sorting wrapper around that placeholder.
     */
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> by lazy {
        when (argType) {
            FeedEntry.Type.FEATURED -> placeholderAdapter
            else -> sortingAdapter
        }
    }

    private val emptyMessageParam by lazy {
        R.string.content_empty
    }

    /**
     * The single adapter that receives submitted lists, wrapped by both placeholderAdapter and
     * sortingAdapter.
     */
    private val rawAdapter: UserContentAdapter by lazy { UserContentAdapter(this, analyticsCategoryParam) }
    private val placeholderAdapter by lazy {
        wrapByPlaceholder(
            lifecycleOwner = this,
            adapter = rawAdapter,
            isEmpty = isEmpty(),
            emptyMessage = getString(emptyMessageParam)
        )
    }
    private val sortingAdapter by lazy {
        wrapBySorting(this, rawAdapter, placeholderAdapter, stats, sort, SORTS)
    }
    private val stats = MutableLiveData<CharSequence>()

    /**
     * Holds the string resource id of the chosen option, which is also its key in SORTS.
     */
    private val sort = MutableLiveData(R.string.content_recent_first)
    private val sortValue: Int
        get() = sort.value ?: R.string.content_recent_first

    private val argType: FeedEntry.Type by lazy {
        // A missing argument or an ordinal outside the enum's range gives UNKNOWN, since the index
        // error is caught. UNKNOWN then takes the all-reviews branches.
        arguments?.getInt(ARG_TYPE, FeedEntry.Type.UNKNOWN.ordinal)?.run {
            try {
                FeedEntry.Type.values()[this]
            } catch (e: Exception) {
                FeedEntry.Type.UNKNOWN
            }
        } ?: FeedEntry.Type.UNKNOWN
    }

    companion object {

        private const val ARG_TYPE = "arg_type"

        /**
         * Insertion order is kept. Each resource id maps to an analytics label paired with a
         * server order of primary then secondary key.
         */
        private val SORTS = linkedMapOf(
            R.string.content_recent_first to ("Сначала новые" to UserContentClient.Order(
                UserContentClient.Orders.UPDATED_DESC,
                UserContentClient.Orders.ID_ASC
            )),
            R.string.content_elder_first to ("Сначала старые" to UserContentClient.Order(
                UserContentClient.Orders.UPDATED_ASC,
                UserContentClient.Orders.ID_ASC
            )),
            R.string.content_popular_first to ("Сначала популярные" to UserContentClient.Order(
                UserContentClient.Orders.LIKES_COUNTER_DESC,
                UserContentClient.Orders.COMMENTS_COUNTER_DESC
            ))
        )

        /**
         * Stores the type as its ordinal, which argType reads back by index.
         */
        fun getInstance(type: FeedEntry.Type) = ContentPage().apply {
            arguments = Bundle().apply {
                putInt(ARG_TYPE, type.ordinal)
            }
        }

    }

}
