/*
 * Backs a post screen by holding the post and its counters, photos, text, products and comment
 * draft as LiveData, and by sending new or edited comments. sendComment reads the draft, the reply
 * target and the isEdit flag, then hands a Parcelable action to
 * XAuthBottomSheetFragment.ensureAuthenticated. When that action runs, it looks up this view model
 * again through PostActivity, calls the comment service and stores its Disposable in
 * commentSendDisposable. On success it calls processData, which clears the draft and reply target
 * and then either bumps the comment counter and fires invalidateTrigger, or posts the edited
 * comment to updateContentTrigger.
 */
package com.dorretia.ratengoods.content.post

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.content.IContentViewer
import com.dorretia.ratengoods.content.UserContentViewModelBase
import com.dorretia.ratengoods.content.utils.xprepareSaving
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.CommentAnchor
import com.dorretia.ratengoods.network.client.api.UserContentClient.CommentContent
import com.dorretia.ratengoods.network.client.api.UserContentClient.Types
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Post
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment
import com.dorretia.ratengoods.network.models.Expandable
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.extractLink
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

class PostViewModel(app: Application) : AndroidViewModel(app), PostViewModelBase, IContentViewer.ViewModel {

    /**
     * Delegates to the two-argument overload and always passes true; bookmark below does the same.
     */
    override fun like(v: View) = like(v, true)

    override fun bookmark(v: View) = bookmark(v, true)

    override val analyticsDimensionLabel: String? = null

    override val updateContentTrigger = MutableLiveData<UserComment>()
    override val lifecycleOwner: LifecycleOwner? = null
    override val analyticsCategory = "Пост"
    override val content = MutableLiveData<Post>()
    override val isLiked = MutableLiveData<Boolean>()
    override val isBookmarked = MutableLiveData<Boolean>()
    override val likes = MutableLiveData<CharSequence>()
    override val comments = MutableLiveData<CharSequence>()
    override val views = MutableLiveData<CharSequence>()
    override val hasManufacturerComment = MutableLiveData<Boolean>()
    override var loadDisposable: Disposable? = null
    override var productsLoadDisposable: Disposable? = null
    override var likeDisposable: Disposable? = null
    override var bookmarkDisposable: Disposable? = null
    override val photos = MutableLiveData<Array<Uri>>()
    override val text = MutableLiveData<CharSequence>()
    /**
     * Recomputed from text each time text changes; a null text gives a null link.
     */
    override val link = text.map { it?.toString()?.extractLink() }
    override val hasProducts = MutableLiveData<Boolean>()
    override val productsAdapter = MutableLiveData<PostProductsAdapter>()
    override val mediator: IActionMediator? = null
    override val invalidateTrigger = MutableLiveData<Unit>()
    override val comment = MutableLiveData<Spannable>()
    override var replyToComment: UserComment? = null
    override var commentSendDisposable: Disposable? = null
    override var commentAnchor: CommentAnchor? = null
    override var isEdit = false

    /**
     * Emits only when the post and its id are both non-null, so it keeps the last id when content
     * is cleared or has no id.
     */
    override val id: LiveData<Long> by lazy {
        MediatorLiveData<Long>().apply {
            addSource(content) {
                it?.id?.let {
                    value = it
                }
            }
        }
    }

    /**
     * A Spannable draft goes through xprepareSaving, and any other CharSequence is used as is.
     * Nothing is sent when the draft is null, no post is loaded, or getRngActivity finds no
     * activity for the view's context.
     */
    override fun sendComment(v: View, commentString: CharSequence?) {
        val cleanComment = (commentString as? Spannable)?.xprepareSaving() ?: commentString
        // Cancels any earlier send still held here, so that a late response cannot reach
        // processData after a new send starts.
        commentSendDisposable?.dispose()

        val postId = content.value?.id

        if (cleanComment != null && postId != null) {
            // isEdit chooses between editing replyToComment and creating a new comment under the
            // post.
            if (isEdit) {
                Utils.getRngActivity(v.context)?.let {
                    XAuthBottomSheetFragment.ensureAuthenticated(
                        it,
                        EditCommentAction(
                            analyticsCategory = analyticsCategory,
                            message = cleanComment.toString(),
                            comment = replyToComment,
                            reviewId = postId
                        )
                    )
                }
            } else {
                // The reply target's user id is taken from user.data.id first and falls back to
                // user.id.
                Utils.getRngActivity(v.context)?.let {
                    XAuthBottomSheetFragment.ensureAuthenticated(
                        it,
                        CommentAction(
                            analyticsCategory = analyticsCategory,
                            message = cleanComment.toString(),
                            postId = postId,
                            replyToCommentId = replyToComment?.id,
                            replyToUserId = replyToComment?.user?.data?.id ?: replyToComment?.user?.id
                        ),
                        false
                    )
                }
            }
        }
    }

