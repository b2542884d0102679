/*
 * Presents two RecyclerView adapters as one list, with the top adapter's items first and the
 * bottom adapter's items after them. Positions below the top adapter's count go to the top
 * adapter, and later positions are shifted down by that count for the bottom one. Observers
 * registered in init translate each wrapped adapter's change events into merged positions. View
 * types from the bottom adapter are shifted upward so that onCreateViewHolder can route creation
 * back to the adapter that owns the type.
 */
package com.dorretia.ratengoods.ui.main.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MergeWrapperAdapter constructor(private val topWrappedAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
                                      private val bottomWrappedAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The top adapter's positions already equal merged positions, so its events are forwarded
     * unchanged.
     */
    init {
        topWrappedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                notifyItemRangeChanged(positionStart, itemCount, payload)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                // Only single-item moves are forwarded; a move event with any other count produces
                // no notification from this adapter.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition)
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })

        // Bottom events are offset by the top adapter's count at the moment the event arrives;
        // with 4 top items, an insert at bottom position 0 is reported as an insert at merged
        // position 4.
        bottomWrappedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(topWrappedAdapter.itemCount + positionStart, itemCount)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                notifyItemRangeChanged(topWrappedAdapter.itemCount + positionStart, itemCount, payload)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(topWrappedAdapter.itemCount + positionStart, itemCount)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (itemCount == 1) {
                    notifyItemMoved(
                            topWrappedAdapter.itemCount + fromPosition,
                            topWrappedAdapter.itemCount + toPosition
                    )
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(topWrappedAdapter.itemCount + positionStart, itemCount)
            }
        })
    }

    /**
     * A type below TOP_TYPE_LIMIT (536870911) goes to the top adapter unchanged, and anything else
     * has MID_OFFSET (1073741823) removed, undoing the shift made in getItemViewType. This routing
     * holds only while top types stay below the limit and bottom types are at least -536870912, so
     * that their shifted values land at or above it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types of the bottom adapter are shifted by MID_OFFSET so both adapters get distinct view types.
        return if (viewType < TOP_TYPE_LIMIT) {
            topWrappedAdapter.onCreateViewHolder(parent, viewType)
        } else {
            bottomWrappedAdapter.onCreateViewHolder(parent, viewType - MID_OFFSET)
        }
    }

    /**
     * The holder was created by the adapter that owns this position's view type, so that same
     * adapter binds it; with 3 top items, position 5 binds bottom position 2. The cast only
     * relaxes the wrapped adapter's generic holder type so the holder can be passed in.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < topWrappedAdapter.itemCount) {
            (topWrappedAdapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>)?.onBindViewHolder(holder, position)
        } else {
            (bottomWrappedAdapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>)?.onBindViewHolder(holder, position - topWrappedAdapter.itemCount)
        }
    }

    override fun getItemCount(): Int = topWrappedAdapter.itemCount + bottomWrappedAdapter.itemCount

    override fun getItemViewType(position: Int): Int {
        // Shift the bottom adapter's view types so we can tell which wrapped adapter a view type belongs to.
        return if (position < topWrappedAdapter.itemCount) {
            topWrappedAdapter.getItemViewType(position)
        } else {
            val viewTypeLowerBound = MID_OFFSET
            // A bottom type of 0 becomes 1073741823, which is above TOP_TYPE_LIMIT and is
            // therefore routed back to the bottom adapter.
            viewTypeLowerBound + bottomWrappedAdapter.getItemViewType(position - topWrappedAdapter.itemCount)
        }
    }

    /**
     * RecyclerView only sees this adapter, so attach and detach are passed on to both wrapped
     * adapters here.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        topWrappedAdapter.onAttachedToRecyclerView(recyclerView)
        bottomWrappedAdapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        topWrappedAdapter.onDetachedFromRecyclerView(recyclerView)
        bottomWrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * MID_OFFSET equals twice TOP_TYPE_LIMIT plus one, which leaves a gap between the two
     * view-type ranges.
     */
    companion object {
        // Offset added to the bottom adapter's view types.
        private const val MID_OFFSET = Int.MAX_VALUE ushr 1

        // View types below this value are created by the top adapter.
        private const val TOP_TYPE_LIMIT = Int.MAX_VALUE ushr 2
    }
}
