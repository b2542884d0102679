/*
 * Shows top-level comments as rows, each backed by a UserContentCommentViewModel bound into a
 * data-binding layout. Besides loading pages, it finds rows by comment id to apply edits, to open
 * a row's reply list, or to highlight a row. Each of these does a linear id search and then
 * notifies a change at that position. The resulting onBindViewHolder consumes pending one-shot
 * state, expandedAdaptersIds or idToHighlight, and clears it after use. An id that is not found
 * makes the call do nothing.
 */
package com.dorretia.ratengoods.content.user_content_view_activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.IContentViewer
import com.dorretia.ratengoods.databinding.ItemUserContentCommentBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.tools.utils.debugLog

import java.time.OffsetDateTime

class CommentAdapter<T : UserContentClient.UserContent>(
    private val analyticsCategory: String,
    private val owner: UserContentViewerActivity<T>,
    private val vmViewer: IContentViewer.ViewModel
) : RecyclerView.Adapter<UserContentCommentViewModel<T>>() {

    /**
     * Declared var because clear swaps in a new list instead of emptying this one.
     */
    private var list: MutableList<UserContentClient.UserContent.UserComment> = mutableListOf()

    private var idToHighlight: Long? = null

    /**
     * Holds one pending expand request, a row position plus a reply id to focus. A second request
     * made before the bind replaces the first.
     */
    private var expandedAdaptersIds: ChildAdapterAnchor? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserContentCommentViewModel<T> {
        val binding = ItemUserContentCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = UserContentCommentViewModel(
            binding,
            analyticsCategory,
            owner,
            vmViewer
        )
        binding.lifecycleOwner = owner
        binding.model = holder
        return holder
    }

    override fun onBindViewHolder(holder: UserContentCommentViewModel<T>, position: Int) {
        list[position].let {
            // Compares Int? with Int, so with no pending request this is false. The expand runs
            // after bind so that it works on the freshly bound comment.
            val needExpand = expandedAdaptersIds?.parentIndex == position
            holder.bind(it)
            if (needExpand) {
                holder.expandChildAdapter(it, expandedAdaptersIds?.childContentId)
                expandedAdaptersIds = null
            }
            idToHighlight?.let { id ->
                if (it.id == id) {
                    idToHighlight = null
                    holder.itemView.findViewById<View>(R.id.comment_highlight)?.let(owner::scrollToChild)
                }
            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Mutates the stored comment in place and stamps updated with the local clock, not with a time
     * from the given comment.
     */
    fun updateItem(comment: UserContentClient.UserContent.UserComment, status: Int) {
        val position = list.indexOfFirst { it.id == comment.id }

        if (position > -1) {
            list[position].run {
                this.status = status
                this.text = comment.text
                this.updated = OffsetDateTime.now()
            }
            notifyItemChanged(position)
        }
    }

    /**
     * A reply is found inside its parent's comments through commentAnchor.parentContentId. The
     * parent row is rebound as a whole, and it is notified even if the reply id is absent.
     */
    fun updateChildItem(comment: UserContentClient.UserContent.UserComment, status: Int) {
        val parentPosition = list.indexOfFirst {
            it.id == comment.commentAnchor?.parentContentId
        }

        if (parentPosition > -1) {
            val newChildItem = list[parentPosition].comments?.find { it.id == comment.id }
            newChildItem?.status = status
            newChildItem?.text = comment.text
            newChildItem?.updated = OffsetDateTime.now()

            notifyItemChanged(parentPosition)
        }
    }

    /**
     * The anchor prefers createdContentId: with createdContentId 42 and childContentId 7, the
     * pending reply id is 42.
     */
    fun expandChildAdapter(anchor: UserContentClient.CommentAnchor) {
        val position = list.indexOfFirst { it.id == anchor.parentContentId }

        if (position > -1) {
            expandedAdaptersIds = ChildAdapterAnchor(
                position,
                anchor.createdContentId ?: anchor.childContentId
            )
            notifyItemChanged(position)
        }
    }

    /**
     * Unlike the reply adapter, this has no empty guard, so an empty list clears all rows.
     */
    fun loadInitial(
        data: List<UserContentClient.UserContent.UserComment>
    ) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun insertAtStart(data: List<UserContentClient.UserContent.UserComment>) {
        list.addAll(0, data)
        notifyItemRangeInserted(0, data.size)
    }

    fun insertAtEnd(data: List<UserContentClient.UserContent.UserComment>) {
        list.addAll(data)
        // With 10 rows and 4 added, the range notified is positions 10 to 13.
        notifyItemRangeInserted(list.size - data.size, data.size)
    }

    fun clear() {
        // Replaces the backing list with a new empty one and sends no change notice itself.
        list = mutableListOf()
    }

    fun highlightHolder(scrollCondition: UserContentClient.UserContent.UserComment) {
        debugLog(this, "scroll comment is $scrollCondition")
        val position = list.indexOfFirst { s -> s.id == scrollCondition.id }
        if (position > -1) {
            // The bind of the matching row consumes this flag, and the change notice forces that bind.
            idToHighlight = scrollCondition.id
            notifyItemChanged(position)
        }
    }

}
