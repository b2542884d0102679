/*
 * Reports a failed list fetch by passing the throwable to the shared network error handler in
 * Utils.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.tools.utils.Utils

internal class FetchListNetworkError : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Utils.networkError(it)
    }
}
