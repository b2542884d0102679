/*
 * Keeps receipt totals for each month and the screen's display state. Per-month loaders for the
 * month total, daily sums, sums by INN and sums by category are created on first request and
 * cached in maps keyed by YearMonth. `state`, `aggregationMode` and `isExpanded` are merged
 * through MediatorLiveData into `mergedState`, `needsTabs` and `needsChips`.
 * `ReceiptStateSumLiveData` and `getReceiptSumByClassifier` observe `mergedState` to decide which
 * cached loader to follow. `reset()` calls `update()` on every cached loader, clears `receipts`
 * and then signals observers through `resetLiveData`.
 */
package com.dorretia.ratengoods.ui.receipt.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dorretia.ratengoods.managers.FtsManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptOrder
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptOrders
import com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptSum
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.tools.SingleLiveData
import com.dorretia.ratengoods.tools.toObservable

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

import org.joda.time.YearMonth

@Suppress("MemberVisibilityCanBePrivate")
class ReceiptListViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * One loader per month, so every observer of a month shares the same instance and `reset()`
     * can reach all of them; the three maps below follow the same rule.
     */
    private val receiptSums = HashMap<YearMonth, ReceiptSumLiveData>()
    private val receiptSumsDaily = HashMap<YearMonth, ReceiptSumDailyLiveData>()
    private val receiptSumsByInn = HashMap<YearMonth, ReceiptSumByInnLiveData>()
    private val receiptSumsByCategory = HashMap<YearMonth, ReceiptSumByCategoryLiveData>()

    /**
     * Key for `receipts`. As a data class it compares by month, page and pageSize, so a request
     * for the same page and size finds the same entry.
     */
    data class PagedYearMonth(val month: YearMonth, val page: Int, val pageSize: Int)
    /**
     * Stores Singles for receipt header pages per key; `reset()` clears it.
     */
    val receipts = HashMap<PagedYearMonth, Single<PagedResult<ReceiptClient.ReceiptHeader>>>()

    enum class State {
        TIMELINE,
        AGGREGATED,
        AGGREGATED_TIMELINE
    }

    /**
     * Current display state plus an optional selected sum; in AGGREGATED_TIMELINE the sum's
     * classifier picks which breakdown entry `ReceiptStateSumLiveData` shows.
     */
    val state = MutableLiveData<Pair<State, ReceiptClient.ReceiptSum?>>()
    val aggregationMode = MutableLiveData<Int>()
    val mergedState: MediatorLiveData<Triple<State, ReceiptClient.ReceiptSum?, Int>> =
        MediatorLiveData<Triple<State, ReceiptClient.ReceiptSum?, Int>>().apply {
            // Emits only once `state` has a value. If `aggregationMode` is still unset,
            // BY_CATEGORY is used. The equality check drops an emission whose three components
            // equal the current value.
            addSource(state) {
                val mode = aggregationMode.value ?: BY_CATEGORY
                val merged = Triple(it.first, it.second, mode)
                if (value != merged) {
                    value = merged
                }
            }
            // A mode change that arrives before `state` has any value is dropped; the next `state`
            // emission reads the current mode instead.
            addSource(aggregationMode) {
                state.value?.let { (state, sum) ->
                    val merged = Triple(state, sum, it)
                    if (value != merged) {
                        value = merged
                    }
                }
            }
        }

    val isExpanded = MutableLiveData<Boolean>()
    /**
     * Both sources compute the same expression, so a change to either updates it. A null
     * `isExpanded` or a null state counts as false.
     */
    val needsTabs = MediatorLiveData<Boolean>().apply {
        addSource(state) {
            value = isExpanded.value == true && it?.first == State.AGGREGATED
        }
        addSource(isExpanded) {
            value = it == true && state.value?.first == State.AGGREGATED
        }
    }
    /**
     * Same rule as `needsTabs`, but for AGGREGATED_TIMELINE.
     */
    val needsChips = MediatorLiveData<Boolean>().apply {
        addSource(state) {
            value = isExpanded.value == true && it?.first == State.AGGREGATED_TIMELINE
        }
        addSource(isExpanded) {
            value = it == true && state.value?.first == State.AGGREGATED_TIMELINE
        }
    }

    val isFtsExpired = MutableLiveData<Boolean>()

    /**
     * Creates the loader on the first request for a month; later calls return the cached instance.
     */
    fun getReceiptSum(month: YearMonth): ReceiptSumLiveData {
        var liveData = receiptSums[month]
        if (liveData == null) {
            liveData = ReceiptSumLiveData(month)
            receiptSums[month] = liveData
        }
        return liveData
    }

    /**
     * Returns a new, uncached instance on every call, so each caller gets its own subscriptions.
     */
    fun getReceiptStateSum(month: YearMonth): ReceiptStateSumLiveData {
        return ReceiptStateSumLiveData(this, month)
    }

    /**
     * While active it follows `mergedState`. Outside AGGREGATED_TIMELINE it mirrors the month
     * total; in AGGREGATED_TIMELINE it mirrors the breakdown entry that matches the selected sum's
     * classifier.
     */
    class ReceiptStateSumLiveData(
        private val model: ReceiptListViewModel,
        private val month: YearMonth
    ) : LiveData<ReceiptClient.ReceiptSum>() {
        var sumDisposable: Disposable? = null
        var stateDisposable: Disposable? = null
        var sumByClassifierDisposable: Disposable? = null
        override fun onActive() {
            // The month-total subscription is made only when none is running: a null disposable
            // gives `null != false`, which is true, and a disposed one gives true. Repeated
            // TIMELINE or AGGREGATED emissions therefore keep the existing subscription.
            stateDisposable = model.mergedState.toObservable().subscribe { (state, sum, mode) ->
                if (state != State.AGGREGATED_TIMELINE && sumDisposable?.isDisposed != false) {
                    sumByClassifierDisposable?.dispose()
                    sumDisposable = model.getReceiptSum(month).toObservable().subscribe {
                        value = it
                    }
                } else if (state == State.AGGREGATED_TIMELINE) {
                    // Each AGGREGATED_TIMELINE emission, including a mode change alone, replaces
                    // the classifier subscription, so the lookup uses the newest sum and mode.
                    sumDisposable?.dispose()
                    sumByClassifierDisposable?.dispose()
                    sumByClassifierDisposable = model.getReceiptSumByClassifier(month).toObservable()
                        .map {
                            // If the breakdown has no entry for the selected classifier, a
                            // zero-sum ReceiptSum with that classifier is emitted. A null selected
                            // sum looks up the null key.
                            it[sum?.classifier] ?: ReceiptClient.ReceiptSum(
                                classifier = sum?.classifier,
                                sum = BigDecimal.ZERO
                            )
                        }
                        .subscribe {
                            value = it
                        }
                }
            }
        }

        /**
         * All three subscriptions are dropped, and the next `onActive` rebuilds them from the
         * current `mergedState`.
         */
        override fun onInactive() {
            stateDisposable?.dispose()
            sumDisposable?.dispose()
            sumByClassifierDisposable?.dispose()
        }
    }

    fun getReceiptSumDaily(month: YearMonth): ReceiptSumDailyLiveData {
        var liveData = receiptSumsDaily[month]
        if (liveData == null) {
            liveData = ReceiptSumDailyLiveData(month)
            receiptSumsDaily[month] = liveData
        }
        return liveData
    }

    /**
     * Cached like the others. `getReceiptSumByClassifier` adds and removes its forwarding observer
     * on this shared instance.
     */
    internal fun getReceiptSumByInn(month: YearMonth): ReceiptSumByInnLiveData {
        var liveData = receiptSumsByInn[month]
        if (liveData == null) {
            liveData = ReceiptSumByInnLiveData(month)
            receiptSumsByInn[month] = liveData
        }
        return liveData
    }

    internal fun getReceiptSumByCategory(month: YearMonth): ReceiptSumByCategoryLiveData {
        var liveData = receiptSumsByCategory[month]
        if (liveData == null) {
            liveData = ReceiptSumByCategoryLiveData(month)
            receiptSumsByCategory[month] = liveData
        }
        return liveData
    }

    /**
     * Returns a new LiveData on each call. It forwards the by-category or by-INN map, depending on
     * the current aggregation mode.
     */
    fun getReceiptSumByClassifier(month: YearMonth): LiveData<HashMap<String?, ReceiptClient.ReceiptSum>> {
        return object : LiveData<HashMap<String?, ReceiptClient.ReceiptSum>>() {
            /**
             * A single observer instance is used so it can be removed from whichever source it was
             * attached to.
             */
            val observer = Observer { s: HashMap<String?, ReceiptClient.ReceiptSum> ->
                value = s
            }
            override fun onActive() {
                // `mergedStateObserver` is declared below but is initialised when the object is
                // built, before `onActive` can run.
                mergedState.observeForever(mergedStateObserver)
            }

            private val mergedStateObserver =
                Observer<Triple<State, ReceiptClient.ReceiptSum?, Int>> { (_, _, mode) ->
                    when (mode) {
                        // The observer is removed from the other source before being attached, so
                        // only one source feeds this LiveData. A mode that matches neither
                        // constant attaches nothing but is still recorded in `lastMode`.
                        BY_CATEGORY -> {
                            getReceiptSumByInn(month).removeObserver(observer)
                            getReceiptSumByCategory(month).observeForever(observer)
                        }
                        BY_ORGANIZATION -> {
                            getReceiptSumByCategory(month).removeObserver(observer)
                            getReceiptSumByInn(month).observeForever(observer)
                        }
                    }
                    lastMode = mode
                }

            var lastMode: Int? = null
            /**
             * Detaches from `mergedState` and from the source of the last mode seen. If no mode
             * was ever seen, nothing else is removed.
             */
            override fun onInactive() {
                mergedState.removeObserver(mergedStateObserver)
                when (lastMode) {
                    BY_CATEGORY -> {
                        getReceiptSumByCategory(month).removeObserver(observer)
                    }
                    BY_ORGANIZATION -> {
                        getReceiptSumByInn(month).removeObserver(observer)
                    }
                }
            }
        }
    }

    /**
     * For month M, `dateFrom` is day 1 of M at start of day in the default zone, and `dateTo` is
     * day 1 of M+1. The same range is used by every loader below.
     */
    class ReceiptSumLiveData(
        private val month: YearMonth
    ) : SingleLiveData<ReceiptSum>() {
        override fun getSingle(): Single<ReceiptSum> {
            // Throws NullPointerException if the service is not set when the Single is built.
            val rs = ReceiptClient.receiptService!!
            return rs.getReceiptSum(
                ReceiptClient.ReceiptFilter(
                    dateFrom = month.toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime(),
                    dateTo = month.plusMonths(1).toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime()
                )
            ).subscribeOn(Schedulers.io())
        }
    }

    /**
     * Refreshes every cached loader in all four maps and drops the cached receipt pages. Setting
     * `resetLiveData` directly means this must run on the main thread.
     */
    fun reset() {
        receiptSums.forEach { (_, liveData) ->
            liveData.update()
        }
        receiptSumsDaily.forEach { (_, liveData) ->
            liveData.update()
        }
        receiptSumsByInn.forEach { (_, liveData) ->
            liveData.update()
        }
        receiptSumsByCategory.forEach { (_, liveData) ->
            liveData.update()
        }
        receipts.clear()
        resetLiveData.value = Unit
    }

    /**
     * Set to Unit on every `reset()`, so observers react even though the value never changes.
     */
    val resetLiveData = MutableLiveData<Unit>()

    /**
     * Builds a map from day of month to that day's sum as a Float, using the results of the single
     * response.
     */
    class ReceiptSumDailyLiveData(
        private val month: YearMonth
    ) : SingleLiveData<HashMap<Int, Float>>() {
        override fun getSingle(): Single<HashMap<Int, Float>> {
            val rs = ReceiptClient.receiptService!!
            return rs.getReceiptSumDaily(
                ReceiptClient.ReceiptFilter(
                    dateFrom = month.toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime(),
                    dateTo = month.plusMonths(1).toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime()
                ),
            ).subscribeOn(Schedulers.io())
                .flatMapObservable {
                    // Flattens the results so each item is folded into the map one by one.
                    Observable.fromIterable(it.results)
                }
                .collect(
                    { HashMap<Int, Float>() },
                ) { hashMap, item ->
                    if (item.date != null) {
                        // Items without a date are skipped, and a later item for the same day
                        // overwrites an earlier one. For example, day 5 with sum 12.50 gives key 5
                        // and value 12.5f.
                        hashMap[item.date.dayOfMonth] = item.sum.toFloat()
                    }
                }
        }
    }

    /**
     * Fetches the first page sorted by sum descending, then any further pages, and folds every
     * item into one map.
     */
    class ReceiptSumByInnLiveData(
        private val month: YearMonth
    ) : SingleLiveData<HashMap<String?, ReceiptSum>>() {

        override fun getSingle(): Single<HashMap<String?, ReceiptSum>> {
            val rs = ReceiptClient.receiptService!!
            return rs.getReceiptSumByInn(
                ReceiptClient.ReceiptFilter(
                    dateFrom = month.toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime(),
                    dateTo = month.plusMonths(1).toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime()
                ),
                order = ReceiptOrder(ReceiptOrders.SUM_DESC)
            ).flatMapObservable { initialResult ->
                val pageCount = initialResult.pagination.pageCount!!
                // With pageCount 3, the first page is emitted, then pages 2 and 3 in order,
                // because concat subscribes to them one after another. A null pageCount throws.
                if (pageCount > 1) {
                    Observable.concat((2..pageCount).map { page ->
                        rs.getReceiptSumByInn(
                            ReceiptClient.ReceiptFilter(
                                dateFrom = month.toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime(),
                                dateTo = month.plusMonths(1).toLocalDate(1)
                                    .toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime()
                            ),
                            page,
                            ReceiptOrder(ReceiptOrders.SUM_DESC)
                        ).toObservable()
                    }).startWith(initialResult)
                } else {
                    Observable.just(initialResult)
                }
            }.flatMap {
                Observable.fromIterable(it.results)
            }.collect({ HashMap<String?, ReceiptSum>() }) { hashMap, item ->
                reduceToMap(hashMap, item)
            }
        }

        private fun reduceToMap(accumulator: HashMap<String?, ReceiptSum>, item: ReceiptSum) {
            // The FTS check is made again for every item as it is folded in.
            if (FtsManager.hasFtsToken) {
                reduceToMapHasFts(accumulator, item)
            } else {
                reduceToMapNoFts(accumulator, item)
            }
        }

        /**
         * Keyed by classifier, so a later item with the same classifier replaces an earlier one.
         */
        private fun reduceToMapHasFts(accumulator: HashMap<String?, ReceiptSum>, item: ReceiptSum) {
            accumulator[item.classifier] = item
        }

        // Without an FTS token all organizations are summed up under one generic INN
        private fun reduceToMapNoFts(accumulator: HashMap<String?, ReceiptSum>, item: ReceiptSum) {
            // Example: items "A" (count 2, sum 10) and "B" (count 3, sum 5) become one entry under
            // GENERIC_INN_WITH_DATA with count 5 and sum 15. The first insert keeps the item's
            // count even if it is null; later null counts add 0.
            accumulator[remap(item.classifier)] =
                if (accumulator[remap(item.classifier)] == null) {
                    ReceiptSum(
                        classifier = remap(item.classifier),
                        count = item.count,
                        sum = item.sum
                    )
                } else {
                    ReceiptSum(
                        classifier = remap(item.classifier),
                        count = (accumulator[remap(item.classifier)]?.count ?: 0) +
                            (item.count ?: 0),
                        sum = accumulator[remap(item.classifier)]!!.sum + item.sum
                    )
                }
        }

        /**
         * Any non-null key becomes the shared constant; null stays null, so items without a
         * classifier keep their own entry.
         */
        private fun remap(key: String?): String? {
            return if (key != null) {
                GENERIC_INN_WITH_DATA
            } else {
                null
            }
        }
    }

    /**
     * Same paging as the INN loader, but entries are always kept per classifier, with no merging.
     */
    class ReceiptSumByCategoryLiveData(
        private val month: YearMonth
    ) : SingleLiveData<HashMap<String?, ReceiptSum>>() {
        override fun getSingle(): Single<HashMap<String?, ReceiptSum>> {
            val rs = ReceiptClient.receiptService!!
            return rs.getReceiptSumByCategory(
                ReceiptClient.ReceiptFilter(
                    dateFrom = month.toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime(),
                    dateTo = month.plusMonths(1).toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime()
                ),
                order = ReceiptOrder(ReceiptOrders.SUM_DESC)
            ).flatMapObservable { initialResult ->
                val pageCount = initialResult.pagination.pageCount!!
                if (pageCount > 1) {
                    Observable.concat((2..pageCount).map { page ->
                        rs.getReceiptSumByCategory(
                            ReceiptClient.ReceiptFilter(
                                dateFrom = month.toLocalDate(1).toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime(),
                                dateTo = month.plusMonths(1).toLocalDate(1)
                                    .toDateTimeAtStartOfDay().toGregorianCalendar().toZonedDateTime().toOffsetDateTime()
                            ),
                            page,
                            ReceiptOrder(ReceiptOrders.SUM_DESC)
                        ).toObservable()
                    }).startWith(initialResult)
                } else {
                    Observable.just(initialResult)
                }
            }.flatMap {
                Observable.fromIterable(it.results)
            }.collect({ HashMap<String?, ReceiptSum>() }) { hashMap, item ->
                    reduceToMap(hashMap, item)
            }
        }

        private fun reduceToMap(accumulator: HashMap<String?, ReceiptSum>, item: ReceiptSum) {
            // A later item with the same classifier replaces the earlier one.
            accumulator[item.classifier] = item
        }
    }

    /**
     * BY_CATEGORY and BY_ORGANIZATION are the values `aggregationMode` takes and that
     * `getReceiptSumByClassifier` switches on.
     */
    companion object {
        const val BY_CATEGORY = 0
        const val BY_ORGANIZATION = 1

        /**
         * Shared key under which `reduceToMapNoFts` merges all non-null classifiers.
         */
        const val GENERIC_INN_WITH_DATA = "000000000000"
    }
}
