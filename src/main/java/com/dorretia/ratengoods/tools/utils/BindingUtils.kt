/*
 * Data-binding adapters that put model values (users, transactions, receipts, amounts, dates,
 * prices, images) onto Android views when a layout uses the matching attribute. Images go through
 * Glide requests with placeholders and transforms. Money goes through the formatAmount family of
 * helpers, with colours read from the current theme. A few adapters read an activity-scoped
 * TransferViewModel found through Utils.getRngActivity, and the only shared state is
 * stepObservers, which keeps one step observer per ImageView across rebinds. Many adapters return
 * early on a null value, so the view keeps whatever an earlier bind put there.
 */
package com.dorretia.ratengoods.tools.utils

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.Expandable
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.images.ProductPhoto
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.receipt.viewmodel.FtsManagementViewModel
import com.dorretia.ratengoods.tools.BackgroundColorTransformation
import com.dorretia.ratengoods.tools.BorderTransformation
import com.dorretia.ratengoods.tools.CropCircleBorderTransformation
import com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout
import com.dorretia.ratengoods.ui.common.views.RatingView
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView
import com.dorretia.ratengoods.ui.common.views.XRatingViewF
import com.dorretia.ratengoods.ui.joys.utils.Utils.formatAmount
import com.dorretia.ratengoods.ui.joys.utils.Utils.formatReceiptItemAmount
import com.dorretia.ratengoods.ui.joys.view.TransactionDetailView
import com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModelBase
import com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel

import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.WeakHashMap

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.math.roundToInt

import org.json.JSONObject

object BindingUtils {

    /**
     * Maps each ImageView bound by setStepState to the observer it currently has on
     * TransferViewModel.step, so that a rebind can detach that observer before adding a new one.
     * The observer reaches the view only through a WeakReference, so a value never holds its own
     * key strongly and the WeakHashMap entry can go once the view is unreachable.
     */
    private val stepObservers = WeakHashMap<ImageView, Observer<Int?>>()

    /**
     * Shows only the first Uri of the list, circle-cropped. A null list leaves the view as it was.
     * An empty list passes a null model to Glide, which then draws the add-photo drawable.
     */
    @BindingAdapter("gallery")
    @JvmStatic
    fun setGallery(view: ImageView, photos: List<Uri>?) {
        val context = view.context

        if (photos == null) return

        val requestManager = GlideApp.with(context)
        // Cancels any request still aimed at this view, and releases its resource, before the new
        // load is built.
        requestManager.clear(view)

        requestManager
                .load(photos.firstOrNull())
                .placeholder(AppCompatResources.getDrawable(context, R.drawable.product_placeholder_add_photo))
                .error(AppCompatResources.getDrawable(context, R.drawable.product_placeholder_add_photo))
                .transforms(CircleCrop())
                .into(view)
    }

    /**
     * The corner radius is 2 dp turned into whole pixels. For example, density 2.75 gives 5.5,
     * which rounds to 6 px. The margin argument is 0. A null url still reaches Glide, and the
     * error drawable is used.
     */
    @BindingAdapter("manufacturerLogo")
    @JvmStatic
    fun setManufacturerProductsLogo(view: ImageView, url: String?) {
        val context = view.context

        GlideApp.with(context)
                .load(url)
                .placeholder(AppCompatResources.getDrawable(context, R.drawable.manufacturer_placeholder_loading))
                .error(AppCompatResources.getDrawable(context, R.drawable.manufacturer_placeholder_empty))
                .transforms(
                        CenterCrop(),
                        RoundedCornersTransformation((2 * context.resources.displayMetrics.density).roundToInt(), 0))
                .into(view)
    }

    /**
     * Same name as the String overload. Data binding picks between them by the type of the bound
     * expression. Loads the imageUri of the first photo, and a null list returns without touching
     * the view.
     */
    @BindingAdapter("manufacturerProductLogo")
    @JvmStatic
    fun setManufacturerProductsLogo(view: ImageView, photos: java.util.ArrayList<ProductPhoto>?) {
        val context = view.context

        if (photos == null) return

        val requestManager = GlideApp.with(context)
        requestManager
                .load(photos.firstOrNull()?.imageUri)
                .placeholder(AppCompatResources.getDrawable(context, R.drawable.product_placeholder_add_photo))
                .error(AppCompatResources.getDrawable(context, R.drawable.product_placeholder_add_photo))
                .transforms(CircleCrop())
                .into(view)
    }

    @BindingAdapter("avatar")
    @JvmStatic
    fun setAvatar(avatar: ImageView, user: UserContentClient.User?) {
        if (user == null) return

        Utils.loadAvatar(Utils.getImageUri(user.picture), avatar, user.gender, false)
    }

    @BindingAdapter("avatar")
    @JvmStatic
    fun setAvatar(avatar: ImageView, user: UserContext?) {
        if (user == null) return

        Utils.loadAvatarUrl(user.userId, {
            Utils.loadAvatar(it?.smallUri, avatar, user.userProperties?.gender, false)
        }, {
            errorLog(
                "Ошибка получения аватара пользователя",
                throwable = it
            )

            Utils.loadAvatar(null, avatar, user.userProperties?.gender, false)
        })
    }

    @BindingAdapter("avatar")
    @JvmStatic
    fun setAvatar(avatar: ImageView, userId: Long?) {
        if (userId == null) return

        Utils.loadAvatarUrl(userId, {
            Utils.loadAvatar(it?.smallUri, avatar, null, false)
        }, {
            errorLog(
                "Ошибка получения аватара пользователя",
                throwable = it
            )

            Utils.loadAvatar(null, avatar, null, false)
        })
    }

