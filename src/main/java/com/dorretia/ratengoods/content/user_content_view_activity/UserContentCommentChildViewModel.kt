/*
 * Binds a reply row and starts a reply to it. bind enables the container's click to the base
 * class's actions except for status 2, then passes the comment to setLoaded. comment builds an "@"
 * mention over the author's first name and writes it, followed by ", ", into the shared
 * vmViewer.comment. It then records the comment as replyToComment and opens the keyboard through
 * the owner. A comment whose author has no first name leaves the draft unchanged.
 */
package com.dorretia.ratengoods.content.user_content_view_activity

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.dorretia.ratengoods.content.IContentViewer
import com.dorretia.ratengoods.content.utils.MentionSpan
import com.dorretia.ratengoods.databinding.ItemUserContentCommentChildBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.atomicify
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import android.view.View

/**
 * Child comment view model
 */
class UserContentCommentChildViewModel<T : UserContentClient.UserContent>(
    private val binding: ItemUserContentCommentChildBinding,
    analyticsCategory: String,
    owner: UserContentViewerActivity<T>,
    private val vmViewer: IContentViewer.ViewModel
) : UserContentCommentPreviewViewModel(
    binding.root,
    owner,
    analyticsCategory,
    null
) {

    init {
        // Clips the container's children to the container's outline shape.
        binding.commentContainer.clipToOutline = true
    }

    /**
     * The cast fails at construction if the owner does not implement IContentViewer.
     */
    private val viewer = owner as IContentViewer

    /**
     * Bind comment data
     */
    fun bind(userComment: UserContentClient.UserContent.UserComment?) {
        // status 2 marks a comment that can no longer be acted on
        if (userComment?.status == 2)
            // The listener is cleared explicitly because a reused row may still carry the click
            // listener from an earlier comment.
            binding.commentContainer.setOnClickListener(null)
        else
            binding.commentContainer.setSingleClickListener { actions(it) }
        setLoaded(userComment)
    }

    /**
     * Comment action
     */
    override fun comment(v: View) {
        (content.value as UserContentClient.UserContent.UserComment?)?.let { cl ->
            //format mention
            cl.user.data?.firstName?.let { userName ->
                val nm = SpannableString(userName).atomicify(KUtils.WHITESPACE_PATTERN, 0)
                // The mention covers "@" plus the name; for "Ann" the text is "@Ann" and the span
                // runs 0 to 4.
                val span = SpannableStringBuilder("@").append(nm)
                span.setSpan(
                    MentionSpan(cl.user.data!!.id, userName, nm),
                    0,
                    span.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                if (span != null) {
                    // The ", " is appended outside the exclusive span, so text typed after it is
                    // not part of the mention.
                    vmViewer.comment.value = SpannableStringBuilder(span).append(", ")
                    // The replied-to comment is stored together with the prefilled text.
                    vmViewer.replyToComment = cl
                    viewer.showKeyboard()
                }
            }
        }
    }
}