    /**
     * Carries everything needed to create a comment as plain Parcelable fields, so the action can
     * be written to a Parcel and rebuilt before call runs with the current activity.
     */
    private class CommentAction(
        private val analyticsCategory: String,
        private val postId: Long,
        private val message: String,
        private val replyToCommentId: Long?,
        private val replyToUserId: Long?
    ) : XAuthBottomSheetFragment.BaseAuthenticatedAction() {

        override fun call(activity: Activity) {
            // If the activity is not a PostActivity, the request is still sent, but processData is
            // skipped and the Disposable is not stored.
            val model = (activity as? PostActivity)?.let { ViewModelProvider(it).get(PostViewModel::class.java) }

            AnalyticsUtils.logEvent(analyticsCategory, "Добавить комментарий", null)
            val disposable = UserContentClient.userContentService?.createComment(
                data = CommentContent(
                    text = message,
                    parent = replyToCommentId,
                    replyToUserId = replyToUserId,
                    commentedContent = Expandable(postId)
                )
            )
                ?.doOnSuccess {
                    // Placed before observeOn, so the feed update runs on the thread where the
                    // service emits, not on the main thread.
                    UserContentViewModelBase.updateFeed(postId, Types.POST.ordinal)
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    AnalyticsUtils.logEvent(analyticsCategory, "Успешное добавление комментария", null)
                    AFUtils.event("Comment_added")
                    Utils.hideKeyboard(activity)
                    // Passes the created content on; processData casts it to UserContent.Comment.
                    model?.processData(it, false, message)
                }, {
                    Utils.networkError(it)
                })

            // Stored so that the next sendComment can dispose this request.
            model?.commentSendDisposable = disposable
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(analyticsCategory)
            parcel.writeLong(postId)
            parcel.writeString(message)
            // Each nullable id is written as a presence flag followed by the value. For example, a
            // null replyToCommentId and a replyToUserId of 7 are written as 0, 1, 7.
            if (replyToCommentId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(replyToCommentId)
            }
            if (replyToUserId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(replyToUserId)
            }
        }

        companion object CREATOR : Parcelable.Creator<CommentAction> {

            /**
             * Reads must follow the exact order of writeToParcel: string, long, string, then the
             * two flag and value pairs.
             */
            override fun createFromParcel(parcel: Parcel) = CommentAction(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<CommentAction?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike CommentAction, this keeps the whole UserComment and parcels it, because call needs
     * its userContentId and processData needs the object itself.
     */
    private class EditCommentAction(
        private val analyticsCategory: String,
        private val reviewId: Long,
        private val message: String,
        private val comment: UserComment?
    ) : XAuthBottomSheetFragment.BaseAuthenticatedAction() {

        override fun call(activity: Activity) {
            val model = (activity as? PostActivity)?.let { ViewModelProvider(it).get(PostViewModel::class.java) }

            AnalyticsUtils.logEvent(analyticsCategory, "Редактировать комментарий", null)
            // With a null comment, only the analytics event is logged and no request is made.
            comment?.let { editedComment ->
                val disposable = UserContentClient.userContentService?.editComment(
                    id = editedComment.userContentId,
                    data = CommentContent(
                        text = message
                    )
                )
                    ?.doOnComplete {
                        UserContentViewModelBase.updateFeed(reviewId, Types.POST.ordinal)
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(Action {
                        AnalyticsUtils.logEvent(analyticsCategory, "Успешное добавление комментария", null)
                        AFUtils.event("Comment_added")
                        Utils.hideKeyboard(activity)
                        // Resolves the view model again from the activity at completion time
                        // instead of reusing the model captured at the start of call.
                        val self = activity as? PostActivity
                        self?.let {
                            ViewModelProvider(it)
                                .get(PostViewModel::class.java)
                                ?.processData(editedComment, true, message)
                        }
                    }, {
                        Utils.networkError(it)
                    })

                model?.commentSendDisposable = disposable
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(analyticsCategory)
            parcel.writeLong(reviewId)
            parcel.writeString(message)
            // A non-null comment is written after a flag of 1 through its own writeToParcel, and
            // createFromParcel reads it back through UserComment.CREATOR.
            if (comment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                comment.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<EditCommentAction> {

            override fun createFromParcel(parcel: Parcel) = EditCommentAction(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else UserComment.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<EditCommentAction?> = arrayOfNulls(size)
        }
    }


    /**
     * Called only after a successful create or edit; isEdit here is the parameter, not the
     * property of the same name.
     */
    fun processData(createdContent: UserContent, isEdit: Boolean, message: String) {
        if (!isEdit) {
            // On the create path the content must be a UserContent.Comment, otherwise this cast
            // throws.
            val commentForAnchor = (createdContent as UserContent.Comment).comment
            val commentIdForAnchor = commentForAnchor?.data?.id
            val prevAnchor = replyToComment?.commentAnchor
            // Keeps the other fields of the reply target's anchor and replaces only createdContentId. With
            // no reply target, the anchor carries just the new id.
            val newAnchor = prevAnchor?.copy(
                createdContentId = commentIdForAnchor
            ) ?: CommentAnchor(
                createdContentId = commentIdForAnchor
            )
            // Holds the anchor for the newly created comment; the edit path leaves the previous
            // anchor unchanged.
            commentAnchor = newAnchor
        }

        // Clears the draft and the reply target on both paths, so the next send starts as a new
        // top-level comment unless a caller sets them again.
        comment.value = null
        replyToComment = null

        if (!isEdit) {
            val oldValue = content.value
            oldValue?.let {
                val oldCounters = oldValue.counters
                // Counts the new comment on a copy of the post, so 4 comments become 5. When
                // counters is null, the copy keeps null counters and no count changes.
                val newContent = oldValue.copy(counters = oldCounters?.copy(
                    comments = oldCounters.comments + 1
                ))
                setLoaded(newContent)
            }

            // Fires even when no post is loaded.
            invalidateTrigger.value = Unit
        } else if (createdContent is UserContent.UserComment) {
            // On the edit path, only a UserComment is forwarded. postValue delivers a copy whose
            // text is replaced by the sent message instead of a server result.
            updateContentTrigger.postValue(createdContent.copy(text = message))
        }
    }

}
