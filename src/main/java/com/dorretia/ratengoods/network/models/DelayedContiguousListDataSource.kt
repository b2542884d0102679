/*
 * A list-backed paging source that postpones only its initial load by a fixed delay. Later page
 * loads are inherited unchanged from ContiguousListDataSource. The nested Factory gives each new
 * source the same list and delay.
 */
package com.dorretia.ratengoods.network.models

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

class DelayedContiguousListDataSource<T>(list: List<T>, val delay : Long) : ContiguousListDataSource<T>(list) {

    // Hands the initial load to the parent only after the configured delay in milliseconds.
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, T>) {
        // Completable.timer emits on RxJava's computation scheduler by default, so the parent's
        // loadInitial and its callback run on that thread.
        Completable.timer(delay, TimeUnit.MILLISECONDS)
            .subscribe { super.loadInitial(params, callback) }
    }

    /**
     * Each create call builds a fresh source over the same list.
     */
    class Factory<T>(val list: List<T>, val delay : Long) : DataSource.Factory<Int, T>() {
        override fun create(): DataSource<Int, T> {
            return DelayedContiguousListDataSource(list, delay)
        }
    }
}
