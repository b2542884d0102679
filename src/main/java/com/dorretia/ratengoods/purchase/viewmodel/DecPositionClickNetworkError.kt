/*
 * Reports a failed decrement network call by passing the throwable to the shared network error
 * handler in Utils.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.tools.utils.Utils

internal class DecPositionClickNetworkError : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Utils.networkError(it)
    }
}
