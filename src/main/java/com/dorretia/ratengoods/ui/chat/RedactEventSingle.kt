/*
 * For each event, builds a SingleSource by passing KUtils.wrapMxRequest a RedactEventCallback
 * bound to this activity and that event.
 */
package com.dorretia.ratengoods.ui.chat

import com.dorretia.ratengoods.tools.utils.KUtils
import io.reactivex.SingleSource
import org.matrix.androidsdk.rest.model.Event

class RedactEventSingle(private val activity: ChatActivity) : Function1<Event, SingleSource<out Event>> {
    override fun invoke(event: Event): SingleSource<out Event> {
        return KUtils.wrapMxRequest(RedactEventCallback(activity, event))
    }
}
