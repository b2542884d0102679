/*
 * Asks the current room's timeline to load newer events and reports back through the caller's
 * callback.
 */
package com.dorretia.ratengoods.ui.chat

import org.matrix.androidsdk.core.callback.ApiCallback

class ChatEventsForwardPaginate(private val activity: ChatActivity) : Function1<ApiCallback<Int>, Unit> {
    override fun invoke(callback: ApiCallback<Int>) {
        // Nothing happens if no room or timeline is loaded.
        activity.room.value?.timeline?.forwardPaginate(callback)
    }
}
