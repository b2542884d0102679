/*
 * Exposes a Flowable as LiveData. It subscribes while the LiveData has active observers, posting
 * each item and logging errors, and disposes the subscription when it goes inactive.
 */
package com.dorretia.ratengoods.tools

import androidx.lifecycle.MutableLiveData
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class FlowableLiveData<T> internal constructor(
    private val disposable: Ref.ObjectRef<Disposable?>,
    private val flowable: Flowable<T>
) : MutableLiveData<T>() {

    override fun onActive() {
        // Disposes any subscription left in the shared ref first, so two subscriptions never post
        // at once.
        disposable.element?.dispose()
        disposable.element = flowable.subscribe(PostValueReference(this), LiveDataErrorLogger(this))
    }

    override fun onInactive() {
        disposable.element?.dispose()
    }
}
