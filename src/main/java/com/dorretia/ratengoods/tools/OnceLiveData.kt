package com.dorretia.ratengoods.tools

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData that can hand its first non-null value to an observer once: observeOnce calls
 * the observer for the present value, or for the next one set, and then removes it.
 */
class OnceLiveData<T> : MutableLiveData<T>() {

    fun isEmpty() = value == null

    fun observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner, onceObserver(observer))
    }

    fun observeOnce(observer: (T) -> Unit) {
        observeForever(onceObserver(observer))
    }

    private fun onceObserver(observer: (T) -> Unit) = object : Observer<T> {
        override fun onChanged(value: T) {
            if (value == null) return
            removeObserver(this)
            observer(value)
        }
    }
}
