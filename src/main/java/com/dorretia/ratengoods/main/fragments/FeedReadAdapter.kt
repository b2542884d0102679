/*
 * Drives a list that shows at most one "read" row. The backing list only supplies the item count,
 * and setData can add that single row once but never removes it.
 */
package com.dorretia.ratengoods.main.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.databinding.IFeedReadBinding
import com.dorretia.ratengoods.tools.utils.debugLog

class FeedReadAdapter() : RecyclerView.Adapter<FeedReadViewHolder>() {

    /**
     * Its Int values are never read; only its size matters.
     */
    private val list: MutableList<Int> = ArrayList()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = FeedReadViewHolder(
        IFeedReadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        holder: FeedReadViewHolder, position: Int
    ) {
        holder.bind()
    }

    override fun getItemCount() = list.size

    /**
     * Example: on an empty list, setData(true) adds one element and notifies an insert at position
     * 0, so the count goes from 0 to 1. Later calls, and any call with false, change nothing.
     */
    fun setData(isRead: Boolean) {
        if (list.isNullOrEmpty()) {
            if (isRead) {
                debugLog("feedReadAdapter, setData was called")
                list.add(1)
                notifyItemRangeInserted(0, 1)
            }
        }
    }


}
