package com.dorretia.ratengoods.network.models

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Single

/**
 * Pages a numbered-page endpoint: page 1 first, then the next page while the server reports one.
 * All pages have the size of the first request, so page numbers stay aligned.
 */
class PagedDataSource<T>(
    val request: (page: Int, pageSize: Int) -> Single<PagedResult<T>>
) : PageKeyedDataSource<Int, T>() {

    enum class State { INITIAL_LOADING, EMPTY, NOT_EMPTY }

    val stateLiveData: MutableLiveData<State> = MutableLiveData(State.INITIAL_LOADING)

    private var pageSize = 0

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        stateLiveData.postValue(State.INITIAL_LOADING)
        pageSize = params.requestedLoadSize
        load(1) { result, next ->
            stateLiveData.postValue(if (result.results.isEmpty()) State.EMPTY else State.NOT_EMPTY)
            callback.onResult(result.results, null, next)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        load(params.key) { result, next -> callback.onResult(result.results, next) }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) = Unit

    /**
     * Errors go to Utils.networkError and end the list there. A next page exists when the server
     * names one or counts more pages, and the page was not empty.
     */
    private fun load(page: Int, done: (PagedResult<T>, Int?) -> Unit) {
        request(page, pageSize).subscribe({ result ->
            val more = result.results.isNotEmpty() &&
                (result.pagination.next != null || page < (result.pagination.pageCount ?: 0))
            done(result, if (more) page + 1 else null)
        }, Utils::networkError)
    }

    class Factory<T>(val request: (page: Int, pageSize: Int) -> Single<PagedResult<T>>) : DataSource.Factory<Int, T>() {
        override fun create(): PagedDataSource<T> = PagedDataSource(request)
    }
}
