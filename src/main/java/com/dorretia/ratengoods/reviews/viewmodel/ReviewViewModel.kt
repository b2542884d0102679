/*
 * Holds the state behind a review screen as observable fields and LiveData for data binding: the
 * review, its photos, like and comment counts, pros, cons, body, the comment draft and the reply
 * target. Posting a comment starts in comment(v, commentString). It packs the message and reply
 * target into a parcelable CommentAction and hands it to DeniedDialog.ensureAuthenticated. When
 * the action runs, it fetches this view model from the ReviewActivity and posts the comment. On
 * success it refreshes the feed, reloads the comments adapter, clears the draft and reply fields,
 * and raises the comment count. commentDisposable links the two steps, so a new post starts only
 * when no earlier one is still pending.
 */
package com.dorretia.ratengoods.reviews.viewmodel

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Pair
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders

import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.network.client.api.ReviewClient
import com.dorretia.ratengoods.reviews.activities.ReviewActivity
import com.dorretia.ratengoods.reviews.adapters.CommentsAdapter
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

class ReviewViewModel(app: Application) : AndroidViewModel(app), ReviewViewModelBase {
    /**
     * Subscription of the latest comment post, set by CommentAction; comment(v, commentString)
     * posts only while this is null or disposed.
     */
    var commentDisposable: Disposable? = null
    override val analyticsCategory = "Отзыв на товар"
    override val review = ObservableField<ReviewClient.Review?>()
    override val photos = MutableLiveData<Array<Uri>?>()

    override val isLiked = ObservableBoolean()
    override val likes = ObservableInt()
    override val comments = ObservableInt()

    override var likeSubscription: Disposable? = null
    override val comment = MutableLiveData<String?>()
    override val pros = MutableLiveData<CharSequence?>()
    override val cons = MutableLiveData<CharSequence?>()
    override val body = MutableLiveData<CharSequence?>()

    /**
     * Reply target passed into each new CommentAction; all three reply fields are reset to null
     * after a successful post.
     */
    var replyToCommentId: Long? = null
    var replyToCommentUserId: Long? = null
    var replyToPattern: Pattern? = null

    /**
     * Built with this model and a fresh MutableLiveData; a successful post calls reset() and then
     * fetch() on it.
     */
    val commentsAdapter: CommentsAdapter = CommentsAdapter(this, MutableLiveData())

    override fun like(v: View) = like(v, true)

    /**
     * Only a ReviewActivity host gets comment(); any other activity, or none, leaves the click
     * unhandled.
     */
    override fun comment(v: View) {
        Utils.getRngActivity(v.context).let {
            if (it is ReviewActivity)
                it.comment()
        }
    }

    // Posts the comment once the user is authenticated
    private class CommentAction internal constructor(
        private val analyticsCategory: String,
        private val reviewId: Long,
        private val message: String,
        private val replyToCommentId: Long?,
        private val replyToUserId: Long?
    ) : DeniedDialog.BaseAuthenticatedAction() {
        /**
         * The action is parcelable and may run later, so it looks the model up from the activity
         * instead of holding it. With any other activity the model is null, and only analytics and
         * keyboard hiding take place.
         */
        override fun call(activity: Activity) {
            val model = if (activity is ReviewActivity)
                ViewModelProviders.of(activity).get(ReviewViewModel::class.java)
            else null
            var disposable: Disposable? = null
            AnalyticsUtils.logEvent(analyticsCategory, "Добавить комментарий", null)
            // If reviewServiceMobile is null the safe-call chain stops, disposable stays null and
            // commentDisposable becomes null, so the next comment call is not blocked.
            ReviewClient.reviewServiceMobile
                ?.postComment(reviewId, message, replyToUserId, replyToCommentId)
                ?.doOnSuccess { model?.updateFeed(reviewId) }
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.let {
                    // The doOnSuccess above sits before observeOn, so updateFeed is not moved to
                    // the main thread; only this callback is.
                    disposable = it.subscribe({ context ->
                        analyticsCategory.let { category ->
                            AnalyticsUtils.logEvent(
                                category,
                                "Успешное добавление комментария",
                                context.gtin
                            )
                            AppMetrica.reportEvent(
                                "add_comment_success",
                                Pair.create("review_id", reviewId),
                                Pair.create("comment_id", context.commentId)
                            )
                            AFUtils.event("Comment_added")
                        }
                        Utils.hideKeyboard(activity)
                        (activity as? RngActivity)?.let {
                            // Only the ReviewActivity model gets its list and draft reset.
                            model?.let { m ->
                                m.commentsAdapter.reset()
                                m.commentsAdapter.fetch()
                                m.comment.value = null
                                m.replyToCommentId = null
                                m.replyToCommentUserId = null
                                m.replyToPattern = null
                                // Adds one to the local count instead of reloading it, e.g. 4
                                // becomes 5.
                                m.comments.set(m.comments.get() + 1)
                            }
                        }
                    }) { t -> Utils.networkError(t) }
                }
            model?.commentDisposable = disposable
        }

        /**
         * The nullable ids are written as strings so that null can be stored; createFromParcel
         * must read the fields back in this exact order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(analyticsCategory)
            dest.writeLong(reviewId)
            dest.writeString(message)
            dest.writeString(replyToCommentId?.toString())
            dest.writeString(replyToUserId?.toString())
        }

        companion object CREATOR : Parcelable.Creator<CommentAction> {
            /**
             * toLongOrNull turns a stored null back into null, e.g. "42" gives 42L. The !! calls
             * rely on the category and message having been written as non-null.
             */
            override fun createFromParcel(source: Parcel): CommentAction =
                CommentAction(
                    source.readString()!!, source.readLong(), source.readString()!!,
                    source.readString()?.toLongOrNull(), source.readString()?.toLongOrNull()
                )

            override fun newArray(size: Int): Array<CommentAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun comment(v: View, commentString: String?) {
        commentString?.let { message ->
            if (commentDisposable?.isDisposed != false)
                review.get()
                    ?.id
                    ?.let { id ->
                        Utils.getRngActivity(v.context)?.let {
                            // Reached only once the review and its id are loaded and the view's
                            // context resolves to an RngActivity.
                            DeniedDialog.ensureAuthenticated(
                                it,
                                CommentAction(analyticsCategory, id, message, replyToCommentId, replyToCommentUserId)
                            )
                        }
                    }
        }
    }
}
