/*
 * Holds the state of a receipts screen and hands out RxJava sources for monthly receipt pages and
 * sum aggregates. The screen state is derived in a MediatorLiveData from two inputs, isExpanded
 * and filter, and both observers share one first-emission flag. Each data getter looks in a
 * per-kind map and otherwise builds a request from ReceiptClient, wraps it with cache() and stores
 * it, so repeated subscriptions reuse one result. Receipt requests read the current filter when
 * they are built, so setFilter and clearFilter call reset(), which empties every map and pulses
 * invalidateTrigger.
 */
package com.dorretia.ratengoods.receipt.viewmodel

import android.app.Application
import androidx.annotation.IntDef
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptFilter
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptHeader
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptInclude
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptIncludes
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptOrder
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptOrders
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptSum
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.Pagination
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.time.YearMonth
import java.time.ZoneId

class XReceiptsViewModel(app: Application) : AndroidViewModel(app) {
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(MODE_CATEGORIES, MODE_COMPANIES)
    annotation class ModeDef
    /**
     * INVALID is the combination of a collapsed view with a filter set.
     */
    enum class State {TIMELINE, AGGREGATION, FILTERED_TIMELINE, INVALID}
    /**
     * Filter is not part of the key, so entries built under one filter stay valid only until
     * reset() clears them.
     */
    private data class ReceiptsKey(val month: YearMonth, val page: Int, val pageSize: Int)

    // public fields
    val hasFtsToken = MutableLiveData<Boolean>()
    val isFtsExpired = MutableLiveData<Boolean>()
    val isExpanded = MutableLiveData<Boolean>()
    @ModeDef val aggregationMode = MutableLiveData<Int>()
    val actionMode = MutableLiveData<ActionMode?>()
    /**
     * Holds a mode constant and the chosen aggregation item; null means the timeline is
     * unfiltered.
     */
    val filter = MutableLiveData<Pair<Int, ReceiptSum>?>() // <Mode, aggregation item>
    /**
     * Set to true and then back to null by reset(), so observers see a one-shot pulse and never a
     * lingering true.
     */
    val invalidateTrigger = MutableLiveData<Boolean?>() // alert's LiveData
    val state = MediatorLiveData<State>()

    // public data
    val selectedReceipts = HashSet<ReceiptHeader>()

    // private data
    private val receiptsCache = HashMap<ReceiptsKey, Single<PagedResult<ReceiptHeader>>>()
    private val categoriesCache = HashMap<YearMonth, Single<List<ReceiptSum>>>()
    private val companiesCache = HashMap<YearMonth, Single<List<ReceiptSum>>>()
    private val dailyCache = HashMap<YearMonth, Single<List<ReceiptSum>>>()
    private val monthlyCache = HashMap<YearMonth, Maybe<ReceiptSum?>>()

    init {
        /**
         * Shared by both sources: INVALID is dropped only until the first state is published, and
         * after that every computed state is published.
         */
        var isFirstEmission=true
        state.addSource(isExpanded) {
            var newState: State? = null
            val filterLocal = filter.value
            val isExpandedLocal = it
            // A null isExpanded publishes nothing here, while the filter observer below treats a
            // null isExpanded as false.
            if (isExpandedLocal != null) {
                newState = if (!isExpandedLocal && filterLocal==null) {
                    State.TIMELINE
                } else if (isExpandedLocal && filterLocal==null) {
                    State.AGGREGATION
                } else if (isExpandedLocal && filterLocal!=null) {
                    State.FILTERED_TIMELINE
                } else {
                    State.INVALID
                }
                // For example, if the first event has isExpanded false and a filter set, the
                // result is INVALID and is skipped; a later INVALID would be published.
                if (!isFirstEmission || newState!=State.INVALID) {
                    state.value = newState
                    isFirstEmission=false
                }
            }
        }
        state.addSource(filter) {
            var newState: State? = null
            val filterLocal = it
            // Null counts as collapsed.
            val isExpandedLocal = isExpanded.value==true
            newState = if (!isExpandedLocal && filterLocal==null) {
                State.TIMELINE
            } else if (isExpandedLocal && filterLocal==null) {
                State.AGGREGATION
            } else if (isExpandedLocal && filterLocal!=null) {
                State.FILTERED_TIMELINE
            } else {
                State.INVALID
            }
            if (!isFirstEmission || newState!=State.INVALID) {
                state.value = newState
                isFirstEmission=false
            }
        }
    }