    @BindingAdapter("avatar")
    @JvmStatic
    fun setAvatar(avatar: TextView, userContext: UserContext?) {
        if (userContext == null) return

        Utils.loadAvatarUrl(userContext.userId, {
            Utils.loadAvatar(it?.smallUri, avatar, userContext.userProperties?.gender, false)
        }, {
            errorLog(
                "Ошибка получения аватара пользователя",
                throwable = it
            )

            Utils.loadAvatar(null, avatar, userContext.userProperties?.gender, false)
        })
    }

    @BindingAdapter("avatar")
    @JvmStatic
    fun setAvatar(avatar: ImageView, transaction: JoysClient.Transaction?) {
        if (transaction == null) return

        when {
            transaction.cashback != null -> GlideApp.with(avatar.context)
                    .load(Utils.getImageUri(transaction.cashback.manufacturerLogoId))
                    .error(R.drawable.manufacturer_placeholder_circle_empty)
                    .transforms(CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(avatar)
            transaction.type == JoysClient.Type.TRANSACTION_WITHDRAW ->
                GlideApp.with(avatar.context)
                        .load(R.drawable.placeholder_joys)
                        .thumbnail(Utils.getThumbnail(avatar.context, transaction.correspondent?.gender, CircleCrop()))
                        .transform(CropCircleBorderTransformation(0xff1f4cae.toInt(), avatar.resources.displayMetrics.density))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(avatar)
            else -> GlideApp.with(avatar.context)
                    .load(Utils.getImageUri(transaction.correspondent?.picture))
                    .thumbnail(Utils.getThumbnail(avatar.context, transaction.correspondent?.gender, CircleCrop()))
                    .transform(CropCircleBorderTransformation(
                            avatar.resources.getColor(R.color.divider),
                            avatar.resources.displayMetrics.density))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(avatar)
        }
    }

    @BindingAdapter("avatar")
    @JvmStatic
    fun setAvatar(avatar: ImageView, user: Expandable<UserContentClient.User>?) {
        if (user == null) return

        // An Expandable that reports isEmpty is treated like missing data: nothing is loaded and
        // the old image stays.
        val userData = if (user.isEmpty()) null else user.data

        if (userData != null)
            Utils.loadAvatar(Utils.getImageUri(userData.picture), avatar, userData.gender, false)
    }

    @BindingAdapter("avatar")
    @JvmStatic
    fun setAvatar(avatar: ImageView, user: UserInfo?) {
        // Unlike the other avatar overloads, a null user does not return early. With no picture,
        // or no user, it falls back to the placeholder Uri for the gender, and that gender is null
        // when the user is null.
        com.dorretia.ratengoods.profile.BindingUtils.setUserAvatar(avatar, user?.profile?.picture?.let { Utils.getImageUri(it) }
                ?: Utils.getAvatarPlaceholderUri(user?.profile?.gender))
    }

    @BindingAdapter("avatar_square")
    @JvmStatic
    fun setAvatarSquare(avatar: ImageView, user: UserInfo?) {
        // Same Uri choice as the round avatar above, drawn through the square helper.
        com.dorretia.ratengoods.profile.BindingUtils.setUserAvatarSquare(avatar, user?.profile?.picture?.let { Utils.getImageUri(it) }
                ?: Utils.getAvatarPlaceholderUri(user?.profile?.gender))
    }

    @BindingAdapter("photo")
    @JvmStatic
    fun setPhoto(photo: ImageView, product: Product?) {
        if (product == null) return

        Utils.loadProductPhoto(photo, null, product.images)
    }

    @BindingAdapter("rating")
    @JvmStatic
    fun setRating(view: RatingView, rating: Int?) {
        // A null rating resets the view to 0 rather than keeping the old value.
        view.rating = rating ?: 0
    }

    @BindingAdapter("ratingF")
    @JvmStatic
    fun setRatingF(view: XRatingViewF, ratingF: Float?) {
        view.rating = ratingF ?: 0f
    }

    @BindingAdapter("srcRes")
    @JvmStatic
    fun setSrcRes(view: ImageView, resId: Int?) {
        // A null resource id clears the image. It does not keep the previous one.
        if (resId == null)
            view.setImageDrawable(null)
        else
            view.setImageResource(resId)
    }

    @BindingAdapter("srcRes")
    @JvmStatic
    fun setSrcRes(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    /**
     * Inflates part_review_image_3 without attaching it (attachToRoot is false), so the caller
     * must add the result itself. Any count of 0 or less gives null.
     */
    private fun getImagesContainer(count: Int, container: ViewGroup): ViewGroup? {
        return when {
            count > 0 -> LayoutInflater.from(container.context)
                    .inflate(R.layout.part_review_image_3, container, false) as ViewGroup
            else -> null
        }
    }

    @BindingAdapter("timestamp")
    @JvmStatic
    fun setTimestamp(textView: TextView, timestamp: OffsetDateTime?) {
        // A null timestamp leaves the old text in place.
        if (timestamp != null)
            textView.text = Utils.getRelativeTimeString(textView.context, timestamp)
    }

    @BindingAdapter("full_name")
    @JvmStatic
    fun setFullName(textView: TextView, user: UserContentClient.User?) {
        // Missing name parts become empty strings, and trim removes whatever whitespace the
        // fullname format leaves at either end. For example, a first name with no last name yields
        // just the first name.
        if (user != null) textView.text = textView.context.getString(
                R.string.fullname,
                (user.firstName ?: ""),
                (user.lastName ?: "")
        ).trim()
    }

    @BindingAdapter("full_name")
    @JvmStatic
    fun setFullName(textView: TextView, user: Expandable<UserContentClient.User>?) {
        if (user != null) {
            val userData = if (user.isEmpty()) null else user.data
            if (userData != null) {
                textView.text = textView.context.getString(
                        R.string.fullname,
                        (userData.firstName ?: ""),
                        (userData.lastName ?: "")
                ).trim()
            }
        }
    }

    @BindingAdapter("full_name")
    @JvmStatic
    fun setFullName(textView: TextView, user: UserInfo?) {
        if (user != null) textView.text = textView.context.getString(
                R.string.fullname,
                (user.profile?.firstName ?: ""),
                (user.profile?.lastName ?: "")
        ).trim()
    }

    @BindingAdapter("text_with_tags")
    @JvmStatic
    fun setCommentText(view: TextView, comment: UserContentClient.UserContent.Comment?) {
        if (comment == null) return
        // The text becomes a SpannableString, then passes through four steps in order: the
        // replied-to user, @-mentions, hashtags, and links. Every step is null-propagating, so a
        // comment with no text sets the view's text to null and clears it.
        view.text = comment.comment?.data?.text
                ?.let { SpannableString(it) }
                ?.atify(comment.comment.data?.replyToUserId)
                ?.atify(KUtils.MENTION_PATTERN, 0)
                ?.tagify(KUtils.HASH_TAG_PATTERN, 0)
                ?.linkify()
    }

    @BindingAdapter("text_with_tags")
    @JvmStatic
    fun setCommentText(view: ExpandableTextLayout, comment: UserContentClient.UserContent?) {
        // A comment of any other UserContent subtype falls into else and leaves the view
        // unchanged.
        if (comment == null) return
        // Status 2 marks a deleted comment
        when (comment) {
            is UserContentClient.UserContent.UserComment ->
                view.setText(if (comment.status == 2)
                    view.context.getString(R.string.commentary_deleted) else
                    comment.text
                            ?.let { SpannableString(it) }
                            ?.atify(comment.user.id)
                            ?.atify(KUtils.MENTION_PATTERN, 0)
                            ?.tagify(KUtils.HASH_TAG_PATTERN, 0)
                            ?.linkify()
                )
            is UserContentClient.UserContent.Comment ->
                view.setText(if (comment.status == 2)
                    view.context.getString(R.string.commentary_deleted) else
                    comment.comment?.data?.text
                            ?.let { SpannableString(it) }
                            ?.atify(comment.comment.data?.replyToUserId)
                            ?.atify(KUtils.MENTION_PATTERN, 0)
                            ?.tagify(KUtils.HASH_TAG_PATTERN, 0)
                            ?.linkify())
            else -> Unit
        }
    }

    @BindingAdapter("layoutMarginTop")
    @JvmStatic
    fun setLayoutMarginTop(view: View, dimen: Float) {
        // The cast throws ClassCastException when the parent's layout params are not
        // MarginLayoutParams. The Float is truncated, so 7.9 becomes a 7 px margin.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = dimen.toInt()
        // Assigning the params back makes the view request a new layout with the changed margin.
        view.layoutParams = params
    }

    @BindingAdapter("transaction_state_icon")
    @JvmStatic
    fun setTransactionStateIcon(view: ImageView, status: JoysClient.Status?) {
        // CLOSED maps to the completed icon and WAITING to the processing icon. Every other status
        // gets the rejected icon. A null status leaves the icon unchanged.
        if (status != null) {
            view.setImageDrawable(AppCompatResources.getDrawable(
                    view.context,
                    when (status) {
                        JoysClient.Status.TRANSACTION_CLOSED ->
                            R.drawable.ic_transaction_completed
                        JoysClient.Status.TRANSACTION_WAITING ->
                            R.drawable.ic_transaction_processing
                        else -> R.drawable.ic_transaction_rejected
                    }))
        }
    }

    @BindingAdapter("signed_amount")
    @JvmStatic
    fun setSignedAmount(view: TextView, transaction: JoysClient.Transaction?) {
        if (transaction == null) return

        // Cashback uses paidCashbackAmount as given. CREDIT uses the amount as positive. Every
        // other type negates the amount, and a null amount counts as 0. For example, a DEBIT of
        // 150 becomes -150.
        val amount = when {
            transaction.cashback != null -> transaction.cashback.paidCashbackAmount
            transaction.type == JoysClient.Type.TRANSACTION_CREDIT -> (transaction.amount
                    ?: 0).toBigDecimal()
            else -> (-(transaction.amount ?: 0)).toBigDecimal()
        }

        // Reads two colours from the theme: the primary text colour and the highlight colour.
        val array = view.context.obtainStyledAttributes(intArrayOf(
                android.R.attr.textColorPrimary,
                android.R.attr.textColorHighlight))

        var colorPrimary: Int
        var colorNormal: Int
        var colorHighlight: Int

        // Each colour falls back to opaque black when the attribute is absent or can't be read.
        // The finally block recycles the TypedArray on every path.
        try {
            colorPrimary = array.getColor(0, 0xff000000.toInt())
            colorHighlight = array.getColor(1, 0xff000000.toInt())
            colorNormal = colorPrimary
        } catch (ex: Exception) {
            colorPrimary = 0xff000000.toInt()
            colorNormal = 0xff000000.toInt()
            colorHighlight = 0xff000000.toInt()
        } finally {
            array.recycle()
        }

        // Negative and zero amounts are drawn in the primary text colour, and positive amounts in
        // the highlight colour.
        view.text = formatAmount(
                amount,
                hasSign = true,
                hasCurrency = true,
                negativeColor = colorNormal,
                positiveColor = colorHighlight,
                zeroColor = colorPrimary)
    }

    @BindingAdapter("signed_amount_only")
    @JvmStatic
    fun setSignedAmountNoCurrency(view: TextView, transaction: JoysClient.Transaction?) {
        if (transaction == null) return

        val amount = when {
            transaction.cashback != null -> transaction.cashback.paidCashbackAmount
            transaction.type == JoysClient.Type.TRANSACTION_CREDIT -> (transaction.amount
                    ?: 0).toBigDecimal()
            else -> (-(transaction.amount ?: 0)).toBigDecimal()
        }

        val array = view.context.obtainStyledAttributes(intArrayOf(
                android.R.attr.textColorPrimary,
                android.R.attr.textColorHighlight))

        var colorPrimary: Int
        var colorNormal: Int
        var colorHighlight: Int

        try {
            colorPrimary = array.getColor(0, 0xff000000.toInt())
            colorHighlight = array.getColor(1, 0xff000000.toInt())
            colorNormal = colorPrimary
        } catch (ex: Exception) {
            colorPrimary = 0xff000000.toInt()
            colorNormal = 0xff000000.toInt()
            colorHighlight = 0xff000000.toInt()
        } finally {
            array.recycle()
        }

        view.text = formatAmount(
                amount,
                hasSign = false,
                hasCurrency = true,
                negativeColor = colorNormal,
                positiveColor = colorHighlight,
                zeroColor = colorPrimary)
    }


    @BindingAdapter("amount")
    @JvmStatic
    fun setAmount(view: TextView, amount: BigDecimal?) {
        // A null amount is shown as a formatted zero rather than left blank.
        view.text = formatAmount(amount ?: BigDecimal.ZERO)
    }

    @BindingAdapter("amount")
    @JvmStatic
    fun setAmount(view: TextView, amount: Long?) {
        // The Long overload wraps the value in a BigDecimal, so both overloads format the same
        // way.
        view.text = formatAmount(if (amount != null) BigDecimal(amount) else BigDecimal.ZERO)
    }

    @BindingAdapter("amount_joys")
    @JvmStatic
    fun setAmountJoys(view: TextView, amount: BigDecimal?) {
        view.text = "${formatAmount(amount ?: BigDecimal.ZERO)} Joys"
    }

    @BindingAdapter("transfer_amount_joys")
    @JvmStatic
    fun setTransferAmountJoys(view: TextView, amount: BigDecimal?) {

        // The TransferViewModel comes from the hosting activity's ViewModelProvider, so it is the
        // same instance every view of that activity sees. With no such activity, the text is not
        // changed.
        val context = Utils.getRngActivity(view.context)

        if (context != null) {

            val model = ViewModelProvider(context).get(TransferViewModel::class.java)

            // The amount is shown only for a withdraw whose profitsString is not null or blank. In
            // every other case the amount_hint string is shown instead.
            view.text =
                    if (model.isWithdraw) {
                        if (model.profitsString.value.isNullOrBlank()) context.getString(R.string.amount_hint) else
                            "${formatAmount(amount ?: BigDecimal.ZERO)} Joys"
                    } else
                        context.getString(R.string.amount_hint)
        }
    }

    @BindingAdapter("balanceJoys")
    @JvmStatic
    fun setBalanceJoys(view: TextView, amount: BigDecimal?) {
        // The text starts with " = " so it can follow another value on the same line.
        view.text = " = ${formatAmount(amount ?: BigDecimal.ZERO)} Joys"
    }


    @BindingAdapter("transaction_name")
    @JvmStatic
    fun setTransactionName(view: TextView, transaction: JoysClient.Transaction?) {
        // The priority is cashback title, then wallet, then the correspondent's full name. A null
        // transaction, or one with none of these, leaves the text as it was.
        when {
            transaction?.cashback != null -> view.text = transaction.cashback.manufacturerTitle
            transaction?.withdraw != null -> view.text = transaction.withdraw.wallet
            transaction?.correspondent != null -> setFullName(view, transaction.correspondent)
        }
    }

    @BindingAdapter("transaction_control_action")
    @JvmStatic
    fun setTransactionControlAction(view: VectorCompatTextView,
                                    transactionVM: TransactionViewModelBase?) {
        // WITHDRAW offers a repeat withdraw and DEBIT offers a repeat transfer, each with its icon
        // drawn above the text. Other types leave the text and icon unchanged.
        if (transactionVM?.transaction?.get()?.type == JoysClient.Type.TRANSACTION_WITHDRAW) {
            view.setText(R.string.transaction_action_repeat_withdraw)
            view.setCompoundDrawablesWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(view.context, R.drawable.ic_button_withdraw),
                    null, null)
        } else if (transactionVM?.transaction?.get()?.type == JoysClient.Type.TRANSACTION_DEBIT) {
            view.setText(R.string.transaction_action_repeat_transfer)
            view.setCompoundDrawablesWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(view.context, R.drawable.ic_button_transfer),
                    null, null)
        }
    }

