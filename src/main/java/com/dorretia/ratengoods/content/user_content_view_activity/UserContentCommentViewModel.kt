/*
 * Binds one top-level comment row in the user-content viewer and lazily pages its replies into a
 * nested ChildCommentAdapter. bind resets the row and shows any replies already loaded. The top
 * and bottom "replies" labels, or expandChildAdapter, then call expandChildComments, which fetches
 * a page from UserContentClient off the main thread. setChildrenData merges that page into both
 * the comment model's list and the adapter. The CommentCountTracker pair on the comment and
 * baseCommentId carry the paging state between requests, and the labels are recomputed from the
 * trackers after each page.
 */
package com.dorretia.ratengoods.content.user_content_view_activity

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.IContentViewer
import com.dorretia.ratengoods.content.utils.MentionSpan
import com.dorretia.ratengoods.databinding.ItemUserContentCommentBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.CommentAnchor
import com.dorretia.ratengoods.network.client.api.UserContentClient.CommentCountTracker
import com.dorretia.ratengoods.network.client.api.UserContentClient.CommentDirection
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment as CommentType
import com.dorretia.ratengoods.network.models.PagedCommentResult
import com.dorretia.ratengoods.reviews.holders.UserContentCommentPreviewViewModel
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.atomicify
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.common.views.CommentAvatarContainer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * owner must implement IContentViewer; the cast in the field below throws at construction
 * otherwise.
 */
