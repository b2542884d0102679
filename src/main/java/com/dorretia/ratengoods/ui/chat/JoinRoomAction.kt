/*
 * Wraps joining the given room as a function taking the callback for the join result.
 */
package com.dorretia.ratengoods.ui.chat

import org.matrix.androidsdk.core.callback.ApiCallback
import org.matrix.androidsdk.data.Room

class JoinRoomAction(
        private val room: Room
) : (ApiCallback<Void>) -> Unit {

    override fun invoke(callback: ApiCallback<Void>) {
        room.join(callback)
    }
}
