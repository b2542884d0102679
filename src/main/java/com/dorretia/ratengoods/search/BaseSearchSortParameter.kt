/*
 * Abstract sort option with an optional default of type T; subclasses compile the chosen value,
 * build its view, look up nested options by key, handle presets and publish changes through
 * LiveData.
 */
package com.dorretia.ratengoods.search

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

abstract class BaseSearchSortParameter<T>(val default: T? = null) {
    abstract fun reset()
    abstract fun compile(): T?
    abstract fun getView(parent: ViewGroup, lifecycleOwner: LifecycleOwner): View
    abstract fun get(key: String): BaseSearchSortParameter<T>?
    abstract fun extractPreset(): Any?
    abstract fun applyPreset(preset: Any?)
    abstract val updateLiveData: LiveData<T>
}