    @BindingAdapter("transaction_details")
    @JvmStatic
    fun setTransactionDetails(container: LinearLayout,
                              transaction: JoysClient.Transaction?) {
        if (transaction == null) return

        // Clears earlier rows first, so a rebind replaces the details instead of adding a second
        // set.
        container.removeAllViews()

        val res = container.resources

        // A withdraw gets exchange-rate and converted-amount rows, each formatted with the
        // joys_amount string.
        if (transaction.type == JoysClient.Type.TRANSACTION_WITHDRAW) {
            container.addView(TransactionDetailView(container.context).apply {
                init(res.getString(R.string.transaction_label_exchange_rate),
                        res.getString(R.string.joys_amount, transaction.withdraw?.rate))
            })

            container.addView(TransactionDetailView(container.context).apply {
                init(res.getString(R.string.transaction_label_converted),
                        res.getString(R.string.joys_amount, transaction.withdraw?.joysAmount))
            })
        }

        // The date row is always added, in day.month.year hours:minutes form.
        container.addView(TransactionDetailView(container.context).apply {
            init(res.getString(R.string.transaction_label_date),
                    DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").format(transaction.created))
        })

        // The status row is skipped for cashback transactions. Otherwise a withdraw gets four rows
        // in all, and a cashback transaction gets one.
        if (transaction.cashback == null) {
            container.addView(TransactionDetailView(container.context).apply {
                init(
                        res.getString(R.string.transaction_label_status),
                        res.getString(when (transaction.status) {
                            JoysClient.Status.TRANSACTION_CLOSED ->
                                R.string.joys_transaction_state_completed
                            JoysClient.Status.TRANSACTION_WAITING ->
                                R.string.joys_transaction_state_processing
                            else -> R.string.joys_transaction_state_rejected
                        }),
                        AppCompatResources.getDrawable(container.context, when (transaction.status) {
                            JoysClient.Status.TRANSACTION_CLOSED ->
                                R.drawable.ic_transaction_completed
                            JoysClient.Status.TRANSACTION_WAITING ->
                                R.drawable.ic_transaction_processing
                            else ->
                                R.drawable.ic_transaction_rejected
                        }))
            })
        }
    }

    @BindingAdapter("transaction_details_short")
    @JvmStatic
    fun setTransactionDetailsShort(container: LinearLayout,
                                   transaction: JoysClient.Transaction?) {
        if (transaction == null) return

        // Clears the container as well, so a transaction that is not a withdraw leaves it empty.
        container.removeAllViews()

        val res = container.resources

        if (transaction.type == JoysClient.Type.TRANSACTION_WITHDRAW) {

            container.addView(TransactionDetailView(container.context).apply {
                init(res.getString(R.string.transaction_label_exchange_rate),
                        res.getString(R.string.joys_amount, transaction.withdraw?.rate))
                // Tags the rate row so it can be found with a tag lookup.
                tag = "exchange_rate"
            })

            container.addView(TransactionDetailView(container.context).apply {
                init(res.getString(R.string.transaction_label_converted),
                        res.getString(R.string.joys_amount, transaction.withdraw?.joysAmount))
            })
        }
    }

    @BindingAdapter("adapter")
    @JvmStatic
    fun <T : RecyclerView.ViewHolder> setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<T>?) {
        // A null adapter keeps the current one. It does not detach it.
        if (adapter != null) view.adapter = adapter
    }

