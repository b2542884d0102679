/*
 * A data-binding view model contract for a single review. Its default methods load a review by id,
 * or take one directly, and copy its text, photos, counters and like state into observable fields.
 * Click handlers log an analytics event under analyticsCategory and open the product, profile,
 * review or reviews-list screens. The review field is the shared state that most handlers read
 * first, and they do nothing while it is null. Liking goes through like(), which uses
 * likeSubscription to block parallel requests and, on success, flips the local like state and may
 * rewrite the review's feed rows through updateFeed.
 */
package com.dorretia.ratengoods.reviews.viewmodel

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.UserContentViewModelBase
import com.dorretia.ratengoods.content.photos.GallerySource
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReviewClient
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.reviews.activities.ReviewActivity
import com.dorretia.ratengoods.reviews.fragments.SocialActionsFragment
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog
import com.dorretia.ratengoods.ui.main.activities.ReviewsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

interface ReviewViewModelBase : GallerySource {
    val likes: ObservableInt
    val comments: ObservableInt
    val isLiked: ObservableBoolean
    val comment: MutableLiveData<String>
    val pros: MutableLiveData<CharSequence>
    val cons: MutableLiveData<CharSequence>
    val body: MutableLiveData<CharSequence>
    val review: ObservableField<ReviewClient.Review>

    // Pending like/unlike request; set and cleared by like().
    var likeSubscription: Disposable?

    val analyticsCategory: String

    /**
     * Builds the share text and passes it to the social actions dialog. The "my" format is used
     * when the current user wrote the review. The pros, cons and body sections are each included
     * only if not blank and are joined with newlines, so a review with only pros and body gives
     * two lines. The format arguments are the product title, that joined text and shareUrl. If no
     * activity can be found for the view, nothing is shown.
     */
    fun actions(v: View) {
        val review = review.get() ?: return

        val context = v.context
        val subject = context.getString(R.string.review_share_subject)
        val text = if (SessionManager.getCurrentUserId() == review.user.id)
            context.getString(R.string.review_share_text_my_format)
        else
            context.getString(R.string.review_share_text_format)
        Utils.getRngActivity(v.context)?.let { activity ->
            SocialActionsFragment.showDialog(
                activity,
                analyticsCategory,
                subject,
                String.format(
                    text,
                    review.productCard?.title,
                    listOf(
                        if (review.pros.isNullOrBlank()) null else context.getString(
                            R.string.review_pros_share,
                            review.pros
                        ),
                        if (review.cons.isNullOrBlank()) null else context.getString(
                            R.string.review_cons_share,
                            review.cons
                        ),
                        if (review.body.isNullOrBlank()) null else context.getString(
                            R.string.review_message_share,
                            review.body
                        )
                    ).filterNotNull().joinToString("\n"),
                    review.shareUrl
                ),
                review
            )
        }
    }

    fun comment(v: View) {
        AnalyticsUtils.logEvent(analyticsCategory, "Комментарии к контенту", "Отзыв")

        val review = review.get() ?: return
        ReviewActivity.startActivity(v.context, review, true)
    }

    fun like(v: View) {
        like(v, false)
    }

    /**
     * The analytics event is logged before the authorization check, so taps by unauthorized users
     * are counted too. The label depends on the current like state, and a null review logs as a
     * like.
     */
    fun like(v: View, doUpdateFeed: Boolean) {
        val review = review.get()

        AnalyticsUtils.logEvent(
            analyticsCategory,
            if (review?.state?.isLiked == true) "Убпать лайк" else "Лайк",
            "Отзыв"
        )

        // Unauthorized users get the denied dialog and no request is sent.
        if (!SessionManager.isUserAuthorized()) {
            Utils.getRngActivity(v.context)?.let { activity ->
                val args = Bundle()
                DeniedDialog.deniedDefault(false, args).show(
                    activity.supportFragmentManager,
                    "dialog"
                )
            }
            return
        }

        // Only one like or unlike request may run at a time; taps made while one is pending are
        // ignored.
        if (review == null || likeSubscription != null) return

        // If reviewServiceMobile is null, the whole chain yields null, likeSubscription stays null
        // and nothing happens.
        likeSubscription = (if (review.state.isLiked)
            ReviewClient.reviewServiceMobile?.unlikeReview(review.id)
        else
            ReviewClient.reviewServiceMobile?.likeReview(review.id))
                ?.doOnComplete {
                    // doOnComplete sits before observeOn, so updateFeed runs on the io thread and
                    // finishes before the success callback runs on the main thread.
                    if (doUpdateFeed) {
                        updateFeed(review.id)
                    }
                }
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doAfterTerminate { likeSubscription = null }
                ?.subscribe(
                    {
                        // Local state changes only after the server succeeds. The like count moves
                        // by one in the new direction: a liked review with 5 likes becomes not
                        // liked with 4.
                        review.state.isLiked = !review.state.isLiked
                        with(review.counters) {
                            likes += if (review.state.isLiked) 1 else -1
                        }
                        isLiked.set(review.state.isLiked)
                        likes.set(review.counters.likes)
                    },
                    {
                        // On failure the local state and counters are left unchanged.
                        Utils.networkError(it)
                    }
                )
    }

