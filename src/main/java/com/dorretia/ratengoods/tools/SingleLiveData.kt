package com.dorretia.ratengoods.tools

import androidx.lifecycle.LiveData
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * LiveData filled from the Single of getSingle(): loaded when first observed, and again on each
 * update(). A failed load keeps the previous value.
 */
abstract class SingleLiveData<T> : LiveData<T>() {
    private var disposable: Disposable? = null
    private var loaded = false

    abstract fun getSingle(): Single<T>

    override fun onActive() {
        super.onActive()
        if (!loaded) update()
    }

    fun update() {
        loaded = true
        disposable?.dispose()
        disposable = getSingle().subscribe({ postValue(it) }, { Utils.networkError(it) })
    }
}
