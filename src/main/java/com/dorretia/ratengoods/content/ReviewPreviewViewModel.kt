/*
 * A RecyclerView holder that binds one review to observable fields for data binding and turns view
 * clicks into screen launches. setLoaded takes a loaded Review and, after the base handling, posts
 * the image URIs to photos and sends pros, cons and body through bindTags into their LiveData.
 * Most click handlers log an analytics event first, putting analyticsDimensionLabel under key 10
 * when it is present, and then start an activity. The share methods read content plus the bound
 * pros, cons and body, so they only give the full text after setLoaded has run.
 */
package com.dorretia.ratengoods.content

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.SparseArray
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.photos.GallerySource
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Review
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.reviews.activities.ReviewActivity
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.disposables.Disposable

class ReviewPreviewViewModel(view: View,
                             override val lifecycleOwner: LifecycleOwner?,
                             override val analyticsCategory: String,
                             override val analyticsDimensionLabel: String?)
    : RecyclerView.ViewHolder(view), UserContentViewModelBase<Review>, GallerySource {

    override val content = MutableLiveData<Review>()
    override val photos = MutableLiveData<Array<Uri>>()
    override val isLiked = ObservableBoolean()
    override val isBookmarked = ObservableBoolean()
    override val likes = ObservableInt()
    override val comments = ObservableInt()
    override val comment = MutableLiveData<String>()
    val pros = MutableLiveData<CharSequence>()
    val cons = MutableLiveData<CharSequence>()
    val body = MutableLiveData<CharSequence>()
    override var loadDisposable: Disposable? = null
    override var likeSubscription: Disposable? = null
    override var bookmarkSubscription: Disposable? = null

    override fun setLoaded(data: Review?) {
        super.setLoaded(data)
        // mapNotNull drops every image for which Utils.getImageUri returns null. A missing image
        // list posts an empty array instead of null.
        photos.postValue(data?.review?.data?.images?.mapNotNull {
            Utils.getImageUri(it.toString())
        }?.toTypedArray() ?: arrayOf())
        // Missing pros, cons or body are passed as empty strings, so bindTags always receives
        // non-null text.
        bindTags(pros, data?.review?.data?.pros ?: "")
        bindTags(cons, data?.review?.data?.cons ?: "")
        bindTags(body, data?.review?.data?.body ?: "")
    }

    fun showManufacturerComment(v: View) {
    }

    fun showManufacturerCommentUser(v: View) {
    }

    fun showProduct(v: View) {
        // If content or its productId is absent, nothing is logged and no screen opens.
        content.value?.review?.data?.productId?.also { productId ->
            SparseArray<String>().also {
                analyticsDimensionLabel?.also { d -> it.append(10, d) }
            }.also {
                AnalyticsUtils.logEvent(
                    analyticsCategory,
                    "Открыть контент", "Товар",
                    it
                )
            }
            XProductActivity.start(
                v.context,
                productId,
                0
            )
        }
    }

    fun showReview(v: View) {
        // Inside a ReviewActivity the click only hides the keyboard and opens nothing. The cast
        // assumes that Utils.getRngActivity returns an Activity for this context.
        if (v.context is ReviewActivity) {
            Utils.hideKeyboard(Utils.getRngActivity(v.context) as Activity)
        } else {
            content.value?.run {
                SparseArray<String>().also {
                    analyticsDimensionLabel?.also { d -> it.append(10, d) }
                }.also {
                    AnalyticsUtils.logEvent(
                        analyticsCategory,
                        "Открыть контент", "Отзыв",
                        it
                    )
                }
                // This is the same launch as in comment(), but with false instead of true as the
                // last argument.
                ReviewActivity.startActivity(v.context, this.id, false)
            }
        }
    }

    override fun comment(v: View) {
        SparseArray<String>().also {
            analyticsDimensionLabel?.also { d -> it.append(10, d) }
        }.also {
            // Unlike showReview, the event is logged before content is checked, so it is sent even
            // when content is null and no screen opens.
            AnalyticsUtils.logEvent(
                analyticsCategory,
                "Комментарии к контенту", "Отзыв",
                it
            )
        }
        content.value?.run {
            ReviewActivity.startActivity(v.context, this.id, true)
        }
    }

    override fun getShareSubject(context: Context) =
            if (content.value?.user?.data?.id == SessionManager.getCurrentUserId())
                context.getString(R.string.social_share_review_subject_my)
            else
                context.getString(R.string.social_share_review_subject_other)

    /**
     * The format arguments are the product title, the non-blank pros, cons and body sections
     * joined by newlines, and the content URI. For example, if pros is "Fast" and cons and body
     * are blank, the middle argument is just the review_pros_share line. A null title or URI is
     * passed to the format as it is.
     */
    override fun getShareMessage(context: Context) =
            context.getString(
                if (content.value?.user?.data?.id == SessionManager.getCurrentUserId())
                    R.string.social_share_review_message_my
                else
                    R.string.social_share_review_message_other,
                content.value?.review?.data?.productCard?.title,
                arrayOf(
                    pros.value?.let { if (it.isNotBlank()) context.getString(R.string.review_pros_share, it) else null },
                    cons.value?.let { if (it.isNotBlank()) context.getString(R.string.review_cons_share, it) else null },
                    body.value?.let { if (it.isNotBlank()) context.getString(R.string.review_message_share, it) else null }
                ).filterNotNull().joinToString("\n"),
                content.value?.uri)
}
