/*
 * Sends read markers for the current room and reports through the callback.
 */
package com.dorretia.ratengoods.ui.chat

import org.matrix.androidsdk.core.callback.ApiCallback

class SendReadMarkersCallback(private val activity: ChatActivity, private val eventId: String) : Function1<ApiCallback<Void>, Unit> {
    override fun invoke(callback: ApiCallback<Void>) {
        // Passes the same event id for both marker arguments. Nothing happens if no room is
        // loaded.
        activity.room.value?.sendReadMarkers(eventId, eventId, callback)
    }
}
