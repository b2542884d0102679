/*
 * Serves an in-memory list to the Paging library as a positional data source, and loads server
 * pages on demand into a LiveData list that such a source can be built from. Factory wraps a fixed
 * list, while Factory2 reads the LiveData's current value each time a source is created.
 * BoundaryFetcher reacts when the pager runs out of items. It requests the next page number and
 * stores each page's results in a buffer keyed by page. It then joins the non-empty pages in
 * ascending order and posts the whole joined list to accumulator, updating isFetching and isEmpty
 * alongside. reshape refetches every page up to the current one, and dispose cancels pending work
 * and resets the state so fetching restarts at page 1.
 */
package com.dorretia.ratengoods.network.models

import android.util.SparseArray

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource

import com.dorretia.ratengoods.tools.utils.postValueIfNecessary
import com.dorretia.ratengoods.tools.utils.Utils

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlin.math.min

//region Implementation
class ListDataSource<T>(list: List<T>) : PositionalDataSource<T>() {
    /**
     * Reuses the list when it is already an ArrayList and copies it otherwise, so the subList
     * views handed out below read from this one backing list.
     */
    private val list = list as? ArrayList<T> ?: ArrayList(list)

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        val totalCount = list.size
        val position = computeInitialLoadPosition(params, totalCount)
        val loadSize = computeInitialLoadSize(params, position, totalCount)

        callback.onResult(list.subList(position, position + loadSize), position, totalCount)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        val start = params.startPosition
        val end = start + params.loadSize
        val totalCount = list.size

        // Example: with 25 items, start 20 and loadSize 10, end is 30 and min clips the page to
        // items 20 to 24; with start 25 an empty list is returned instead of an out-of-range
        // subList.
        val nextPage = if (start >= list.size || totalCount - start <= 0) emptyList()
        else list.subList(start, min(list.size, end))

        callback.onResult(nextPage)
    }