    fun setFilter(@ModeDef mode: Int, filter: ReceiptSum) {
        val filterLocal = this.filter.value
        // The filter is replaced and the caches are reset only when the mode or the item differs
        // under equals. Picking the same item again keeps the cached data.
        if (filterLocal==null || filterLocal.first!=mode || filterLocal.second!=filter) {
            this.filter.value = Pair(mode, filter)
            reset()
        }
    }

    fun clearFilter() {
        // Clearing an already empty filter does not reset the caches.
        if (filter.value!=null) {
            filter.value = null
            reset()
        }
    }

    private fun newReceiptsProvider(key: ReceiptsKey) : Single<PagedResult<ReceiptHeader>> {
        val filterLocal = filter.value
        // In categories mode the item's classifier filters by category; in companies mode it
        // filters by inn.
        val filterCategory = if (filterLocal?.first==MODE_CATEGORIES) filterLocal.second.classifier else null
        val filterINN = if (filterLocal?.first==MODE_COMPANIES) filterLocal.second.classifier else null
        // This is null outside companies mode. In companies mode it is true when the classifier is
        // null and false otherwise, so a null classifier selects receipts with no inn.
        val filterIsDummy = if (filterLocal?.first==MODE_COMPANIES) filterLocal.second.classifier==null else null
        // The range runs from midnight on the first day of the month to midnight on the first day
        // of the next month, in the device's default zone.
        val begin = key.month.atDay(1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
        val end = key.month.plusMonths(1).atDay(1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
        val filter = ReceiptFilter(category=filterCategory, innIsNull=filterIsDummy, inn=filterINN,
            dateFrom=begin, dateTo=end)
        val includes = ReceiptInclude(ReceiptIncludes.DATA, ReceiptIncludes.PRODUCTS, ReceiptIncludes.IS_DUMMY)

        // With no service available, an empty page that echoes the requested page and pageSize is
        // returned instead of an error.
        return ReceiptClient.getReceiptService()?.run {
            getReceipts(filter, includes, ReceiptOrder(ReceiptOrders.TIME_DESC), key.page, key.pageSize)
        } ?: getPagedEmptySingle(key.page, key.pageSize)
    }

    /**
     * Each month, page and pageSize combination gets its own cached request.
     */
    fun getReceiptsSingle(month: YearMonth, page: Int, pageSize: Int) : Single<PagedResult<ReceiptHeader>> {
        return getSingleWithCache(ReceiptsKey(month, page, pageSize), receiptsCache, this::newReceiptsProvider)
    }

    private fun newCategoriesProvider(month: YearMonth) : Single<List<ReceiptSum>> {
        val filter = getDefaultFilter(month)
        val order = ReceiptOrder(ReceiptOrders.SUM_DESC)
        return ReceiptClient.getReceiptService()?.run {
            getReceiptSumByCategory(filter, 1, order)
                .flatMapPublisher { e -> (e.pagination.pageCount ?: 1).let {
                    if (it>1) Flowable.just(e).concatWith(Single.concat((2..it).map { page -> getReceiptSumByCategory(filter, page, order) })) else Flowable.just(e)
                } }
                .flatMapIterable { it.results }
                .toList()
                .map { l -> l }
        } ?: Single.just(emptyList())
    }

    fun getCategoriesSingle(month: YearMonth) : Single<List<ReceiptSum>> {
        return getSingleWithCache(month, categoriesCache, this::newCategoriesProvider)
    }

    private fun newCompaniesProvider(month: YearMonth) : Single<List<ReceiptSum>> {
        val filter = getDefaultFilter(month)
        val order = ReceiptOrder(ReceiptOrders.SUM_DESC)
        return ReceiptClient.getReceiptService()?.run {
            // Uses the same paging scheme as the categories provider, but groups the sums by inn.
            getReceiptSumByInn(filter, 1, order)
                .flatMapPublisher { e -> (e.pagination.pageCount ?: 1).let { if (it>1) Flowable.just(e).concatWith(Single.concat((2..it).map { page -> getReceiptSumByInn(filter, page, order) })) else Flowable.just(e) } }
                .flatMapIterable { it.results }
                .toList()
                .map { l -> l }
        } ?: Single.just(emptyList())
    }

    fun getCompaniesSingle(month: YearMonth): Single<List<ReceiptSum>> {
        return getSingleWithCache(month, companiesCache, this::newCompaniesProvider)
    }

    /**
     * Any mode other than MODE_CATEGORIES is served by the companies aggregation.
     */
    fun getAggregationSingle(@ModeDef mode: Int, month: YearMonth) : Single<List<ReceiptSum>> {
        return if (mode == MODE_CATEGORIES) getCategoriesSingle(month) else getCompaniesSingle(month)
    }

    private fun newDailyProvider(month: YearMonth) : Single<List<ReceiptSum>> {
        val filter = getDefaultFilter(month)
        return ReceiptClient.getReceiptService()?.run {
            // A single request with no paging; only its results list is kept.
            getReceiptSumDaily(filter)
        }?.map { e -> e.results } ?: Single.just(emptyList())
    }

    fun getDailySingle(month: YearMonth) : Single<List<ReceiptSum>> {
        return getSingleWithCache(month, dailyCache, this::newDailyProvider)
    }

    private fun newMonthlyProvider(month: YearMonth) : Maybe<ReceiptSum?> {
        val filter = getDefaultFilter(month)
        return ReceiptClient.getReceiptService()?.run {
            // toMaybe lets callers treat a missing service and a present sum the same way, as an
            // empty or one-item Maybe.
            getReceiptSum(filter)
        }?.toMaybe() ?: Maybe.empty()
    }

    fun getMonthlySingle(month: YearMonth) : Maybe<ReceiptSum?> {
        return getMaybeWithCache(month, monthlyCache, this::newMonthlyProvider)
    }

    /**
     * Must run after any change that affects request parameters, and after an error that should
     * not be replayed, because cached sources keep their first outcome.
     */
    fun reset() {
        receiptsCache.clear()
        categoriesCache.clear()
        companiesCache.clear()
        dailyCache.clear()
        monthlyCache.clear()
        // The true value lets observers reload; the following null clears it so later observers do
        // not react to it again.
        invalidateTrigger.value = true
        invalidateTrigger.value = null
    }

    companion object {
        const val MODE_CATEGORIES = 0
        const val MODE_COMPANIES = 1

        /**
         * Covers the same month range as the receipt pages but has no category or inn criteria, so
         * aggregates always span all receipts of the month.
         */
        fun getDefaultFilter(month: YearMonth) : ReceiptFilter {
            val begin = month.atDay(1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
            val end = month.plusMonths(1).atDay(1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
            return ReceiptFilter(dateFrom = begin, dateTo = end)
        }

        // the cached Single keeps any error the same way it keeps data,
        // so call reset() to invalidate the cache after a blocking error
        private fun <K, T> getSingleWithCache(key: K, cache: MutableMap<K, Single<T>>, generator: (K) -> Single<T>) : Single<T> {
            // The cached wrapper is stored before anyone subscribes. Later calls with an equal key
            // get the same instance, which shares a single upstream subscription and replays its
            // result.
            return cache[key] ?: generator
                .invoke(key)
                .cache()
                .also { cache[key]=it }
        }

        /**
         * The Maybe counterpart of getSingleWithCache, used for the monthly sum.
         */
        private fun <K, T> getMaybeWithCache(key: K, cache: MutableMap<K, Maybe<T>>, generator: (K) -> Maybe<T>) : Maybe<T> {
            return cache[key] ?: generator
                .invoke(key)
                .cache()
                .also { cache[key]=it }
        }

        /**
         * A zero-count placeholder page with no results.
         */
        private fun <T> getPagedEmptySingle(page: Int, pageSize: Int) : Single<PagedResult<T>> {
            return Single.just(PagedResult(emptyList(), Pagination(0, page, pageSize, 0, null, null)))
        }
    }
}
