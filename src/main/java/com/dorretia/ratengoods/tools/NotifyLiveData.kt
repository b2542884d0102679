package com.dorretia.ratengoods.tools

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData whose value may be changed in place; notifyChanged() then tells the observers.
 */
class NotifyLiveData<T>(initial: T? = null) : MutableLiveData<T>() {
    init {
        if (initial != null) value = initial
    }

    fun notifyChanged() {
        value = value
    }
}
