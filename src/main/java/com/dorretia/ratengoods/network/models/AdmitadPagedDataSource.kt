/*
 * Positional paging source that fetches pages through a caller-supplied offset/limit function
 * returning an Rx Single. It reports loading state through LiveData. The first load posts
 * INITIAL_LOADING, then EMPTY or NOT_EMPTY from the server total, while later range loads only
 * deliver items. Factory builds a new source on each invalidation, reusing the same load function.
 */
package com.dorretia.ratengoods.network.models

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PositionalDataSource

import com.dorretia.ratengoods.network.client.AdmitadClient
import com.dorretia.ratengoods.tools.utils.Utils

import io.reactivex.Single

class AdmitadPagedDataSource<T>(
    val load: (offset: Int, limit: Int) -> Single<AdmitadClient.AdmitadPagedResult<T>>
) : PositionalDataSource<T>() {

    /**
     * Updates are posted from the subscription's thread, so observers receive them asynchronously
     * on the main thread.
     */
    val stateLiveData: MutableLiveData<PagedDataSource.State> =
        MutableLiveData(PagedDataSource.State.INITIAL_LOADING)

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<T>
    ) {
        stateLiveData.postValue(PagedDataSource.State.INITIAL_LOADING)
        load(params.requestedStartPosition, params.requestedLoadSize)
            .subscribe({ result ->
                stateLiveData.postValue(if (result.meta.count > 0) PagedDataSource.State.NOT_EMPTY else PagedDataSource.State.EMPTY)
                // Position and total come from the server's meta, not from the request. For
                // example, offset 0 with count 57 sizes the list at 57 items.
                callback.onResult(
                    result.results,
                    result.meta.offset,
                    result.meta.count
                )
            }, Utils::networkError)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        load(params.startPosition, params.loadSize)
            .subscribe({ result ->
                callback.onResult(result.results)
            }, Utils::networkError)
    }

    class Factory<T>(
        val load: (offset: Int, limit: Int) -> Single<AdmitadClient.AdmitadPagedResult<T>>
    ) : DataSource.Factory<Int, T>() {
        /**
         * Each call returns a new source, because the paging library does not reuse an invalidated
         * one.
         */
        override fun create(): AdmitadPagedDataSource<T> = AdmitadPagedDataSource(load)
    }
}
