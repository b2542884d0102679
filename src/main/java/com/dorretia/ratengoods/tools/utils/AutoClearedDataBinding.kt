package com.dorretia.ratengoods.tools.utils

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's binding that is dropped when the fragment's view is destroyed, so the fragment
 * keeps no dead view. Reading it outside the view's life throws.
 */
class AutoClearedDataBinding<T : ViewDataBinding> : ReadWriteProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: throw IllegalStateException("${property.name} is read outside the view's life")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        binding = value
        // The view's lifecycle exists from onCreateView on, where the binding is set.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (binding === value) binding = null
            }
        })
    }
}