    @BindingAdapter("step_state")
    @JvmStatic
    fun setStepState(view: ImageView, step: Int?) {
        // viewStep is the step this icon stands for, and a null step counts as 0.
        val viewStep = step ?: 0
        Utils.getRngActivity(view.context)?.let { activity ->
            val stepData = ViewModelProvider(activity).get(TransferViewModel::class.java).step
            // An observer left by an earlier bind of this view is removed first.
            stepObservers.remove(view)?.let { stepData.removeObserver(it) }
            // The observer lives as long as the activity's registration on the LiveData, so it
            // holds the view only weakly. Once the view is collected, the callback does nothing.
            val viewRef = WeakReference(view)
            val observer = Observer<Int?> {
                    val currentStep = it ?: 0
                    // Compares the model's current step with this icon's step. A later step sets
                    // the checked state, the same step sets the selected state, and an earlier
                    // step sets no state. With viewStep 2, for example, current steps 3, 2 and 1
                    // give checked, selected and none.
                    viewRef.get()?.setImageState(if (currentStep > viewStep)
                        intArrayOf(android.R.attr.state_checked) else {
                        // The greater-than case is already handled above, so this test matches
                        // only equality.
                        if (currentStep >= viewStep)
                            intArrayOf(android.R.attr.state_selected) else intArrayOf()
                    }, false)
                }
            // The observer is stored before it is registered, so the next bind of this view can
            // always find it and remove it.
            stepObservers[view] = observer
            // Observing with the activity as lifecycle owner removes the registration when the
            // activity is destroyed. LiveData sends the current value once the activity is at
            // least started.
            stepData.observe(activity, observer)

        }
    }

