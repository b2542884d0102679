package com.dorretia.ratengoods.network.models

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource

import com.dorretia.ratengoods.tools.utils.Utils

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * The positional counterpart of RxPageKeyedDataSourceWrapper: wraps a positional source (Key is
 * its Int position) and converts each loaded page from Value to Mapped; positions pass through
 * unchanged, and the count with them while a page keeps its length.
 */
class RxPositionalDataSourceWrapper<Key: Any, Value: Any, Mapped: Any>(
    wrappedDataSource: DataSource<Key, Value>,
    private val valueClass: Class<Value>,
    private val mappedClass: Class<Mapped>,
    private val mapFunction: ((Value) -> Mapped)? = null,
    private val mapByPageFunction: ((List<Value>) -> List<Mapped>)? = null,
    private val flatMapFunction: ((Value) -> Single<Mapped>)? = null,
    private val flatMapByPageFunction: ((List<Value>) -> Single<List<Mapped>>)? = null,
    private val mapScheduler: Scheduler = Schedulers.computation()
) : PositionalDataSource<Mapped>() {

    private val wrappedDataSource = wrappedDataSource as PositionalDataSource<Value>

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Mapped>) {
        wrappedDataSource.loadInitial(params, object : LoadInitialCallback<Value>() {
            override fun onResult(data: List<Value>, position: Int, totalCount: Int) {
                // The count is the wrapped source's: it goes along only while the mapping keeps the
                // page's length (a page of 2 contacts may map to 1 user).
                adapt(data).subscribeBy(onError = Utils::networkError, onSuccess = {
                    if (it.size == data.size) callback.onResult(it, position, totalCount) else callback.onResult(it, position)
                })
            }

            override fun onResult(data: List<Value>, position: Int) {
                adapt(data).subscribeBy(onError = Utils::networkError, onSuccess = { callback.onResult(it, position) })
            }
        })
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Mapped>) {
        wrappedDataSource.loadRange(params, object : LoadRangeCallback<Value>() {
            override fun onResult(data: List<Value>) {
                adapt(data).subscribeBy(onError = Utils::networkError, onSuccess = { callback.onResult(it) })
            }
        })
    }

    /**
     * Invalidation state lives only in the wrapped source; this wrapper keeps none of its own.
     */
    override fun invalidate() {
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
    private fun adapt(items: List<Value>): Single<List<Mapped>> = when {
        mapByPageFunction != null -> Single.just(items).map { mapByPageFunction(it) }
        mapFunction != null -> Flowable.fromIterable(items).map { mapFunction(it) }.toList()
        flatMapByPageFunction != null -> Single.just(items).flatMap { flatMapByPageFunction(it) }
        flatMapFunction != null -> Flowable.fromIterable(items).concatMapSingle { flatMapFunction(it) }.toList()
        else -> Flowable.fromIterable(items).cast(mappedClass).toList()
    }.subscribeOn(mapScheduler).observeOn(AndroidSchedulers.mainThread())
}
