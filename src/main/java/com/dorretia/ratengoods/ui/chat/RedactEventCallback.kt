/*
 * Asks the current room to redact this event by its id and reports through the callback. Nothing
 * happens if no room is loaded.
 */
package com.dorretia.ratengoods.ui.chat

import org.matrix.androidsdk.core.callback.ApiCallback
import org.matrix.androidsdk.rest.model.Event

class RedactEventCallback(private val activity: ChatActivity, private val event: Event) : Function1<ApiCallback<Event>, Unit> {
    override fun invoke(callback: ApiCallback<Event>) {
        activity.room.value?.redact(event.eventId, callback)
    }
}
