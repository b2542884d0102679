/*
 * Backs a single review screen: the review arrives in `content`, and the counters, texts and flags
 * are exposed as LiveData for the views to bind to, with `id` and `link` derived from other
 * fields. Sending a comment goes through `sendComment`, which wraps the request in a parcelable
 * action and passes it to `XAuthBottomSheetFragment.ensureAuthenticated`. When that action runs,
 * it finds this ViewModel again through the `ReviewActivity` and calls the comment service. On
 * success it calls `processData`, which updates the anchor, the counter and the triggers.
 * `isEdit`, `replyToComment`, `comment` and `commentSendDisposable` are shared between these
 * steps, so they must be set before `sendComment` is called.
 */
package com.dorretia.ratengoods.content.review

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
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.content.IContentViewer
import com.dorretia.ratengoods.content.UserContentViewModelBase
import com.dorretia.ratengoods.content.utils.xprepareSaving
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.CommentAnchor
import com.dorretia.ratengoods.network.client.api.UserContentClient.CommentContent
import com.dorretia.ratengoods.network.client.api.UserContentClient.Types.REVIEW
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment
import com.dorretia.ratengoods.network.models.Expandable
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.extractLink
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment.BaseAuthenticatedAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ReviewViewModel(app: Application) : AndroidViewModel(app), ReviewViewModelBase, IContentViewer.ViewModel {

    override val lifecycleOwner: LifecycleOwner? = null
    override val analyticsCategory: String = "Отзыв на товар"
    override val analyticsDimensionLabel: String? = null
    override val mediator: IActionMediator? = null

    override val content = MutableLiveData<UserContent.Review>()

    /**
     * The Amplitude event depends on whether the reviewed entity has a shop. Nothing is sent if
     * either the prepared text or the content id is null. The edit path passes the whole
     * `replyToComment` (the comment being edited), while the reply path passes only its ids.
     */
    override fun sendComment(v: View, commentString: CharSequence?) {
        val entity = content.value?.review?.data?.entity
        if (entity?.shop != null) {
            AmplitudeManager.logEvent("Отправка комментария на отзыв на магазин", "Отзыв на магазин")
        } else {
            AmplitudeManager.logEvent("Отправка комментария на отзыв на товар", "Отзыв на товар")
        }
        // Only a `Spannable` is run through `xprepareSaving`; any other `CharSequence`, or null,
        // passes through unchanged.
        val prepared = (commentString as? Spannable)?.xprepareSaving() ?: commentString
        // Disposing the previous subscription stops its callbacks, so an earlier send can no
        // longer call `processData` after a newer one starts.
        commentSendDisposable?.dispose()
        val contentId = content.value?.id
        debugLog("ScrollTest, replytoComment is $replyToComment, " +
                "and preparedCommentString is $prepared, and contentId is $contentId")

        if (prepared != null && contentId != null) {
            if (isEdit) {
                // If `getRngActivity` finds no activity for the view's context, no action is
                // created.
                Utils.getRngActivity(v.context)?.also {
                    XAuthBottomSheetFragment
                        .ensureAuthenticated(it, EditCommentAction(analyticsCategory, contentId,
                            prepared.toString(), replyToComment))
                }
            } else {
                Utils.getRngActivity(v.context)?.also {
                    XAuthBottomSheetFragment
                        .ensureAuthenticated(it, CommentAction(analyticsCategory, contentId,
                            prepared.toString(), replyToComment?.id,
                            replyToComment?.user?.data.let { data ->
                                if (data != null) data.id else replyToComment?.user?.id }))
                }
            }
        }
    }

    override fun like(v: View) = like(v, true)

    override fun bookmark(v: View) = bookmark(v, true)

    override var likeDisposable: Disposable? = null
    override var bookmarkDisposable: Disposable? = null
    override var loadDisposable: Disposable? = null
    override var commentSendDisposable: Disposable? = null

    /**
     * Precondition: when `isEdit` is false, `createdContent` must be a `UserContent.Comment`,
     * because it is cast unconditionally. For edits, the comment that was edited is passed in and
     * `message` becomes its new text.
     */
    fun processData(createdContent: UserContent, isEdit: Boolean, message: String) {
        if (!isEdit) {
            // This reads `replyToComment` before it is cleared below, so a reply reuses the
            // parent's anchor with only the new comment id swapped in.
            commentAnchor = (createdContent as UserContent.Comment).comment?.data?.id.let {
                replyToComment?.commentAnchor?.copy(createdContentId = it) ?: CommentAnchor(createdContentId = it) }
        }
        comment.value = null
        replyToComment = null
        if (!isEdit) {
            this.content.value?.also {
                // The comment counter goes up by one, for example 4 to 5. If `counters` is null it
                // stays null.
                setLoaded(it.copy(counters = it.counters?.copy(comments = it.counters.comments + 1)))
            }
            // After a new comment, observers of this trigger are signalled with `Unit`.
            invalidateTrigger.value = Unit
        } else {
            if (createdContent is UserComment) {
                // `postValue` hands the edited comment, with its new text, to observers of
                // `updateContentTrigger`.
                updateContentTrigger.postValue(createdContent.copy(text = message))
            }
        }
    }

    override val isLiked = MutableLiveData<Boolean>()
    override val isBookmarked = MutableLiveData<Boolean>()
    override val likes = MutableLiveData<CharSequence>()
    override val comments = MutableLiveData<CharSequence>()
    override val views = MutableLiveData<CharSequence>()

    override val hasManufacturerComment = MutableLiveData<Boolean>()
    override val photos = MutableLiveData<Array<Uri>>()
    override val pros = MutableLiveData<CharSequence>()
    override val cons = MutableLiveData<CharSequence>()
    override val body = MutableLiveData<CharSequence>()
    override val shouldShowShare = MutableLiveData<Boolean>()
    override val updateContentTrigger = MutableLiveData<UserComment>()

    /**
     * The mediator is created lazily and copies only non-null ids, so a review without an id
     * leaves the last value in place.
     */
    override val id: LiveData<Long> by lazy { MediatorLiveData<Long>().apply {
        addSource(content) {
            it?.id?.also { value = it }
        }
    } }

    /**
     * Each source replaces only its own slot of the triple and keeps the other two. The mapped
     * value joins the three with spaces and runs `extractLink` on the result. For example, pros
     * "A", cons "B" and body "C" give "A B C".
     */
    override val link = Transformations.map(
        MediatorLiveData<Triple<CharSequence?, CharSequence?, CharSequence?>>().apply {
            addSource(pros) {
                value = Triple(first = it,
                    second = this.value?.second,
                    third = this.value?.third)
            }
            addSource(cons) {
                value = Triple(first = this.value?.first,
                    second = it,
                    third = this.value?.third)
            }
            addSource(body) {
                value = Triple(first = this.value?.first,
                    second = this.value?.second,
                    third = it)
            }
        }
    ) {
        it?.run { toList().joinToString(" ").extractLink() }
    }

    /**
     * Set by `processData` after a comment is created. Reply anchors are copied from the reply
     * target's own anchor.
     */
    override var commentAnchor: CommentAnchor? = null
    /**
     * Holds the comment being replied to or, when `isEdit` is true, the comment being edited. It
     * is cleared after each successful send.
     */
    override var replyToComment: UserComment? = null
    override val invalidateTrigger = MutableLiveData<Unit>()
    override val comment = MutableLiveData<Spannable>()

    override var isEdit = false

    /**
     * The action is parcelable so that all its arguments, which are ids and strings, can be stored
     * and rebuilt before it is run with an activity.
     */
    private class CommentAction(
        private val analyticsCategory: String,
        private val reviewId: Long,
        private val message: String,
        private val replyToCommentId: Long?,
        private val replyToUserId: Long?) : BaseAuthenticatedAction() {
        override fun call(activity: Activity) {
            // A ViewModel is found only when the activity is a `ReviewActivity`. Otherwise the
            // comment is still sent, but no screen state is updated and the disposable is not
            // kept.
            val model = activity.takeIf { it is ReviewActivity }?.run {
                ViewModelProvider(this as ViewModelStoreOwner).get(ReviewViewModel::class.java) }
            AnalyticsUtils.logEvent(analyticsCategory, "Добавить комментарий", null)
            // `doOnSuccess` comes before `observeOn`, so the feed update runs where the result
            // arrives, while the callbacks below run on the main thread. If `userContentService`
            // is null, nothing is sent and `disposable` is null.
            val disposable =
                UserContentClient.userContentService?.createComment(data = CommentContent(
                    text = message,
                    parent = replyToCommentId,
                    replyToUserId = replyToUserId,
                    commentedContent = Expandable(reviewId)))
                    ?.doOnSuccess { UserContentViewModelBase.updateFeed(reviewId, REVIEW.ordinal) }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        AnalyticsUtils.logEvent(analyticsCategory, "Успешное добавление комментария", null)
                        AFUtils.event("Comment_added")
                        Utils.hideKeyboard(activity)
                        model?.processData(it, isEdit = false, message = message)
                    }, {
                        Utils.networkError(it)
                    })
            // Storing the subscription lets the next `sendComment` dispose it.
            model?.commentSendDisposable = disposable
        }

        /**
         * The write order must match `createFromParcel`. Each nullable id is written as a flag, 0
         * or 1, followed by the long only when the flag is 1. For example, ids null and 7 write
         * "…, 0, 1, 7".
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(analyticsCategory)
            dest.writeLong(reviewId)
            dest.writeString(message)
            if (replyToCommentId == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(replyToCommentId)
            }
            if (replyToUserId == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(replyToUserId)
            }
        }

        companion object CREATOR : Parcelable.Creator<CommentAction> {
            /**
             * Fields are read back in the order they were written. The two strings are asserted
             * non-null because `writeToParcel` always writes non-null values there.
             */
            override fun createFromParcel(parcel: Parcel) = CommentAction(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong())

            override fun newArray(size: Int): Array<CommentAction?> = arrayOfNulls(size)
        }
    }

    /**
     * The whole `UserComment` is carried rather than just its id: its `userContentId` addresses
     * the edit, and the object itself is passed to `processData` afterwards.
     */
    private class EditCommentAction(
        private val analyticsCategory: String,
        private val reviewId: Long,
        private val message: String,
        private val comment: UserComment?) : BaseAuthenticatedAction() {
        override fun call(activity: Activity) {
            val model = activity.takeIf { it is ReviewActivity }?.let {
                ViewModelProvider(it as ViewModelStoreOwner).get(ReviewViewModel::class.java) }
            AnalyticsUtils.logEvent(analyticsCategory, "Редактировать комментарий", null)
            // With a null comment, only the analytics event is logged and no request is made.
            comment?.let { comment ->
                val disposable = UserContentClient.userContentService?.editComment(
                    id = comment.userContentId,
                    data = CommentContent(text = message))
                    ?.doOnComplete { UserContentViewModelBase.updateFeed(reviewId, REVIEW.ordinal) }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        AnalyticsUtils.logEvent(analyticsCategory, "Успешное добавление комментария", null)
                        AFUtils.event("Comment_added")
                        Utils.hideKeyboard(activity)
                        // This passes the original comment object; `processData` copies it with
                        // `message` as the new text.
                        model?.processData(comment, isEdit = true, message = message)
                    }, {
                        Utils.networkError(it)
                    })
                model?.commentSendDisposable = disposable
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(analyticsCategory)
            dest.writeLong(reviewId)
            dest.writeString(message)
            // The nested comment follows its 0/1 flag and writes itself with its own
            // `writeToParcel`. `createFromParcel` reads it back with `UserComment.CREATOR` after
            // the same flag.
            if (comment == null) dest.writeInt(0) else {
                dest.writeInt(1)
                comment.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<EditCommentAction> {
            override fun createFromParcel(parcel: Parcel) = EditCommentAction(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else UserComment.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<EditCommentAction?> = arrayOfNulls(size)
        }
    }
}
