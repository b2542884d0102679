/*
 * Adds review behaviour to a user-content view model that also serves as a gallery source.
 * setLoaded turns a loaded review into photo URIs, tagged pros/cons/body text, a
 * manufacturer-comment flag and a share switch. getShareMessage then reads pros, cons and body
 * back, so a message built before setLoaded runs lacks those lines. The click handlers use the
 * same content to open a product, shop, review or profile screen.
 */
package com.dorretia.ratengoods.content.review

import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.UserContentViewModelBase
import com.dorretia.ratengoods.content.photos.GallerySource
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailActivity
import org.json.JSONObject

interface ReviewViewModelBase : UserContentViewModelBase<UserContentClient.UserContent.Review>, GallerySource {
    override fun setLoaded(data: UserContentClient.UserContent.Review?) {
        super.setLoaded(data)

        // A missing review yields an empty photo array, and any image that Utils.getImageUri maps
        // to null is dropped.
        val review = data?.review?.data
        photos.postValue(
    review?.images
        ?.mapNotNull { Utils.getImageUri(it) }
        ?.toTypedArray() ?: arrayOf()
)

        // Null text is passed as an empty string, so bindTags always gets a string.
        UserContentViewModelBase.bindTags(pros, review?.pros ?: "")
        UserContentViewModelBase.bindTags(cons, review?.cons ?: "")
        UserContentViewModelBase.bindTags(body, review?.body ?: "")

        // Unlike the postValue calls around it, this sets value directly, which LiveData allows
        // only on the main thread.
        hasManufacturerComment.value = data?.review?.data?.manufacturerComment != null
        shouldShowShare.postValue(true)
    }

    /**
     * The "my" subject is chosen only when the review author's id equals the session user's id.
     */
    override fun getShareSubject(context: Context) =
        context.getString(
            if (content.value?.user?.data?.id == SessionManager.getCurrentUserId())
                R.string.social_share_review_subject_my
            else
                R.string.social_share_review_subject_other
        )

    /**
     * A product entity gives the product title and a product message; otherwise the shop title and
     * a shop message are used, each in "my" and "other" forms. Each non-blank field among pros,
     * cons and body is wrapped in its share string, and the results are joined with newlines. For
     * example, filled pros and body with blank cons give two lines. The content uri is the last
     * format argument.
     */
    override fun getShareMessage(context: Context) =
        content.value?.user?.data?.id.let { id ->
            content.value?.review?.data?.entity.let { entity ->
                (if (entity?.product != null)
                    entity.product?.mProperties?.mTitle
                else
                    entity?.shop?.title).let { title ->
                    context.getString(
                        if (entity?.product != null)
                            if (id == SessionManager.getCurrentUserId())
                                R.string.social_share_review_message_my
                            else
                                R.string.social_share_review_message_other
                        else
                            if (id == SessionManager.getCurrentUserId())
                                R.string.social_share_shop_review_message_my
                            else
                                R.string.social_share_shop_review_message,
                        title,
                        arrayOf(
                            pros.value?.takeUnless { it.isNullOrBlank() }?.let { context.getString(R.string.review_pros_share, it) },
                            cons.value?.takeUnless { it.isNullOrBlank() }?.let { context.getString(R.string.review_cons_share, it) },
                            body.value?.takeUnless { it.isNullOrBlank() }?.let { context.getString(R.string.review_message_share, it) }
                        )
                            .filterNotNull().joinToString("\n"),
                        content.value?.uri
                    )
                }
            }
        }

    /**
     * Показать товар
     */
    fun showProduct(v: View) {
        // Without review data or a resolvable activity, the click does nothing.
        val data = content.value?.review?.data ?: return
        val activity = Utils.getRngActivity(v.context) ?: return

        // A mediator returning true takes over the click: no analytics and no navigation follow.
        if (mediator?.onBeforeShowProduct(activity, v, data) == true) {
            return
        }

        // Логируем нажатие
        AnalyticsUtils.logEvent(
            analyticsCategory,
            "Открыть контент",
            "Товар",
            SparseArray<String>().also {
                // Dimension 10 is added only when a label exists.
                analyticsDimensionLabel?.let { label -> it.append(10, label) }
            }
        )
        AmplitudeManager.logEvent(
            "Открыт контент",
            properties = JSONObject()
                .put("Экран", Utils.getRngActivity(v.context)?.amplitudeScreenName)
                .put("Тип контента", "Товар")
        )

        // Targets are tried in order: product entity, then shop entity, then a product id from the
        // review itself. onAfterShowProduct runs after each of them, the shop included.
        val entity = data.entity
        if (entity?.product != null) {
            AnalyticsUtils.logEvent(analyticsCategory, "Открыть товар", null)
            XProductActivity.start(v.context, entity.product!!.id, 0)
            mediator?.onAfterShowProduct(activity, v, data)
            return
        }

        if (entity?.shop != null) {
            AnalyticsUtils.logEvent(analyticsCategory, "Клик на магазин", null)
            activity.startActivity(
                ShopDetailActivity
                    .getIntent(
                        v.context,
                        entity.shop!!.id
                    )
            )
            mediator?.onAfterShowProduct(activity, v, data)
            return
        }

        // The product card id is preferred over productId.
        val id = data.productCard?.id ?: data.productId

        AnalyticsUtils.logEvent(analyticsCategory, "Открыть товар", null)
        XProductActivity.start(v.context, id, 0)
        mediator?.onAfterShowProduct(activity, v, data)
    }

    /**
     * The implementing class supplies these holders. pros, cons and body are written by setLoaded
     * and read when the share message is built.
     */
    val shouldShowShare: MutableLiveData<Boolean>
    val pros: MutableLiveData<CharSequence>
    val cons: MutableLiveData<CharSequence>
    val body: MutableLiveData<CharSequence>

    val link: LiveData<String?>

    fun showManufacturerComment(v: View) {
        val review = content.value ?: return
        // This uses the content's own id, not the nested review data, and commentAnchor asks the
        // review screen to open at the comment.
        val id = review.id
        v.context.startActivity(
            ReviewActivity.getStartIntent(
                v.context,
                id,
                commentAnchor = true
            )
        )
    }

    fun showManufacturerCommentUser(v: View) {
        // If the review, comment or commenting user is missing, nothing opens.
        val review = content.value?.review?.data ?: return
        val comment = review.manufacturerComment ?: return
        val user = comment.user?.data ?: return
        XProfileActivity.showUserProfile(v.context, user.id)
    }
}