    @BindingAdapter("list_criteria_preview")
    @JvmStatic
    fun setListCriteriaPreview(view: TextView, list: Array<out Any>?) {
        // Joins the items' toString values with ", ", so "A" and "B" become "A, B". A null list,
        // an empty list or a blank result hides the view.
        val str = list?.joinToString(", ") { it.toString() }
        if (str.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            view.text = str
            view.visibility = View.VISIBLE
        }
    }

    @BindingAdapter("price_hint")
    @JvmStatic
    fun setPriceHint(view: TextView, value: String?) {
        // Uses the default locale's decimal separator. With a comma locale, "12.50" becomes
        // "12,50".
        val localDecimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
        val str = value?.replace('.', localDecimalSeparator)
        view.hint = "${view.context.getString(R.string.filter_by_price_from)} $str"
    }

    @BindingAdapter("price_hint_to")
    @JvmStatic
    fun setPriceHintTo(view: TextView, value: String?) {
        // Same separator swap as setPriceHint, with the "to" label in front.
        val localDecimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
        val str = value?.replace('.', localDecimalSeparator)
        view.hint = "${view.context.getString(R.string.filter_by_price_to)} $str"
    }

    @BindingAdapter("checked_sort")
    @JvmStatic
    fun setCheckedSort(view: VectorCompatTextView, checked: Boolean?) {
        // compoundDrawables is ordered left, top, right, bottom.
        val res = view.compoundDrawables
        // When not checked, the left drawable is removed.
        res[0] = if (checked == true)
            ContextCompat.getDrawable(view.context, R.drawable.ic_apply) else null
        // The top, right and bottom drawables are set again unchanged, so only the left one
        // changes. The intrinsic-bounds call resets all their bounds.
        view.setCompoundDrawablesWithIntrinsicBounds(res[0], res[1], res[2], res[3])
    }

