package com.dorretia.ratengoods.tools.utils

import com.dorretia.ratengoods.network.models.prices.Results
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException

object ClientUtils {
    /**
     * Loads pages 1, 2, ... one after another and emits their items, until a page comes back empty
     * or the server answers 404 past the last page.
     */
    @JvmStatic
    fun <T> loadAllPages(load: (page: Int) -> Single<Results<T>>): Observable<T> = loadFrom(1, load)

    private fun <T> loadFrom(page: Int, load: (page: Int) -> Single<Results<T>>): Observable<T> =
        load(page)
            .map { it.results.orEmpty() }
            .onErrorResumeNext { e: Throwable -> if (e is HttpException && e.code() == 404) Single.just(emptyList()) else Single.error(e) }
            .flatMapObservable { items ->
                if (items.isEmpty()) Observable.empty()
                else Observable.fromIterable(items).concatWith(Observable.defer { loadFrom(page + 1, load) })
            }
}
