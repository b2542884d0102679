/*
 * Keeps the chat adapter's SortedList of events ordered by server timestamp and passes each list
 * change on to the adapter as a RecyclerView notification.
 */
package com.dorretia.ratengoods.ui.chat

import androidx.recyclerview.widget.SortedList
import kotlin.comparisons.nullsLast
import kotlin.comparisons.reverseOrder
import org.matrix.androidsdk.rest.model.Event

class ChatEventsSortedCallback(private val adapter: ChatActivity.ChatEventsAdapter) : SortedList.Callback<Event>() {

    // Newest events first, events without a timestamp at the end
    val comparator: Comparator<Long?> = nullsLast(reverseOrder())

    /**
     * Two items match if they are the same reference or have equal event ids, so two events that
     * both lack an id also match.
     */
    override fun areItemsTheSame(item1: Event?, item2: Event?): Boolean {
        return item1 == item2 || item1?.eventId == item2?.eventId
    }

    /**
     * Compares the text form of the two events, so any difference there makes the row redraw.
     */
    override fun areContentsTheSame(oldItem: Event?, newItem: Event?): Boolean {
        return oldItem?.toString() == newItem?.toString()
    }

    /**
     * The identity check runs first so the same event always compares as 0, even if its timestamp
     * has changed. Otherwise an event at 200 sorts before one at 100.
     */
    override fun compare(o1: Event?, o2: Event?): Int {
        return when {
            areItemsTheSame(o1, o2) -> 0
            else -> comparator.compare(o1?.originServerTs, o2?.originServerTs)
        }
    }

    /**
     * The list callbacks below hand their positions and counts straight to the adapter.
     */
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int) {
        adapter.notifyItemRangeChanged(position, count)
    }

    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
    }
}
