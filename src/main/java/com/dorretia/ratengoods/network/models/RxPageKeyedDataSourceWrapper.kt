/*
 * Wraps a paging PageKeyedDataSource so that each page of Value items is converted to Mapped
 * before the paging library sees it. Load calls go straight to the wrapped source, but with inner
 * callback wrappers in place of the real callbacks. Those wrappers send every delivered page
 * through adapt, which converts it on mapScheduler and returns to the Android main thread before
 * calling the real callback. Invalidation is handled entirely by the wrapped source. Factory
 * builds a new wrapped source for each wrapper it creates.
 */
package com.dorretia.ratengoods.network.models

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.dorretia.ratengoods.tools.utils.Utils

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * When several mapping functions are given, adapt uses only one per page, checking them in the
 * order mapByPage, map, flatMapByPage, flatMap.
 */
class RxPageKeyedDataSourceWrapper<Key: Any, Value: Any, Mapped: Any>(
    private val wrappedDataSource: PageKeyedDataSource<Key, Value>,
    private val valueClass: Class<Value>,
    private val mappedClass: Class<Mapped>,
    private val mapFunction: ((Value) -> Mapped)? = null,
    private val mapByPageFunction: ((List<Value>) -> List<Mapped>)? = null,
    private val flatMapFunction: ((Value) -> Single<Mapped>)? = null,
    private val flatMapByPageFunction: ((List<Value>) -> Single<List<Mapped>>)? = null,
    private val mapScheduler: Scheduler = Schedulers.computation()
) : PageKeyedDataSource<Key, Mapped>() {

    /**
     * Keeps the wrapper's arguments and passes them unchanged to every wrapper it creates.
     */
    class Factory<Key: Any, Value: Any, Mapped: Any>(
        private val wrappedDataSourceFactory: () -> PageKeyedDataSource<Key, Value>,
        private val valueClass: Class<Value>,
        private val mappedClass: Class<Mapped>,
        private val mapFunction: ((Value) -> Mapped)? = null,
        private val mapByPageFunction: ((List<Value>) -> List<Mapped>)? = null,
        private val flatMapFunction: ((Value) -> Single<Mapped>)? = null,
        private val flatMapByPageFunction: ((List<Value>) -> Single<List<Mapped>>)? = null,
        private val mapScheduler: Scheduler = Schedulers.computation()
    ) : DataSource.Factory<Key, Mapped>() {

        /**
         * Every created wrapper gets a new source from wrappedDataSourceFactory, so invalidating
         * one leaves the next wrapper valid.
         */
        override fun create() =
            RxPageKeyedDataSourceWrapper(wrappedDataSourceFactory(), valueClass, mappedClass, mapFunction, mapByPageFunction, flatMapFunction, flatMapByPageFunction, mapScheduler)
    }

    override fun loadInitial(
        params: LoadInitialParams<Key>,
        callback: LoadInitialCallback<Key, Mapped>
    ) {
        // Params such as keys and sizes pass through untouched; only the callback is swapped so
        // results get converted first.
        wrappedDataSource.loadInitial(params, LoadInitalCallbackWrapper(callback))
    }

    override fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Key, Mapped>) {
        // loadAfter and loadBefore share LoadCallbackWrapper, and the adjacent page key is
        // forwarded unchanged.
        wrappedDataSource.loadAfter(params, LoadCallbackWrapper(callback))
    }

    override fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Key, Mapped>) {
        wrappedDataSource.loadBefore(params, LoadCallbackWrapper(callback))
    }

    override fun invalidate() {
        // Invalid state lives only in the wrapped source, so this wrapper is invalid exactly when
        // that source is, and listeners registered here are attached to it.
        wrappedDataSource.invalidate()
    }

    override fun isInvalid() = wrappedDataSource.isInvalid

    override fun removeInvalidatedCallback(onInvalidatedCallback: InvalidatedCallback) {
        wrappedDataSource.removeInvalidatedCallback(onInvalidatedCallback)
    }

    override fun addInvalidatedCallback(onInvalidatedCallback: InvalidatedCallback) {
        wrappedDataSource.addInvalidatedCallback(onInvalidatedCallback)
    }

    // Uses the first mapping function that is set; without any, items are cast to the mapped class.
    private fun adapt(items: List<Value>): Single<List<Mapped>> {
        // For example, with only mapFunction set and items [a, b], the result is a Single of
        // [mapFunction(a), mapFunction(b)]; in the cast fallback, a Value that is not a Mapped
        // becomes a ClassCastException error.
        val mappedItems: Single<List<Mapped>> = when {
            mapByPageFunction != null -> Single.just(items).map { mapByPageFunction(it) }
            mapFunction != null -> Flowable.fromIterable(items).map { mapFunction(it) }.toList()
            flatMapByPageFunction != null -> Single.just(items).flatMap { flatMapByPageFunction(it) }
            // concatMapEager runs the Singles together but emits results in the order of items.
            flatMapFunction != null -> Flowable.fromIterable(items).concatMapEager { flatMapFunction(it).toFlowable() }.toList()
            else -> Flowable.fromIterable(items).cast(mappedClass).toList()
        }

        // Nothing runs until a callback wrapper subscribes; the conversion then runs on
        // mapScheduler, which defaults to the computation pool.
        return mappedItems.subscribeOn(mapScheduler).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Position, totalCount and page keys are forwarded unchanged, so they stay consistent only if
     * the page mapping keeps the number of items.
     */
    inner class LoadInitalCallbackWrapper(private val wrappedCallback: LoadInitialCallback<Key, Mapped>) : LoadInitialCallback<Key, Value>() {
        override fun onResult(data: List<Value>, position: Int, totalCount: Int, previousPageKey: Key?, nextPageKey: Key?) {
            // If the mapping fails, the error goes to Utils.networkError and the real callback
            // gets no result for this page.
            adapt(data).subscribeBy(onError = Utils::networkError, onSuccess = {
                wrappedCallback.onResult(it, position, totalCount, previousPageKey, nextPageKey)
            })
        }

        override fun onResult(data: List<Value>, previousPageKey: Key?, nextPageKey: Key?) {
            adapt(data).subscribeBy(onError = Utils::networkError, onSuccess = {
                wrappedCallback.onResult(it, previousPageKey, nextPageKey)
            })
        }
    }

    /**
     * Serves both loadAfter and loadBefore, since both report a single adjacent page key.
     */
    inner class LoadCallbackWrapper(private val wrappedCallback: LoadCallback<Key, Mapped>) : LoadCallback<Key, Value>() {
        override fun onResult(data: List<Value>, adjacentPageKey: Key?) {
            adapt(data).subscribeBy(onError = Utils::networkError, onSuccess = {
                wrappedCallback.onResult(it, adjacentPageKey)
            })
        }
    }

}
