package com.dorretia.ratengoods.tools

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/** Disposes the subscription when the lifecycle is destroyed. */
class RxLifecycleOnDestroyObserver(private val disposable: Disposable) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        disposable.dispose()
    }
}