    /**
     * Requests the review with the counters, images, user labels and manufacturer comment
     * included, plus the product card and user expanded. The result is applied through
     * setReview(Review) on the main thread. reviewService must be non-null here, because of the !!
     * operator.
     */
    fun setReview(reviewId: Long) {
        ReviewClient.reviewService!!.getReview(reviewId, REVIEW_INCLUDE, REVIEW_EXPAND)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { setReview(it) },
                {
                    Utils.networkError(it)
                }
            )
    }

    /**
     * Fills every observable from the given review. Null pros, cons or body are bound as empty
     * strings. Images whose URI cannot be built are dropped, and the array is posted with
     * postValue, so observers receive it asynchronously.
     */
    fun setReview(review: ReviewClient.Review) {
        this.review.set(review)
        UserContentViewModelBase.Companion.bindTags(pros, review.pros ?: "")
        UserContentViewModelBase.Companion.bindTags(cons, review.cons ?: "")
        UserContentViewModelBase.Companion.bindTags(body, review.body ?: "")
        photos.postValue(
            review.images.mapNotNull { Utils.getImageUri(it.toString()) }.toTypedArray()
        )
        likes.set(review.counters.likes)
        comments.set(review.counters.comments)
        isLiked.set(review.state.isLiked)
    }

    fun showAllReviews(v: View) {
        AnalyticsUtils.logEvent(analyticsCategory, "Все отзывы", "Кнопка")

        ReviewsActivity.startActivity(v.context)
    }

    fun showManufacturerComment(v: View) {
        /**
         * Open the review screen
         */

        val review = review.get() ?: return

        AnalyticsUtils.logEvent(analyticsCategory, "Клик на ответ производителя", null)

        ReviewActivity.startActivity(v.context, review, false)
    }

    fun showManufacturerCommentUser(v: View) {
        /**
         * Open the profile of the manufacturer comment's author
         */

        val review = review.get() ?: return

        // Returns without logging when there is no manufacturer comment or its author has no id.
        val id = review.manufacturerComment?.user?.id ?: return
        AnalyticsUtils.logEvent(analyticsCategory, "Клик на автора комментария", null)

        XProfileActivity.showUserProfile(v.context, id)
    }

    fun showProduct(v: View) {
        // Logs and opens the product screen only when a review is loaded.
        val review = review.get() ?: return

        val productId = review.productId
        AnalyticsUtils.logEvent(analyticsCategory, "Открыть товар", null)

        // Show activity product.
        XProductActivity.start(v.context, productId, 0)
    }

    fun showReview(v: View) {
        // Already on the review screen: only hide the keyboard
        if (v.context is ReviewActivity) {
            Utils.hideKeyboard(Utils.getRngActivity(v.context))
        } else {
            val review = review.get() ?: return
            AnalyticsUtils.logEvent(analyticsCategory, "Открыть контент", "Отзыв")

            ReviewActivity.startActivity(v.context, review, false)
        }
    }

    fun showUser(v: View) {
        val review = review.get()
        // Returns before logging if the review or its author is missing.
        val id = review?.user?.id ?: return

        AnalyticsUtils.logEvent(analyticsCategory, "Клик на пользователя", null)

        XProfileActivity.showUserProfile(v.context, id)
    }

    /**
     * Writes the review's entries again into the feed and the recommended list, using the
     * positions they already hold, so rows for the updated review are refreshed in place. A list
     * is skipped when the review has no position there. Both writes share one transaction: an
     * exception before setTransactionSuccessful means endTransaction in finally does not commit
     * either write.
     */
    fun updateFeed(id: Long) {
        val db = DB.getInstance()
        db.beginTransaction()
        try {
            val dao = db.feed()
            val order = dao.getFeedOrder(id, FeedEntry.Type.REVIEW)
            if (order != null) {
                dao.addFeedItems(
                    FeedEntry.FeedItem(
                        order.toInt(),
                        id,
                        FeedEntry.Type.REVIEW
                    )
                )
            }
            val recOrder = dao.getRecommendedOrder(id, FeedEntry.Type.REVIEW)
            if (recOrder != null) {
                dao.addRecommendedItems(
                    FeedEntry.RecommendedItem(
                        recOrder.toInt(), id, FeedEntry.Type.REVIEW
                    )
                )
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /**
         * Comma-joined field lists sent as the include and expand query values of getReview.
         */
        private val REVIEW_INCLUDE = listOf(
            "counters", "images", "user__labels", "manufacturer_comment"
        ).joinToString(",")
        private val REVIEW_EXPAND = listOf(
            "product_card", "user"
        ).joinToString(",")
    }
}
