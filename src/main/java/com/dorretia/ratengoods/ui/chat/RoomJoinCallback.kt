/*
 * After its request succeeds, publishes the room's join state, joins the room if it is not yet
 * joined, and emits the room to the waiting Single.
 */
package com.dorretia.ratengoods.ui.chat

import com.dorretia.ratengoods.tools.utils.KUtils
import io.reactivex.SingleEmitter
import org.matrix.androidsdk.core.callback.SimpleApiCallback
import org.matrix.androidsdk.data.Room

class RoomJoinCallback(
    private val activity: ChatActivity,
    private val room: Room,
    private val emitter: SingleEmitter<Room>
) : SimpleApiCallback<Void>(activity) {

    override fun onSuccess(info: Void?) {
        activity.isRoomJoined.postValue(room.isJoined)
        // Emission does not wait for the join; join state is posted again whether the join
        // succeeds or fails.
        if (!room.isJoined) KUtils.wrapMxVoidRequest(JoinRoomAction(room)).subscribe(
            { activity.isRoomJoined.postValue(room.isJoined) },
            { activity.isRoomJoined.postValue(room.isJoined) }
        )
        else activity.isRoomJoined.postValue(room.isJoined)
        emitter.onSuccess(room)
    }
}
