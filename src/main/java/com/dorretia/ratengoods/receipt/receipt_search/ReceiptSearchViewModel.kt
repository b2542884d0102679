/*
 * Runs receipt search for the screen: it pages server results into LiveData, tracks the current
 * filter and how many of its parameters are set, and stores past queries in the local database.
 * Construction fetches a one-item page to learn which filters exist and to keep a first-launch
 * snapshot of them. Every search page response updates the loading state and placeholder, and
 * merges the filters it returns into the current filter. Each subscription joins one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.dorretia.ratengoods.receipt.receipt_search

import android.util.SparseArray

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.db.ReceiptSearchHistoryItem
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.search.BaseSearchFilterParameter
import com.dorretia.ratengoods.search.SearchFilter
import com.dorretia.ratengoods.tools.NotifyLiveData
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.Utils

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ReceiptSearchViewModel : ViewModel() {

    /**
     * Holds every subscription so onCleared can cancel them all at once, including requests still
     * in flight.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Latest search subscription; it is disposed before a new search starts so pages from an older
     * query stop posting into results.
     */
    private var queryDisposable: Disposable? = null
    private var historyDisposable: Disposable? = null
    val results = MutableLiveData<PagedList<ReceiptClient.ReceiptHeader>>()
    val historyResults = MutableLiveData<PagedList<ReceiptSearchHistoryItem>>()
    val sort = MutableLiveData<Int>()
    val filterCount = MutableLiveData<Int>(0)
    val placeholderVisibility = MutableLiveData<Boolean>(false)
    val presetDimensions = SparseArray<String>()
    val loadingState = MutableLiveData<LoadingState>(LoadingState.Idle)
    val config =
        PagedList.Config.Builder().init().setPageSize(11).setInitialLoadSizeHint(11)
            .setPrefetchDistance(11).build()
    var filter = NotifyLiveData<SearchFilter?>()
    val filterIsEnabled = MutableLiveData<Boolean>(true)
    /**
     * Filter snapshot taken only on the first launch; clearFilters assigns its copy() back to
     * filter.
     */
    internal var originalFilter: SearchFilter? = null
    var closedFilterWithoutChanges: Boolean = false
    var includeDimensions: Boolean = false
    /**
     * Set by saveCurrentFilter and read by restoreSavedFilter, so the user can back out of filter
     * edits.
     */
    private var savedFilter: SearchFilter? = null
    val actionStringId = MutableLiveData<Int>()


    init {
        // Empty query with firstLaunch set, so this first response also fills originalFilter.
        getFilters("", firstLaunch = true)
    }

    fun searchReceipts(
        query: String?,
        order: ReceiptClient.ReceiptOrder = ReceiptClient.ReceiptOrder(ReceiptClient.ReceiptOrders.TIME_DESC)
    ) {
        // With no query and no set filter parameters there is nothing to search, so the previous
        // results stay as they are.
        if (query.isNullOrEmpty() && (filterCount.value ?: 0) <= 0) return

        // Only queries of three or more characters are reported to analytics.
        if (!query.isNullOrEmpty() && query.length > 2) {
            AppMetrica.reportEvent(
                "[Чеки] Поиск по чекам",
                query to null
            )
        }
        // Dispose the old search before clearing so it cannot repost results after results is set
        // to null.
        queryDisposable?.dispose()
        clearSearch()

        // The filter is sent only while at least one parameter is set; filterCount starts at 0, so
        // the non-null assertion holds unless it is set to null.
        val currentFilter = if (filterCount.value!! > 0) filter.value else null
        val disposable = RxPagedListBuilder(PagedDataSource.Factory(
            request = { offset: Int, limit: Int ->
                ReceiptClient.receiptService.searchReceipts(
                    page = offset,
                    pageSize = limit,
                    query = query,
                    filter = currentFilter?.build(),
                    include = ReceiptClient.ReceiptInclude(
                        ReceiptClient.ReceiptIncludes.DATA,
                        ReceiptClient.ReceiptIncludes.PRODUCTS,
                        ReceiptClient.ReceiptIncludes.IS_DUMMY
                    ),
                    order = order
                ).observeOn(AndroidSchedulers.mainThread())
                    .map {

                        // For example, with pageCount 3 the request for page 1 gives Loading and
                        // the request for page 3 gives Success; a single-page result is always
                        // Success.
                        loadingState.value = when {
                            (it.pagination.pageCount == 1) -> LoadingState.Success
                            (it.pagination.pageCount!! > offset) -> LoadingState.Loading
                            else -> LoadingState.Success
                        }
                        // The placeholder shows when the total is zero or missing.
                        placeholderVisibility.value = (it.pagination.total ?: 0) == 0
                        // Each page's filters are merged into the current filter, so the filter
                        // options follow the results.
                        updateFilters(it)
                        it
                    }
            }), config
        ).addSchedulers().subscribeBy(
            onError = Utils::networkError, onNext = results::postValue
        )
        compositeDisposable.add(disposable)
        queryDisposable = disposable
    }

    /**
     * Pages the saved query history from the database into historyResults and replaces any earlier
     * history subscription.
     */
    fun getHistory() {
        historyDisposable?.dispose()
        // This local val shadows the field; the let below stores it in the field so the next call
        // can dispose it.
        val historyDisposable = RxPagedListBuilder(
            DB.instance.receiptSearchHistoryDao().getHistory(),
            config
        ).addSchedulers().subscribeBy(
            onError = Utils::networkError, onNext = historyResults::postValue
        )
        compositeDisposable.add(historyDisposable)
        historyDisposable.let { this.historyDisposable = it }
    }

    fun clearFilters() {
        filter.value = originalFilter?.copy()
        filterCount.value = 0
        placeholderVisibility.value = false
    }

    fun updateFilter(newFilter: SearchFilter? = null) {
        val filterData = newFilter ?: filter.value
        // Counts the parameters whose isSet() is true. For example, three parameters with one set
        // give 1, and a null filter gives 0.
        filterCount.value = filterData?.parameters?.values?.count { it.isSet() } ?: 0
        filter.value = filterData
    }

    /**
     * Deletes the whole history table on the io scheduler; errors go to the shared network error
     * handler.
     */
    fun clearQueries() {
        val disposable =
            DB.instance.receiptSearchHistoryDao().clear().subscribeOn(Schedulers.io()).subscribeBy(
                onError = Utils::networkError
            )
        compositeDisposable.add(disposable)
    }

    fun saveQueries(query: String) {
        // addQuery runs inside fromCallable, so the database write happens on the io thread once
        // subscribed.
        val disposable = Completable.fromCallable {
            DB.instance.receiptSearchHistoryDao().apply {
                addQuery(ReceiptSearchHistoryItem(query = query))
            }
        }.subscribeOn(Schedulers.io()).subscribeBy(
            onError = Utils::networkError
        )
        compositeDisposable.add(disposable)
    }

    fun saveCurrentFilter() {
        savedFilter = filter.value?.copy()
    }

    fun restoreSavedFilter() {
        // Passes a copy() of the snapshot so it can be restored again later; a null snapshot falls
        // back to the current filter.
        updateFilter(savedFilter?.copy())
    }

    /**
     * Asks for a single item only to read the filters in the response; reset drops the user's
     * current parameter values.
     */
    fun getFilters(
        query: String,
        firstLaunch: Boolean = false,
        reset: Boolean = false
    ) {
        val disposable = ReceiptClient.receiptService
            .searchReceipts(
                page = 1,
                pageSize = 1,
                query = query
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Utils::networkError,
                onSuccess = { pagedResult ->
                    if (firstLaunch)
                        originalFilter =
                            SearchFilter(linkedMapOf<String, BaseSearchFilterParameter>().apply {
                                // Server filters whose toFilterParameter or filterPair is null are
                                // skipped; the linked map keeps the server's order.
                                pagedResult.filters?.map {
                                    it.toFilterParameter()?.filterPair?.let { filterPair ->
                                        filterPair.first to filterPair.second
                                    }?.let { filter ->
                                        put(filter.first, filter.second)
                                    }
                                }
                            })
                    updateFilters(pagedResult, reset)
                }
            )
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // Disposes every subscription added above, including search, history and database writes.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Rebuilds filter from the server's filter list, keeping the user's values unless reset is
     * true.
     */
    private fun updateFilters(pagedResult: PagedResult<ReceiptClient.ReceiptHeader>, reset: Boolean = false) {
        filter.value =
            SearchFilter(linkedMapOf<String, BaseSearchFilterParameter>().apply {
                // Filtering is disabled whenever the server returns no filters.
                filterIsEnabled.value =
                    !pagedResult.filters.isNullOrEmpty()

                pagedResult.filters?.map {
                    val currentFilter = it.toFilterParameter()?.filterPair

                    // For each server key, an existing parameter whose toString() is non-empty is
                    // kept; otherwise the server's parameter is used.
                    if (!reset) {
                        filter.value?.parameters?.get(currentFilter?.first)?.toString()
                            .let { filterValue ->
                                if (!filterValue.isNullOrEmpty()) {
                                    currentFilter?.first?.let { currentFilterPair ->
                                        put(currentFilterPair, filter.value?.parameters?.get(currentFilterPair)!!)
                                    }
                                } else {
                                    currentFilter?.let { filterPair ->
                                        put(
                                            filterPair.first,
                                            filterPair.second
                                        )
                                    }
                                }
                            }
                    } else {
                        // With reset, the server's parameter replaces whatever the user had
                        // chosen.
                        currentFilter?.let { filterPair ->
                            put(
                                filterPair.first,
                                filterPair.second
                            )
                        }
                    }
                }

                // Then every set parameter from the old filter is re-added, even for keys the
                // server did not return. For example, a set "shop" parameter missing from the
                // response still survives.
                if (!reset) {
                    filter.value?.parameters?.map {
                        if (it.value.isSet())
                            put(it.key, it.value)
                    }
                }
            })
    }

    /**
     * Empties the shown list and marks the start of a new load before the first page arrives.
     */
    private fun clearSearch() {
        results.value = null
        loadingState.value = LoadingState.InitialLoading
    }

}
