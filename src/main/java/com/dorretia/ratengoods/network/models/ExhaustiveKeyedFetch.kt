package com.dorretia.ratengoods.network.models

import androidx.paging.PageKeyedDataSource
import io.reactivex.processors.FlowableProcessor

/**
 * Loads a page-keyed source to its end, page after page, handing each page to processor and
 * completing it when no next key is left.
 */
class ExhaustiveKeyedFetch<Key : Any, Value : Any>(
    private val processor: FlowableProcessor<List<Value>>,
    private val source: PageKeyedDataSource<Key, Value>,
    private val pageSize: Int
) : PageKeyedDataSource.LoadInitialCallback<Key, Value>() {

    override fun onResult(data: List<Value>, position: Int, totalCount: Int, previousPageKey: Key?, nextPageKey: Key?) =
        next(data, nextPageKey)

    override fun onResult(data: List<Value>, previousPageKey: Key?, nextPageKey: Key?) = next(data, nextPageKey)

    private fun next(data: List<Value>, key: Key?) {
        processor.onNext(data)
        if (key == null) return processor.onComplete()
        source.loadAfter(PageKeyedDataSource.LoadParams(key, pageSize), object : PageKeyedDataSource.LoadCallback<Key, Value>() {
            override fun onResult(data: List<Value>, adjacentPageKey: Key?) = next(data, adjacentPageKey)
        })
    }
}
