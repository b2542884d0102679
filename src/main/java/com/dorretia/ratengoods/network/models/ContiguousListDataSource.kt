/*
 * Serves an in-memory list in forward pages, starting from index 0. Each page's key is the index
 * where the next page starts. A null key marks the last page, and there is no paging backward.
 */
package com.dorretia.ratengoods.network.models

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import kotlin.math.min

/**
 * Serves an in-memory list page by page; the key is the start index of the next page.
 */
open class ContiguousListDataSource<T>(private val list: List<T>) : PageKeyedDataSource<Int, T>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        val end = min(params.requestedLoadSize, list.size)
        // For example, with 25 items and a request for 10, this returns items 0 to 10 with next
        // key 10. When everything fits in the first page, the next key is null.
        callback.onResult(list.subList(0, end), 0, list.size, null, end.takeIf { it < list.size })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        val end = min(params.key + params.requestedLoadSize, list.size)
        // For example, with key 20 and size 10, end is capped at 25, and the null next key stops
        // further loads.
        callback.onResult(list.subList(params.key, end), end.takeIf { it < list.size })
    }

    /**
     * Nothing comes before the first page, because loading always starts at index 0 and the
     * previous key is null.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) = Unit

    class Factory<T>(val list: List<T>) : DataSource.Factory<Int, T>() {
        override fun create(): DataSource<Int, T> = ContiguousListDataSource(list)
    }
}
