/*
 * Shows the reply comments under one parent comment as rows, each backed by a
 * UserContentCommentChildViewModel that is bound into a data-binding layout owned by the activity.
 * loadInitial replaces the rows, while insertAtStart and insertAtEnd add pages at either end
 * without resetting. All three ignore null or empty input, so an empty page leaves the current
 * rows in place. When loadInitial is called with autoExpanded, the first reply's id is stored, and
 * the first later bind of that row asks the activity to scroll to its highlight view.
 */
package com.dorretia.ratengoods.content.user_content_view_activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.IContentViewer
import com.dorretia.ratengoods.databinding.ItemUserContentCommentChildBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient

class ChildCommentAdapter<T : UserContentClient.UserContent>(
    private val analyticsCategory: String,
    private val owner: UserContentViewerActivity<T>,
    private val vmViewer: IContentViewer.ViewModel
) : RecyclerView.Adapter<UserContentCommentChildViewModel<T>>() {

    /**
     * Changed only in place, and each change is followed by the matching notify call so that
     * adapter positions stay in step with the data.
     */
    private val list: MutableList<UserContentClient.UserContent.UserComment> = mutableListOf()

    /**
     * One-shot scroll target. It is cleared on its first matching bind, so rebinding the row later
     * while scrolling back does not pull the view again.
     */
    private var idToHighlight: Long? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserContentCommentChildViewModel<T> {
        val binding = ItemUserContentCommentChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = UserContentCommentChildViewModel(
            binding,
            analyticsCategory,
            owner,
            vmViewer
        )
        // Binding the layout to the activity lifecycle lets live values in the row update only
        // while the activity is alive.
        binding.lifecycleOwner = owner
        binding.model = holder
        return holder
    }

    override fun onBindViewHolder(holder: UserContentCommentChildViewModel<T>, position: Int) {
        val item = list[position]
        holder.bind(item)
        idToHighlight?.let { id ->
            if (item.id == id) {
                idToHighlight = null
                holder.itemView.findViewById<View>(R.id.comment_highlight)?.let(owner::scrollToChild)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    fun loadInitial(data: List<UserContentClient.UserContent.UserComment>?, autoExpanded: Boolean) {
        if (data.isNullOrEmpty()) return
        list.clear()
        list.addAll(data)
        if (autoExpanded) {
            idToHighlight = data.firstOrNull()?.id
        }
        notifyDataSetChanged()
    }

    fun insertAtStart(data: List<UserContentClient.UserContent.UserComment>?) {
        if (data.isNullOrEmpty()) return
        list.addAll(0, data)
        notifyItemRangeInserted(0, data.size)
    }

    fun insertAtEnd(data: List<UserContentClient.UserContent.UserComment>?) {
        if (data.isNullOrEmpty()) return
        list.addAll(data)
        // The new range starts at the old size: with 5 rows and 3 added, list.size is 8 and the
        // range notified is positions 5 to 7.
        notifyItemRangeInserted(list.size - data.size, data.size)
    }
}
