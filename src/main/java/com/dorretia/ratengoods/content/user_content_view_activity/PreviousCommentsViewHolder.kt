/*
 * Fills the single prompt row with the count and a plural word chosen by that count. A click on
 * the row asks the content viewer to load more comments.
 */
package com.dorretia.ratengoods.content.user_content_view_activity

import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.IContentViewer
import com.dorretia.ratengoods.databinding.ICommentPreviousCommentsBinding
import com.dorretia.ratengoods.tools.utils.setSingleClickListener

class PreviousCommentsViewHolder(
    private val binding: ICommentPreviousCommentsBinding,
    private val contentViewer: IContentViewer
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(commentCount: Long) {
        binding.apply {
            // The number is shown from the full Long, while the plural form is chosen from the
            // count converted to Int.
            previousComments.text = itemView.context.run {
                getString(
                    R.string.replies,
                    commentCount.toString(),
                    resources.getQuantityString(R.plurals.profile_new_comments, commentCount.toInt())
                )
            }
            // Set again on each bind, replacing the listener from the previous bind.
            binding.root.setSingleClickListener { contentViewer.loadMore() }
        }

    }
}
