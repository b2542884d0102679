/*
 * Reports any throwable through the app's shared network error handler.
 */
package com.dorretia.ratengoods.ui.chat

import com.dorretia.ratengoods.tools.utils.Utils

class NetworkErrorReference(activity: Any?) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Utils.networkError(e)
    }
}