    @BindingAdapter("amount_rub")
    @JvmStatic
    fun setAmountRub(view: TextView, amountRub: BigDecimal?) {
        // A null amount shows the price_default string. Otherwise the formatted amount is followed
        // by the rouble string.
        if (amountRub == null)
            view.text = view.resources.getString(R.string.price_default)
        else
            view.text = "${formatReceiptItemAmount(amountRub)} ${view.resources
                    .getString(R.string.rub)}"
    }

    @BindingAdapter("amount_kopeck")
    @JvmStatic
    fun setAmountKopeck(view: TextView, amountKopeck: BigDecimal?) {
        // The kopeck value is divided by Utils.HUNDRED before formatting, and a null value shows
        // price_default.
        if (amountKopeck == null)
            view.text = view.resources.getString(R.string.price_default)
        else
            view.text = "${formatReceiptItemAmount(amountKopeck.divide(Utils.HUNDRED))} ${view.resources
                    .getString(R.string.rub)}"
    }

    @BindingAdapter("quantified_amount_kopeck")
    @JvmStatic
    fun setQuantifiedAmountKopeck(view: TextView, receiptItem: ReceiptClient.ReceiptItem?) {
        // A null item and a null price both give price_default. Otherwise the text is "quantity x
        // unit price" followed by the rouble string.
        if (receiptItem?.price == null)
            view.text = view.resources.getString(R.string.price_default)
        else
            view.text = "${receiptItem.quantity} x ${formatReceiptItemAmount(receiptItem.price
                    .divide(Utils.HUNDRED))} ${view.resources.getString(R.string.rub)}"
    }

    /** The tax-service check state of a receipt (status_fns), in words. */
    @BindingAdapter("receipt_status")
    @JvmStatic
    fun setReceiptStatus(textView: TextView, header: ReceiptClient.ReceiptHeader?) {
        // A null header, or any status not listed here, maps to receipt_status_other.
        textView.setText(when (header?.status) {
            ReceiptClient.ReceiptStatus.NEW.status -> R.string.receipt_status_new
            ReceiptClient.ReceiptStatus.VALID.status -> R.string.receipt_status_valid
            ReceiptClient.ReceiptStatus.INVALID.status -> R.string.receipt_status_invalid
            else -> R.string.receipt_status_other
        })
    }

    @BindingAdapter("date_time")
    @JvmStatic
    fun setDateTime(textView: TextView, time: LocalDateTime?) {
        // A null time keeps the previous text.
        if (time != null)
            textView.text = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").format(time)
    }

    @BindingAdapter("base_date")
    @JvmStatic
    fun setBaseDate(textView: TextInputEditText, time: LocalDate?) {
        // Fills the field's text, while the next adapter fills only its hint in the same
        // day.month.year form.
        if (time != null)
            textView.setText(DateTimeFormatter.ofPattern("dd.MM.yyyy").format(time))
    }

    @BindingAdapter("base_date_hint")
    @JvmStatic
    fun setBaseDateHint(textView: TextInputEditText, time: LocalDate?) {
        if (time != null)
            textView.hint = DateTimeFormatter.ofPattern("dd.MM.yyyy").format(time)
    }

    @BindingAdapter("base_time")
    @JvmStatic
    fun setBaseTime(textView: TextInputEditText, time: LocalTime?) {
        if (time != null)
            // Hours are formatted in 24-hour form, and a null time changes nothing.
            textView.setText(DateTimeFormatter.ofPattern("HH:mm").format(time))
    }

    @BindingAdapter("receipt_sum")
    @JvmStatic
    fun setReceiptSum(view: TextView, sum: BigDecimal?) {
        // forceSign = true asks formatReceiptAmount for a sign on the sum. A null sum is passed
        // through as is.
        view.text = formatReceiptAmount(
            view.context,
            sum,
            forceSign = true
        )
    }

    @BindingAdapter("log_header_click")
    @JvmStatic
    fun setLogClick(view: View, type: String) {
        // The open/closed state belongs to this listener only, so every bind starts again from
        // closed.
        var closed = true
        // Each tap toggles the block; only expanding it is logged
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                closed = !closed
                if (!closed) {
                    val json = JSONObject()
                    json.put("Тип", type)
                    AmplitudeManager.logEvent(
                        "Раскрытие блока на главной",
                        properties = json
                    )
                }
            }
            // Returning false leaves the touch unconsumed, so the view's own click handling still
            // runs.
            false
        }
    }

    @BindingAdapter("fts_account_state_icon")
    @JvmStatic
    fun setFtsAccountStateIcon(view: ImageView, state: FtsManagementViewModel.FtsAccountState?) {
        // A state with a theme attribute tints the icon with that attribute's colour, falling back
        // to opaque black if it can't be read. A state without one leaves the existing tint as it
        // was.
        state?.let {
            it.attrId?.let {
                val attrs = intArrayOf(it)
                val typedArray: TypedArray = view.context
                    .obtainStyledAttributes(attrs)
                var color = 0xff000000.toInt()
                try {
                    color = typedArray.getColor(0, 0xff000000.toInt())
                } catch (e: Exception) {
                } finally {
                    typedArray.recycle()
                }
                ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
            }
        }
        // A null state, or a null iconId, clears the drawable.
        view.setImageDrawable(state?.iconId?.let {
            ContextCompat.getDrawable(view.context, it)
        })
    }

    @BindingAdapter("fts_account_state")
    @JvmStatic
    fun setFtsAccountState(view: TextView, state: FtsManagementViewModel.FtsAccountState?) {
        // A missing titleId, or any titleId of 0 or less, clears the text.
        val titleId = state?.titleId ?: 0
        if (titleId > 0)
            view.setText(titleId)
        else
            view.text = null
    }

    @BindingAdapter("productCircleImageUri")
    @JvmStatic
    fun setProductCircleImageUri(image: ImageView, uri: Uri?) {
        // GlideApp.with(image) ties the request to the lifecycle of whatever hosts the view.
        val requestManager = GlideApp.with(image)
        requestManager.clear(image)
        requestManager
            .load(uri)
            .placeholder(R.drawable.product_placeholder_add_photo)
            .error(R.drawable.product_placeholder_add_photo)
            .transforms(CircleCrop())
            .into(image)
    }

    @BindingAdapter("productCircleImageUri")
    @JvmStatic
    fun setProductCircleImageUri(image: ImageView, uri: String?) {
        // A null string becomes a null Uri, so the product placeholder is shown.
        setProductCircleImageUri(image, uri?.let { Uri.parse(it) })
    }

    @BindingAdapter("productCircleImageUri")
    @JvmStatic
    fun setProductCircleImageUri(image: ImageView, entityData: UserContentClient.UserContentEntity?) {
        // A product takes precedence over a shop. For a product the first image is used, and for a
        // shop its picture.
        val imageUri: String? = when {
            entityData?.product != null -> {
                entityData.product?.images?.firstOrNull()
            }
            entityData?.shop != null -> {
                entityData.shop?.picture
            }
            else -> null
        }
        // The same drawable serves as both placeholder and error image: offline_shopping for a
        // shop, and the add-photo drawable otherwise.
        val errorDrawable =  when {
            entityData?.product != null -> R.drawable.product_placeholder_add_photo
            entityData?.shop != null -> R.drawable.offline_shopping
            else -> R.drawable.product_placeholder_add_photo
        }
        val requestManager = GlideApp.with(image)
        requestManager.clear(image)
        requestManager
            .load(Utils.getImageUri(imageUri))
            .placeholder(AppCompatResources.getDrawable(image.getContext(), errorDrawable))
            .error(AppCompatResources.getDrawable(image.getContext(), errorDrawable))
            .transforms(CircleCrop())
            .into(image)
    }

    @BindingAdapter("entityText")
    @JvmStatic
    fun setEntityText(textView: TextView, entityData: UserContentClient.UserContentEntity?) {
        // Product title first, then shop title. With neither, the text is set to null and cleared.
        val text = when {
            entityData?.product != null -> entityData.product?.title
            entityData?.shop != null -> entityData.shop?.title
            else -> null
        }
        textView.setText(text)
    }

    @BindingAdapter("ratingWithEntity")
    @JvmStatic
    fun setRatingWithEntity(ratingF: XRatingViewF, entityData: UserContentClient.UserContentEntity?) {
        // Same product-before-shop order. A missing entity, or a null rating, becomes 0.
        val rating = when {
            entityData?.product != null -> entityData.product?.ratingF
            entityData?.shop != null -> entityData.shop?.ratingF
            else -> 0f
        }
        ratingF.rating = (rating ?: 0f).toFloat()
    }

    @BindingAdapter("loadPromoImage")
    @JvmStatic
    fun loadPromoImage(image: ImageView, imageUrl: String) {
        // The transforms run in order: fit inside the bounds, fill the background white, round the
        // corners at 4 dp, then draw a 1 dp white border on the same 4 dp rounded rectangle.
        GlideApp.with(image)
            .load(Utils.getImageUrl(imageUrl))
            .transform(
                CenterInside(),
                BackgroundColorTransformation(Color.WHITE),
                RoundedCorners(Utils.dpToPx(4)),
                BorderTransformation(Color.WHITE, Utils.dpToPx(1), BorderTransformation.MODE_ROUNDED_RECT, Utils.dpToPx(4))
            )
            .into(image)
    }

    @BindingAdapter("loadImage")
    @JvmStatic
    fun loadImage(image: ImageView, imageRes: Int) {
        GlideApp.with(image)
            .load(imageRes)
            .transform(CenterInside())
            .into(image)
    }

    @BindingAdapter("setProfitAmount")
    @JvmStatic
    fun setProfitAmount(view: TextView, promocode: PromoClient.Promocode) {
        val res = view.resources
        // A cost of 0 shows the free string. Otherwise the purchased price string is chosen when a
        // promocode is present, and the plain price string when it is not, followed by the cost
        // and the plural word matching that cost.
        if (promocode.cost == 0) {
            view.text = Html.fromHtml(res.getString(R.string.free))
        } else {
            val stringId =
                if (promocode.promocode != null) R.string.promocode_price_purchased
                else R.string.promocode_price
            val profitsString = res.getQuantityString(R.plurals.profits_amount, promocode.cost)
            view.text = Html.fromHtml(res.getString(stringId, promocode.cost.toString(), profitsString))
        }
    }

    /**
     * The binding applies only when a layout sets both attributes, since they are declared as a
     * pair.
     */
    @BindingAdapter(
        value = [
            "textFromHtml",
            "setCustomClick"
        ]
    )
    @JvmStatic
    fun setTextFromHtml(textView: TextView, html: String, viewGroup: ViewGroup) {
        textView.text = Html.fromHtml(html)
        // LinkMovementMethod handles taps on links in the HTML text.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Clicks outside of links are passed on to the parent
        textView.setOnClickListener {
            // The tap is forwarded only when the text has no selection, with both ends at -1,
            // which the check takes to mean no link was hit.
            if (textView.selectionStart == -1 && textView.selectionEnd == -1) {
                viewGroup.performClick()
            }
        }
    }

    @BindingAdapter("tint")
    @JvmStatic
    fun setTint(button: ImageButton, color: Int) {
        // mutate gives this button its own drawable state, so the tint does not reach other views
        // sharing the same drawable. A button with no drawable is left alone.
        button.drawable?.mutate()?.let {
            DrawableCompat.setTint(it, color)
            button.setImageDrawable(it)
        }
    }

    @BindingAdapter("is_shimmering")
    @JvmStatic
    fun setShimmering(v: ShimmerFrameLayout, value: Boolean?) {
        // Both null and false stop the shimmer.
        if (value == true) {
            v.startShimmer()
        } else {
            v.stopShimmer()
        }
    }

    @BindingAdapter("text")
    @JvmStatic
    fun setText(tv: TextView, value: Spannable?) {
        // Skips setText when nothing has changed, so two-way binding does not reset the cursor or
        // fire textAttrChanged again, which would send the value back through getText.
        val oldValue = tv.text
        // Also returns early when the same object comes back from getText, or when null arrives
        // and the old text is empty.
        if (value === oldValue || value == null && oldValue.isEmpty()) {
            return
        }
        // A Spannable is always a Spanned, so any non-null value is compared here with equals. The
        // else branch is reached only for null over non-empty text. For example, null over "abc"
        // makes haveContentsChanged return true, and the text is cleared.
        if (value is Spanned) {
            if (value == oldValue) {
                return
            }
        } else if (!haveContentsChanged(value, oldValue)) {
            return
        }
        tv.setText(value)
    }

    @InverseBindingAdapter(attribute = "text", event = "android:textAttrChanged")
    @JvmStatic
    fun getText(tv: TextView): Spannable {
        // Returns the view's editable buffer. For an EditText this is the same object that tv.text
        // gives, so when it is bound straight back the identity check in setText stops the round
        // trip.
        return tv.editableText
    }

    @BindingAdapter("layout_width")
    @JvmStatic
    fun setLayoutWidth(v: View, width: Int?) {
        // The width is taken as raw pixels, and a null width changes nothing.
        if (width != null) {
            val layoutParams = v.layoutParams
            layoutParams.width = width
            // Assigning the params back makes the view request a layout with the new width.
            v.layoutParams = layoutParams
        }
    }

    private fun haveContentsChanged(str1: CharSequence?, str2: CharSequence?): Boolean {
        // Compares characters only and ignores spans. Null against non-null counts as changed, two
        // nulls do not, and a length difference counts as changed before any character is checked.
        if ((str1 == null) != (str2 == null)) {
            return true
        } else if (str1 == null) {
            return false
        }
        val length = str1.length
        if (length != str2!!.length) {
            return true
        }
        // Stops at the first mismatch. For "ab" against "ac", that is index 1.
        for (i in 0 until length) {
            if (str1[i] != str2[i]) {
                return true
            }
        }
        return false
    }

    @BindingAdapter("enabled")
    @JvmStatic
    fun setEnabled(v: View, value: Boolean?) {
        // Null is treated as false, so the view is disabled.
        v.isEnabled = value == true
    }

    @BindingAdapter("selected")
    @JvmStatic
    fun setSelected(v: View, value: Boolean?) {
        // Null is treated as false, so the view is deselected.
        v.isSelected = value == true
    }

    @BindingAdapter("layout_height")
    @JvmStatic
    fun setLayoutHeight(v: View, height: Int?) {
        if (height != null) {
            // The Int is read as a dimension resource id and converted to pixels. The value is
            // written into the existing params object, and a view with no params is skipped.
            v.layoutParams?.height = v.resources.getDimensionPixelSize(height)
        }
    }

    @BindingAdapter("layout_height")
    @JvmStatic
    fun setLayoutHeight(v: View, height: Float?) {
        if (height != null) {
            // The Float is taken as pixels and rounded half up, so 12.5 becomes 13.
            v.layoutParams?.height = height.roundToInt()
        }
    }

    @BindingAdapter("on_single_click")
    @JvmStatic
    fun setSingleClickListener(v: View, listener: View.OnClickListener?) {
        // The wrapper is installed even when the listener is null, and in that case a click does
        // nothing.
        v.setSingleClickListener { listener?.onClick(v) }
    }

    @BindingAdapter("price_with_locale")
    @JvmStatic
    fun setPriceWithLocale(editText: TextInputEditText, value: BigDecimal?) {
        if (value != null) {
            // String.format with %.2f uses the default locale and rounds the BigDecimal half up.
            // For example, 1.005 gives "1.01", or "1,01" in a comma locale.
            editText.setText(String.format("%.2f", value))
        } else {
            // A null value empties the field.
            editText.text = null
        }
    }

    @BindingAdapter("set_promocode")
    @JvmStatic
    fun setPromoCode(v: TextView, value: String?) {
        // A null value shows empty text. For "ABC§123", the loop cuts the text at index 3 and
        // shows "ABC".
        var str = value ?: ""
        // Only the part before the first '§' is shown
        for (i in str.indices) {
            if (str[i] == '§') {
                str = str.substring(0, i)
                break
            }
        }
        v.text = str
    }

    @BindingAdapter("user_content_comment_header")
    @JvmStatic
    fun setUserContentCommentHeader(textView: TextView, data: UserContentClient.UserContent.Comment) {
    }
}
