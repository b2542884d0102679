/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value; equality and hashing
 * follow the wrapped function, so wrapping one function instance twice gives equal observers.
 */
package com.dorretia.ratengoods.search.fragment.page

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T?) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Два наблюдателя равны, если оборачивают одну и ту же функцию
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
