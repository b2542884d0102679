/*
 * Shows a paged, sortable list of one user's reviews in a profile tab, loading pages from
 * UserContentClient through an Rx paged-list pipeline. Lazy fields stack the adapters: the raw
 * content adapter is wrapped by a placeholder adapter driven by isEmpty, and that by a sorting
 * header adapter bound to the stats and sort LiveData. onActivityCreated wires sort changes, the
 * paged-list subscription and an activity-wide refresh counter, and onDestroyView disposes the
 * subscription. The lazy fields read arguments and getString, so they must first be touched after
 * the fragment is attached.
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
import com.dorretia.ratengoods.network.client.api.UserContentClient.Orders.COMMENTS_COUNTER_DESC
import com.dorretia.ratengoods.network.client.api.UserContentClient.Orders.ID_ASC
import com.dorretia.ratengoods.network.client.api.UserContentClient.Orders.LIKES_COUNTER_DESC
import com.dorretia.ratengoods.network.client.api.UserContentClient.Orders.UPDATED_ASC
import com.dorretia.ratengoods.network.client.api.UserContentClient.Orders.UPDATED_DESC
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.ui.main.adapters.PlaceholderPagedWrapperAdapter
import com.dorretia.ratengoods.ui.main.adapters.RefreshableHeaderWrapperAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Страничка для вкладки наших/чужых отзывов
 *
 * На вход принимает [ARG_USER_ID] - Id пользователя, чьи отзывы запрашиваются
 *
 */
class XProfileReviewsPage : XProfilePage() {
    /**
     * A missing arguments bundle or missing key both give -1, the same value as NO_ID.
     */
    private val userIdParam by lazy { arguments?.getLong(ARG_USER_ID, -1L) ?: -1L }
    /**
     * Picks the texts and analytics category for one's own profile versus someone else's.
     */
    private val isMyProfileParam by lazy { userIdParam == SessionManager.getCurrentUserId() }
    private val analyticsCategoryParam by lazy {
        if (isMyProfileParam) "Профиль" else "Чужой профиль"
    }
    private val emptyMessageParam by lazy {
        if (isMyProfileParam) R.string.user_profile_tab_my_reviews_empty
        else R.string.user_profile_tab_reviews_empty
    }
    private val rawAdapter by lazy { UserContentAdapter(this, analyticsCategoryParam) }
    private val placeholderAdapter: PlaceholderPagedWrapperAdapter<out RecyclerView.ViewHolder, out RecyclerView.ViewHolder> by lazy {
        wrapByPlaceholder(
            this,
            rawAdapter,
            isEmpty(),
            getString(emptyMessageParam)
        )
    }
    /**
     * stats and sort are declared below, but they are plain fields set at construction, so they
     * already hold values when this lazy block first runs.
     */
    private val adapter: RefreshableHeaderWrapperAdapter<out RecyclerView.ViewHolder, UserContentClient.UserContent, RecyclerView.ViewHolder> by lazy {
        wrapBySorting(
            this,
            rawAdapter,
            placeholderAdapter,
            stats,
            sort, SORTS
        )
    }
    private val stats = MutableLiveData<CharSequence>()
    private val sort = MutableLiveData<Int>(R.string.reviews_recent_first)
    /**
     * Used as the key into SORTS. It falls back to recent-first when the LiveData holds null.
     */
    private val sortValue
        get() = sort.value ?: R.string.reviews_recent_first

    private var fetchDisposable: Disposable? = null
    /**
     * Blocks repeated refreshes while the shared refresh counter stays above zero.
     */
    private var isTriggered = false

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // sort has an initial value, so this observer also fires once when the view starts. That
        // first call logs a sort event and refreshes too.
        sort.observe(viewLifecycleOwner) {
            AnalyticsUtils.logEvent(
                analyticsCategoryParam,
                "Сортировка контента",
                SORTS[sortValue]?.first
            )
            binding?.swipeRefresh?.isRefreshing = true
            adapter.refresh()
        }

        // Drops any subscription left from an earlier view before a new one is built.
        fetchDisposable?.dispose()
        // sortValue is read on every page load, so after a sort change the refresh loads with the
        // new order. An Int that is not a SORTS key falls back to recent-first order. A null or
        // zero total marks the list empty, which drives the placeholder.
        val source = { page: Int, pageSize: Int ->
            UserContentClient.userContentService!!.getUserContent(
                    page = page, pageSize = pageSize,
                    filter = UserContentClient.Filter(
                        userId = userIdParam,
                        type = UserContentClient.Types.REVIEW.ordinal,
                        statuses = listOf(1, 3)
                    ),
                    order = SORTS[sortValue]?.second ?: UserContentClient.Order(UPDATED_DESC, ID_ASC)
                ).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { binding?.swipeRefresh?.isRefreshing = false }
                .doAfterSuccess { isEmpty().value = (it.component2().total ?: 0) == 0 }
        }
        // Each PagedList the builder emits is handed to the outer adapter.
        fetchDisposable = RxPagedListBuilder(PagedDataSource.Factory(source), defaultConfig)
            .addSchedulers()
            .subscribe { adapter.submitList(it) }
        adapter.refresh()

        // Scoped to the activity, so the counter is shared with whatever else uses this view model
        // in the same activity.
        val model = ViewModelProvider(requireActivity()).get(XProfileViewModel::class.java)
        // Обновляем список по внешнему запросу и уменьшаем счётчик запросов
        model.reviewsRefreshTrigger.observe(viewLifecycleOwner) {
            val count = it ?: 0
            // For example, if the counter is set to 2, this refreshes and writes 1. The following
            // emission of 1 is ignored because isTriggered is set. The flag clears only when the
            // counter reads 0.
            if (!isTriggered && count > 0) {
                isTriggered = true
                adapter.refresh()
                model.reviewsRefreshTrigger.value = (model.reviewsRefreshTrigger.value ?: 0).dec()
            } else if (count == 0) {
                isTriggered = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ties the paging subscription to the view's lifetime, matching the viewLifecycleOwner
        // observers.
        fetchDisposable?.dispose()
    }

    companion object {
        /**
         * Для Id пользователя, отзывы которого будем показывать
         */
        private const val ARG_USER_ID = "user_id"
        private const val NO_ID: Long = -1

        /**
         * linkedMapOf keeps insertion order. Each string resource maps to an analytics label and a
         * server order, and popular sorts by likes first, then comments.
         */
        private val SORTS = linkedMapOf(
            R.string.reviews_recent_first to ("Сначала новые" to UserContentClient.Order(UPDATED_DESC, ID_ASC)),
            R.string.reviews_elder_first to ("Сначала старые" to UserContentClient.Order(UPDATED_ASC, ID_ASC)),
            R.string.reviews_popular_first to ("Сначала популярные" to UserContentClient.Order(LIKES_COUNTER_DESC, COMMENTS_COUNTER_DESC))
        )

        /**
         * Получить объект странички, показывая все отзывы, написанные пользователем
         * с [userId]
         */
        fun getInstance(userId: Long) = XProfileReviewsPage().apply {
            // The user id lives in the arguments bundle, so it survives when the fragment is
            // recreated.
            arguments = Bundle().apply { putLong(ARG_USER_ID, userId) }
        }
    }
}
