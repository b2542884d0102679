/*
 * Drives one comment row of a review screen. setComment copies a review and its comment into
 * observable fields that the layout reads, and the click handlers read them back to open the
 * author's profile, toggle a like, start a reply or open the share dialog. Each handler returns
 * quietly while no comment is bound, so setComment has to run first.
 */
package com.dorretia.ratengoods.reviews.holders

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReviewClient
import com.dorretia.ratengoods.network.client.api.ReviewClient.Comment
import com.dorretia.ratengoods.network.client.api.ReviewClient.Review
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.reviews.activities.ReviewActivity
import com.dorretia.ratengoods.reviews.fragments.SocialActionsFragment
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CommentViewModel(view: View) : RecyclerView.ViewHolder(view) {
    val boundReview = ObservableField<Review?>()

    val boundComment = ObservableField<Comment?>()

    val isLiked = ObservableBoolean()

    val likes = ObservableInt()

    var reviewLoadDisposable: Disposable? = null

    /**
     * Holds the like or unlike request in flight; while it is non-null and not disposed, further
     * taps are ignored.
     */
    var likeDisposable: Disposable? = null

    fun setComment(review: Review, comment: Comment) {
        boundReview.set(review)
        boundComment.set(comment)
        // A comment without counters shows zero likes.
        likes.set(comment.counters?.likes ?: 0)
        isLiked.set(comment.state.isLiked)
    }

    fun showUser(view: View) {
        boundComment.get()?.also {
            val user = it.user

            if (user != null) {
                AnalyticsUtils.logEvent("Отзыв на товар", "Клик на пользователя", null)

                XProfileActivity.showUserProfile(view.context, user.id)
            }
        }
    }

    fun like(v: View) {
        if (SessionManager.isUserAuthorized()) {
            boundComment.get()?.also { comment ->
                if (likeDisposable == null || likeDisposable!!.isDisposed) {
                    // The request follows the current local state, so a liked comment sends
                    // unlike; if the service is null nothing is sent.
                    val likeOrUnlike = if (comment.state.isLiked) {
                        ReviewClient.reviewServiceMobile?.unlikeComment(comment.id)
                    }
                    else {
                        ReviewClient.reviewServiceMobile?.likeComment(comment.id)
                    }

                    likeOrUnlike?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.doAfterTerminate {
                        likeDisposable = null
                    }?.subscribe({
                        // toggle the local like state once the request succeeded
                        if (comment.counters != null) {
                            comment.state.isLiked = !comment.state.isLiked
                            // The count follows the new state: a liked comment with 5 likes
                            // becomes unliked with 4, and an unliked one with 5 becomes liked with
                            // 6.
                            comment.counters.likes = comment.counters.likes + (if (!comment.state.isLiked) -1 else 1)
                            isLiked.set(comment.state.isLiked)
                            likes.set(comment.counters.likes)
                        }
                    }, Utils::networkError).also {
                        likeDisposable = it
                    }
                }
            }
        }
        else {
            // Users who are not signed in see the denied dialog instead, and no request is made.
            Utils.getRngActivity(v.context)?.also {
                DeniedDialog.deniedDefault(false, Bundle()).show(it.supportFragmentManager, "dialog")
            }
        }
    }

    fun reply(v: View) {
        Utils.getRngActivity(v.context)?.also {
            // Replies work only inside ReviewActivity; in any other host the tap does nothing.
            if (it is ReviewActivity) {
                boundComment.get()?.also { comment ->
                    it.reply(comment)
                }
            }
        }
    }

    fun actions(v: View) {
        boundComment.get()?.also {
            val context = v.context
            val subject = context.getString(R.string.review_share_subject)
            // Chooses the share text for the current user's own comment or for someone else's.
            val text = if (SessionManager.getCurrentUserId() == it.user.id) {
                context.getString(R.string.comment_share_text_my_format)
            }
            else {
                context.getString(R.string.comment_share_text_format)
            }
            val reviewProduct = boundReview.get()?.productCard

            Utils.getRngActivity(v.context)?.also { activity ->
                val shareFormat = String.format(text, reviewProduct?.title, it.text, it.shareUrl ?: boundReview.get()?.shareUrl)
                SocialActionsFragment.showDialog(activity, "Отзыв на товар", subject, shareFormat, it)
            }
        }
    }
}
