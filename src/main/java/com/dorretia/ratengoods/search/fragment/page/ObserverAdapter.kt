package com.dorretia.ratengoods.search.fragment.page

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lets a plain function act as a LiveData observer, with the wrapped function exposed for
 * equality.
 */
private class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Every value, null included, goes to the function unchanged.
     */
    override fun onChanged(value: Any?) = function(value)

    // Adapters wrapping the same function are equal, so an observer can be removed by a fresh wrapper.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing follows the wrapped function, so adapters that are equal also hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
