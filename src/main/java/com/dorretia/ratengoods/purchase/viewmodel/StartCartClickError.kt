/*
 * An error callback that hands every throwable to Utils.networkError.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.tools.utils.Utils

class StartCartClickError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Utils.networkError(e)
    }
}
