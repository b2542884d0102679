/*
 * Contract for items that load data by id, store the result, and keep the subscription.
 */
package com.dorretia.ratengoods.main.feed

import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface ILoadable<T> {
    fun load(id: Long): Single<T>
    fun setLoaded(data: T?)
    var loadDisposable: Disposable?
}
