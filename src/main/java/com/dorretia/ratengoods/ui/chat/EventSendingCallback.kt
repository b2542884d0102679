/*
 * Receives the outcome of sending a media message event and refreshes that event in the chat list
 * in every case. Success also scrolls to the newest item, while each failure kind is first
 * reported as a network error.
 */
package com.dorretia.ratengoods.ui.chat

import com.dorretia.ratengoods.tools.utils.MXThrowable
import com.dorretia.ratengoods.tools.utils.Utils
import org.matrix.androidsdk.core.callback.ApiCallback
import org.matrix.androidsdk.core.model.MatrixError
import org.matrix.androidsdk.data.RoomMediaMessage

class EventSendingCallback(
        private val activity: ChatActivity,
        private val roomMediaMessage: RoomMediaMessage
) : ApiCallback<Void> {

    override fun onSuccess(info: Void?) {
        activity.adapter.addEvent(roomMediaMessage.event, false)
        activity.scrollToLastElement()
    }

    override fun onUnexpectedError(e: Exception) {
        Utils.networkError(e)
        activity.adapter.addEvent(roomMediaMessage.event, false)
    }

    override fun onMatrixError(e: MatrixError) {
        // Matrix errors are wrapped in MXThrowable so the same throwable-based reporter handles
        // them.
        Utils.networkError(MXThrowable(e))
        activity.adapter.addEvent(roomMediaMessage.event, false)
    }

    override fun onNetworkError(e: Exception?) {
        Utils.networkError(e)
        activity.adapter.addEvent(roomMediaMessage.event, false)
    }
}
