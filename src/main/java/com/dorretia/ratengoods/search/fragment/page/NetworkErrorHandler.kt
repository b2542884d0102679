/*
 * Passes every Throwable it receives to Utils.networkError, as a reusable error callback.
 */
package com.dorretia.ratengoods.search.fragment.page

import com.dorretia.ratengoods.tools.utils.Utils

private class NetworkErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Utils.networkError(e)
    }
}
