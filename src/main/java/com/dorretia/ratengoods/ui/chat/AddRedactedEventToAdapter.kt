/*
 * Adds an event to the chat adapter's event list and refreshes that event's row.
 */
package com.dorretia.ratengoods.ui.chat

import org.matrix.androidsdk.rest.model.Event

class AddRedactedEventToAdapter(private val activity: ChatActivity) : Function1<Event, Unit> {
    override fun invoke(event: Event) {
        activity.adapter.events.add(event)
        // The row index is looked up only after the event has been added.
        activity.adapter.notifyItemChanged(activity.adapter.events.indexOf(event))
    }
}