class UserContentCommentViewModel<T : UserContentClient.UserContent>(
    private val binding: ItemUserContentCommentBinding,
    analyticsCategory: String,
    owner: UserContentViewerActivity<T>,
    private val vmViewer: IContentViewer.ViewModel
) : UserContentCommentPreviewViewModel(
    binding.root,
    owner,
    analyticsCategory,
    null
) {
    private val viewer = owner as IContentViewer

    /**
     * Holds the in-flight reply request; it is disposed before each new request and on rebind, so
     * a late response never lands in a recycled row.
     */
    private var childDisposable: Disposable? = null
    /**
     * Id of the bound comment, used as parentContentId in every anchor built for its replies.
     */
    private var rootParentId: Long? = null
    /**
     * Id of the reply the next page is fetched from; null means the server is asked by parent id
     * instead.
     */
    private var baseCommentId: Long? = null

    /**
     * Created once per row and reused across binds; setInitialData reattaches it to the
     * RecyclerView each time.
     */
    private val adapter by lazy { ChildCommentAdapter(analyticsCategory, owner, vmViewer) }

    init {
        // Clips the nested reply list to the container's outline, so children cannot draw past its
        // background shape.
        binding.commentContainer.clipToOutline = true
    }

    fun bind(userComment: CommentType?) {
        // Disposed first so a request started for the previous comment cannot deliver into this
        // bind.
        childDisposable?.dispose()
        this.setLoaded(userComment)

        // Comments with status 2 get no click handler; any listener from an earlier bind is
        // removed.
        if (userComment?.status != 2) {
            binding.commentContainer.setSingleClickListener { this.actions(it) }
        } else binding.commentContainer.setOnClickListener(null)

        // Works from the value now held in content rather than the argument.
        this.content.value?.let { content ->
            this.setInitialData(content)
            this.setChildren(content)
        }
    }

    override fun comment(v: View) {
        val comment = content.value ?: return
        // Without a first name there is nothing to mention, so replying is skipped.
        val nick = comment.user.data?.firstName ?: return
        val atomicNickname = SpannableString(nick).atomicify(KUtils.WHITESPACE_PATTERN, 0)

        val spanned = SpannableStringBuilder("@")
            .append(atomicNickname)
            .apply {
                // The MentionSpan covers the whole "@nick" text, including the '@'.
                setSpan(
                    MentionSpan(
                        comment.user.data!!.id,
                        nick,
                        atomicNickname
                    ),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } ?: return

        vmViewer.comment.value = SpannableStringBuilder(spanned).append(", ")
        // Clearing childContentId makes the reply go to this comment itself, not a reply
        // chosen earlier; a null anchor stays null.
        comment.commentAnchor = comment.commentAnchor?.copy(childContentId = null)

        vmViewer.replyToComment = comment
        viewer.showKeyboard()
    }

    /**
     * A non-null commentId is kept as the page base only while the reply list is empty; otherwise
     * expandChildComments replaces it with the last loaded reply's id.
     */
    fun expandChildAdapter(userComment: CommentType?, commentId: Long?) {
        baseCommentId = commentId
        expandChildComments(userComment, CommentDirection.CENTER, initialLoad = true)
    }

    private fun setInitialData(userComment: CommentType?) {
        binding.childComments.adapter = adapter

        rootParentId = userComment?.id
        // Cleared so a recycled row does not page from the previous comment's replies.
        baseCommentId = null

        val comments = userComment?.comments
        if (!comments.isNullOrEmpty()) {
            adapter.loadInitial(comments.toList(), autoExpanded = false)
            binding.childComments.show()
        } else binding.childComments.hide()

        if (userComment?.commentAnchor == null) {
            // A default anchor makes replies target this comment when none was set earlier.
            userComment?.commentAnchor = CommentAnchor(parentContentId = rootParentId)
        }
    }

    private fun setChildren(userComment: CommentType?) {
        val comment = content.value ?: return
        val commentCount = comment.childCommentsCount ?: 0

        // An empty list is created so the addAll calls in insertListIntoComment have a target;
        // with a null list, fetched pages would reach the adapter but not the model.
        if (commentCount > 0 && userComment?.comments == null)
            userComment?.comments = ArrayList()

        updateTextCount(userComment)

        if (commentCount > 0) {
            binding.childReviewCountBottom.setOnClickListener {
                // The bottom avatars are hidden as soon as the user asks for more replies below.
                binding.avatarContainer.hide()
                expandChildComments(userComment, CommentDirection.DOWN)
            }
            binding.childReviewCountTop.setOnClickListener {
                expandChildComments(userComment, CommentDirection.UP)
            }
        }
    }

    private fun expandChildComments(
        userComment: CommentType?,
        initialDirection: CommentDirection,
        initialLoad: Boolean = false
    ) {

        binding.childComments.show()
        childDisposable?.dispose()
        val commentToLoadId = content.value?.id
        // For example, with loaded replies [11, 12, 13], UP pages from 11 and DOWN or CENTER from
        // 13.
        baseCommentId = getBaseId(userComment?.comments, initialDirection)

        val (direction, pageSize) = getDirectionAndPageSize(initialDirection, initialLoad)

        childDisposable = UserContentClient.userContentService
            ?.getChildComment(
                // the parent id is only sent when there is no base comment to page from
                if (baseCommentId == null) commentToLoadId else null,
                baseCommentId,
                direction = direction,
                step = pageSize
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onError = { Utils.networkError(it) },
                onSuccess = { comments ->
                    if (userComment?.previousCommentCount == null &&
                        userComment?.nextCommentCount == null
                    ) {
                        userComment?.previousCommentCount = CommentCountTracker(
                            comments.pagination.prevCommentsCount.toLong(),
                            0
                        )
                        userComment?.nextCommentCount = CommentCountTracker(
                            comments.pagination.nextCommentsCount.toLong(),
                            0
                        )
                    }

                    when (direction) {
                        // Each UP page adds pageSize to current. With prevCommentsCount 20, two UP
                        // pages give current 18, so the top label shows 2.
                        CommentDirection.UP ->
                            userComment?.previousCommentCount?.apply {
                                current = userComment.previousCommentCount?.let {
                                    it.current + pageSize.toLong()
                                } ?: pageSize.toLong()
                            }
                        // DOWN works the same way on the next-count tracker. CENTER pages do not
                        // advance either tracker.
                        CommentDirection.DOWN ->
                            userComment?.nextCommentCount?.apply {
                                current = userComment.nextCommentCount?.let {
                                    it.current + pageSize.toLong()
                                } ?: pageSize.toLong()
                            }

                        else -> {}
                    }

                    setChildrenData(comments, userComment, direction, initialLoad)
                }
            )
    }

    /**
     * baseCommentId is already updated by the caller when this runs. initialLoad yields CENTER
     * with step 0; otherwise, with no base, CENTER with step 9; else the requested direction with
     * step 9.
     */
    private fun getDirectionAndPageSize(
        direction: CommentDirection,
        initialLoad: Boolean
    ): Pair<CommentDirection, Int> {
        return if (initialLoad) {
            CommentDirection.CENTER to 0
        } else if (baseCommentId == null) {
            CommentDirection.CENTER to 9
        } else direction to 9
    }
    fun setChildrenData(
        data: PagedCommentResult<CommentType>,
        userComment: CommentType?,
        direction: CommentDirection,
        initialOrientation: Boolean
    ) {
        // Each reply is copied with an anchor naming the thread root, this comment and the reply
        // itself, so a later reply can target it.
        val newList = data.results.map { comment ->
            val anchor = CommentAnchor(
                rootParentContentId = data.pagination.rootCommentId,
                parentContentId = rootParentId,
                childContentId = comment.id
            )

            comment.copy(commentAnchor = anchor)
        }

        insertListIntoComment(direction, userComment, newList)

        // Computed from the raw results, which have the same ids as newList. An empty page keeps
        // the previous base.
        baseCommentId = getBaseId(data.results, direction)

        // initialOrientation fills loadInitial's second argument, the slot setInitialData passes
        // as autoExpanded.
        insertList(newList, direction, initialOrientation)
        updateTextCount(userComment)
    }

    private fun insertListIntoComment(
        direction: CommentDirection,
        userComment: CommentType?,
        newList: List<CommentType>
    ) {
        when (direction) {
            // UP pages are older replies and are prepended, keeping the model in the same order as
            // the adapter.
            CommentDirection.UP -> {
                userComment?.comments?.addAll(0, newList)
            }
            CommentDirection.DOWN -> {
                userComment?.comments?.addAll(newList)
            }
            // CENTER appends to the model, while insertList replaces the adapter's contents
            // through loadInitial.
            CommentDirection.CENTER -> {
                userComment?.comments?.addAll(newList)
            }
            else -> {}
        }
    }

    private fun insertList(
        newList: List<CommentType>,
        direction: CommentDirection,
        initialOrientation: Boolean
    ) {
        when (direction) {
            CommentDirection.UP -> adapter.insertAtStart(newList)
            CommentDirection.DOWN -> adapter.insertAtEnd(newList)
            CommentDirection.CENTER -> adapter.loadInitial(newList, initialOrientation)
            else -> {
            }
        }
    }

    private fun getBaseId(
        commentList: List<CommentType>?,
        direction: CommentDirection
    ): Long? {

        // Uses the first id when paging up and the last id otherwise; a null or empty list keeps
        // the current baseCommentId.
        val baseId = when {
            commentList.isNullOrEmpty().not() && direction == CommentDirection.UP ->
                commentList?.first()?.id
            commentList.isNullOrEmpty().not() -> commentList?.last()?.id
            else -> baseCommentId
        }

        return baseId
    }

    private fun updateTextCount(userComment: CommentType?) {
        val currentCountUp = userComment?.previousCommentCount
        val currentCountDown = userComment?.nextCommentCount

        // Top label count is the initial total minus the amount paged so far, or 0 before any
        // response.
        val topCount = if (currentCountUp != null) currentCountUp.initial - currentCountUp.current
        else 0L

        // Before the first response the bottom label falls back to childCommentsCount. For
        // example, a comment with 5 replies and no tracker shows 5 below.
        val bottomCount =
            if (currentCountDown != null) currentCountDown.initial - currentCountDown.current
            else userComment?.childCommentsCount?.toLong() ?: 0L

        updateCount(
            topCount,
            userComment,
            binding.childReviewCountTop,
            binding.avatarContainerTop
        )
        updateCount(
            bottomCount,
            userComment,
            binding.childReviewCountBottom,
            binding.avatarContainer
        )
    }

    private fun updateCount(
        itemsLeft: Long,
        userComment: CommentType?,
        textView: TextView,
        avatarContainer: CommentAvatarContainer
    ) {
        if (itemsLeft > 0) {
            val context = itemView.context
            // The count is narrowed to Int for plural selection; R.string.replies is filled with
            // the number and the chosen plural word.
            val replies = context.resources.getQuantityString(
                R.plurals.profile_new_comments,
                itemsLeft.toInt()
            )
            val commentCount = context.getString(
                R.string.replies,
                itemsLeft.toString(),
                replies
            )

            textView.show()
            textView.text = commentCount

            setAvatars(userComment)
        } else {
            textView.hide()
            // Only the avatar container tied to this label is hidden.
            avatarContainer.hide()
        }
    }

    private fun setAvatars(userComment: CommentType?) {
        if (userComment == null) return
        val avatarContainer = binding.avatarContainer
        val avatarContainerTop = binding.avatarContainerTop

        // Avatars go above the list when earlier replies exist, otherwise below.
        val hasUp = (userComment.previousCommentCount?.initial ?: 0L) > 0
        val container = if (hasUp) avatarContainerTop else avatarContainer

        // Placeholders are added only to an empty container, so rebinding or repeated count
        // updates do not duplicate them; status 2 comments get none.
        if (userComment.status != 2 && container.childCount == 0) {
            container.addAvatarPlaceholders(userComment.childCommentsPictures)
            if (hasUp) {
                avatarContainerTop.show()
                avatarContainer.hide()
            } else {
                avatarContainerTop.hide()
                avatarContainer.show()
            }
        }
    }
}
