/*
 * Resets the room timeline's pagination around its initial event with a limit of 60, reporting
 * through the callback.
 */
package com.dorretia.ratengoods.ui.chat

import org.matrix.androidsdk.core.callback.ApiCallback
import org.matrix.androidsdk.data.Room

class ResetTimelineAction(
        private val room: Room
) : (ApiCallback<Void?>) -> Unit {

    override fun invoke(callback: ApiCallback<Void?>) {
        room.timeline.resetPaginationAroundInitialEvent(60, callback)
    }
}