//endregion

    //region Factories
    class Factory<T>(val list: List<T>) : DataSource.Factory<Int, T>() {
        override fun create(): DataSource<Int, T> = ListDataSource(list)
    }


    class Factory2<T>(val list: LiveData<List<T>>) : DataSource.Factory<Int, T>() {
        /**
         * The value is read once per created source; a null value gives an empty source, and later
         * LiveData changes are only seen by a newly created source.
         */
        override fun create(): DataSource<Int, T> = ListDataSource(list.value ?: emptyList())
    }
    //endregion

    //region BoundaryFetcher
    class BoundaryFetcher<T>(
            private val config: PagedList.Config,
            private val accumulator: MutableLiveData<List<T>>,
            private val isFetching: MutableLiveData<Boolean>,
            private val isEmpty: MutableLiveData<Boolean>,
            private val lastPage: Int? = null,
            private val predefinedItemsProducer: (() -> List<T>)? = null,
            private val pagedFetcher: (Int, Int) -> Single<PagedResult<T>>
    ) : PagedList.BoundaryCallback<T>(), Disposable {
        /**
         * A var because dispose swaps in a new composite; a disposed CompositeDisposable disposes
         * anything added to it, which would cancel every later fetch.
         */
        private var fetchDisposable = CompositeDisposable()
        /**
         * Number of the last page requested; fetched pages start at 1 because key 0 of buffer
         * holds the predefined items.
         */
        private var page: Int = 0
        private var isFinished = false
        /**
         * Keeping every page by number lets each post carry everything fetched so far, not just
         * the newest page.
         */
        private val buffer = SparseArray<List<T>>()

        override fun onZeroItemsLoaded() {
            predefinedItemsProducer?.also { buffer.put(0, it()) }

            if (!isFinished)
                // page is incremented before the call, so the first request asks for page 1.
                fetch(++page, config.pageSize)
        }

        override fun onItemAtEndLoaded(itemAtEnd: T & Any) {
            if (!isFinished)
                fetch(++page, config.pageSize)
        }


        @Suppress("SwallowedException")
        private fun fetch(page: Int, pageSize: Int) {
            pagedFetcher(page, pageSize)
                    .map { result ->
                        buffer.put(page, result.results)
                        // A page shorter than pageSize counts as the last one; with pageSize 20, a
                        // page of 13 results ends fetching. The join runs on a copy of the buffer.
                        buffer.clone() to (result.results.size < pageSize)
                    }
                    // joins the non-empty buffered pages in ascending page order
                    .map { (mayBEEmptyListBuff, _isLastPage) ->
                        (0 until mayBEEmptyListBuff.size())
                                .asSequence()
                                .filter { mayBEEmptyListBuff.valueAt(it)?.isNotEmpty() == true }
                                .map { mayBEEmptyListBuff.keyAt(it) }
                                .sorted()
                                .map { mayBEEmptyListBuff[it] }
                                .flatten()
                                .toList() to _isLastPage
                    }
                    .doOnSubscribe { isFetching.postValue(true) }
                    .doAfterTerminate { isFetching.postValue(false) }
                    .subscribeOn(Schedulers.single())
                    .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = { (list, _isLastPage) ->
                                isFinished = isFinished || _isLastPage || (lastPage == page)
                                accumulator.postValue(list)
                                isEmpty.postValueIfNecessary(list.isNullOrEmpty())
                            }
                    )
                    .also { fetchDisposable.add(it) }
        }

        fun reshape() {
            // Re-requests pages 1 through the current page with the same page size and overwrites
            // their buffered entries; page itself is not advanced.
            reshape(page, config.pageSize)
        }

        @Suppress("SwallowedException")
        private fun reshape(page: Int, pageSize: Int) {
            // flatMapSingle can run the page requests concurrently, so results may finish in any
            // order. Keying the buffer by page and sorting the keys keeps the joined list in page
            // order. With page 0 the range is empty, no request is made, and only what is already
            // buffered gets posted.
            Flowable.fromIterable(1..page)
                    .subscribeOn(Schedulers.io())
                    .flatMapSingle { iPage ->
                        pagedFetcher(iPage, pageSize)
                                .map { result ->
                                    buffer.put(iPage, result.results)
                                    // any() is true when at least one page came back short.
                                    result.results.size < pageSize
                                }
                    }
                    .toList()
                    .map { isLastPages -> buffer.clone() to isLastPages.any() }
                    .map { (mayBEEmptyListBuff, _isLastPage) ->
                        (0 until mayBEEmptyListBuff.size())
                                .asSequence()
                                .filter { mayBEEmptyListBuff.valueAt(it)?.isNotEmpty() == true }
                                .map { mayBEEmptyListBuff.keyAt(it) }
                                .sorted()
                                .map { mayBEEmptyListBuff.get(it) }
                                .flatten()
                                .toList() to _isLastPage
                    }
                    .subscribeOn(Schedulers.computation())
                    .doOnSubscribe { isFetching.postValue(true) }
                    .doAfterTerminate { isFetching.postValue(false) }
                    .subscribeBy(
                            onError = Utils::networkError,
                            onSuccess = { (list, _isLastPage) ->
                                isFinished = _isLastPage
                                accumulator.postValue(list)
                                isEmpty.postValueIfNecessary(list.isNullOrEmpty())
                            }
                    )
                    .also { fetchDisposable.add(it) }
        }


        /**
         * Reflects only the current composite, which dispose replaces at once, so this is false
         * again right after dispose.
         */
        override fun isDisposed(): Boolean = fetchDisposable.isDisposed

        override fun dispose() {
            fetchDisposable.dispose()
            fetchDisposable = CompositeDisposable()

            buffer.clear()

            // Slot 0 is refilled straight away, so the buffer holds the predefined items again
            // before any new fetch.
            predefinedItemsProducer?.also { buffer.put(0, it()) }

            // Resetting page and isFinished makes the next boundary callback start again from page
            // 1.
            page = 0
            isFinished = false
        }
    }
    //endregion
}
