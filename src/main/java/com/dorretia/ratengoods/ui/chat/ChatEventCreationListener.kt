/*
 * Reacts to a media message being turned into an event: a created event is shown in the chat at
 * once and given a callback for its send result, while failures are only logged.
 */
package com.dorretia.ratengoods.ui.chat

import com.dorretia.ratengoods.tools.utils.wtfLog
import org.matrix.androidsdk.data.RoomMediaMessage

class ChatEventCreationListener(
        private val activity: ChatActivity
) : RoomMediaMessage.EventCreationListener {

    override fun onEventCreated(roomMediaMessage: RoomMediaMessage?) {
        // A null message is ignored, so nothing is added or tracked.
        roomMediaMessage?.let {
            activity.adapter.addEvent(roomMediaMessage.event, false)
            roomMediaMessage.setEventSendingCallback(EventSendingCallback(activity, roomMediaMessage))
        }
    }

    override fun onEventCreationFailed(roomMediaMessage: RoomMediaMessage?, errorMessage: String?) {
        wtfLog(this, "$roomMediaMessage $errorMessage", "EventCreationFailed")
    }

    override fun onEncryptionFailed(roomMediaMessage: RoomMediaMessage?) {
        wtfLog(this, roomMediaMessage?.toString(), "EncryptionFailed")
    }
}
