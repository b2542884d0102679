/*
 * Leaves the activity's current room; with no room set, the callback is never called.
 */
package com.dorretia.ratengoods.ui.chat

import org.matrix.androidsdk.core.callback.ApiCallback

class LeaveRoomAction(
        private val activity: ChatActivity
) : (ApiCallback<Void?>) -> Unit {

    override fun invoke(callback: ApiCallback<Void?>) {
        activity.room.value?.leave(callback)
    }
}
