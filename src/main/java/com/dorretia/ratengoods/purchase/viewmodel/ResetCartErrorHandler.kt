/*
 * Error callback for cart reset that hands every throwable to Utils.networkError unchanged.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.tools.utils.Utils

internal class ResetCartErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Utils.networkError(error)
    }
}
