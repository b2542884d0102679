/*
 * Wraps another RecyclerView adapter and appends one footer item after its items, which subclasses
 * create and bind through two abstract methods. Changes reported by the wrapped adapter are
 * forwarded with the same positions, which stay valid because the footer is always last. View
 * type, holder creation and binding go to the footer for the last position and to the wrapped
 * adapter otherwise. The wrapped adapter must not use TYPE_FOOTER as a view type.
 */
package com.dorretia.ratengoods.ui.main.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class FooterWrapperAdapter<F : RecyclerView.ViewHolder, T : RecyclerView.ViewHolder>(private val wrappedAdapter: RecyclerView.Adapter<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // Forwards wrapped changes unchanged, since wrapped positions equal wrapper positions.
        wrappedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                // notifyItemMoved covers one item, so moves of several items are not forwarded.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition)
                }
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                notifyItemRangeChanged(positionStart, itemCount, payload)
            }
        })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 wrapped items position 3 is the footer; with none, position 0 is.
        return if (position == itemCount - 1) {
            TYPE_FOOTER
        } else {
            val type = wrappedAdapter.getItemViewType(position)

            // A colliding type would send a wrapped item to onCreateFooterViewHolder.
            if (type == TYPE_FOOTER) {
                throw IllegalArgumentException("Item view type must not collide with footer view type (i.e. $TYPE_FOOTER)")
            }

            type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            onCreateFooterViewHolder(parent)
        } else {
            wrappedAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The last position has TYPE_FOOTER, so its holder came from onCreateFooterViewHolder and
        // is an F.
        if (position == itemCount - 1) {
            @Suppress("UNCHECKED_CAST")
            onBindFooterViewHolder(holder as F)
        } else {
            @Suppress("UNCHECKED_CAST")
            wrappedAdapter.onBindViewHolder(holder as T, position)
        }
    }

    override fun getItemCount(): Int {
        // The footer is counted even when the wrapped adapter is empty.
        return 1 + wrappedAdapter.itemCount
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    fun notifyFooterChanged() {
        // Rebinds only the footer row through onBindFooterViewHolder.
        notifyItemChanged(itemCount - 1)
    }

    abstract fun onCreateFooterViewHolder(parent: ViewGroup): F
    abstract fun onBindFooterViewHolder(holder: F)

    companion object {
        const val TYPE_FOOTER = -2
    }
}
