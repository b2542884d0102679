/*
 * Sends any error from the you-joined flow to Utils.networkError.
 */
package com.dorretia.ratengoods.ui.chat

import com.dorretia.ratengoods.tools.utils.Utils

class SystemEventYouJoinedErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Utils.networkError(e)
    }
}
