/*
 * Shows at most one row, a prompt for earlier replies. Its count is set by changeText, and
 * PreviousCommentsViewHolder draws it and wires the click that loads more comments.
 */
package com.dorretia.ratengoods.content.user_content_view_activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.content.IContentViewer
import com.dorretia.ratengoods.databinding.ICommentPreviousCommentsBinding

class PreviousCommentsAdapter(
    private val contentViewer: IContentViewer
) : RecyclerView.Adapter<PreviousCommentsViewHolder>() {

    /**
     * Holds zero or one entry, which is the count shown.
     */
    private val list = mutableListOf<Long>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousCommentsViewHolder {
        val binding = ICommentPreviousCommentsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PreviousCommentsViewHolder(binding, contentViewer)
    }

    override fun onBindViewHolder(holder: PreviousCommentsViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * A count of zero or less empties the list so the row disappears. For example, changeText(5)
     * shows one row reading 5, and changeText(0) hides it.
     */
    fun changeText(count: Long) {
        list.clear()
        if (count > 0)
            list.add(count)
        notifyDataSetChanged()
    }
}
