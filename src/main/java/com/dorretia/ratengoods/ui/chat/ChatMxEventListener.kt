/*
 * Listens to Matrix SDK events and updates the chat screen. Read-marker and receipt events for the
 * open room redraw every row. A presence update refreshes presence only when it is for the
 * signed-in user. A change in an event's send state redraws only that event's row.
 */
package com.dorretia.ratengoods.ui.chat

import org.matrix.androidsdk.listeners.MXEventListener
import org.matrix.androidsdk.rest.model.Event
import org.matrix.androidsdk.rest.model.User

class ChatMxEventListener(private val activity: ChatActivity) : MXEventListener() {

    override fun onReadMarkerEvent(roomId: String) {
        // Events for other rooms are ignored.
        if (activity.room.value?.roomId == roomId) {
            // Redraws every row, from position 0 to the list's current size.
            activity.adapter.notifyItemRangeChanged(0, activity.adapter.events.size())
        }
    }

    override fun onReceiptEvent(roomId: String?, senderIds: List<String>?) {
        if (activity.room.value?.roomId == roomId) {
            activity.adapter.notifyItemRangeChanged(0, activity.adapter.events.size())
        }
    }

    override fun onPresenceUpdate(event: Event, user: User) {
        if (user.user_id == activity.mxUserId) {
            // Passes along the activity's current user info value.
            activity.setUserPresence(user, activity.userInfo.value)
        }
    }

    override fun onEventSentStateUpdated(event: Event?) {
        // An index of -1 means the event is not in the list, so no row is redrawn.
        activity.adapter.events.indexOf(event).let { index ->
            if (index != -1) activity.adapter.notifyItemChanged(index)
        }
    }
}
