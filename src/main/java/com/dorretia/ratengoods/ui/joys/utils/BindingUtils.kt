/*
 * Supplies data-binding adapters for the joys screens. Three of them turn a JoysClient.Cashback
 * into a circular logo on an ImageView, and one turns a JoysClient.Transaction into amount text
 * and color on a TextView. The product and offer logos load through Glide with a circle crop and a
 * fallback image. The receipt logo is drawn directly with a RetailDrawable set in the Roboto
 * regular font.
 */
package com.dorretia.ratengoods.ui.joys.utils

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable

object BindingUtils {

    @JvmStatic
    @BindingAdapter("cashback_product_logo")
    fun setCashbackProductLogo(view: ImageView, cashback: JoysClient.Cashback?) {
        // Shown by error() when the load fails. The image URI comes from the key of the product's
        // first image, and any missing link in the cashback, product, images chain passes null to
        // getImageUri.
        val placeholder = AppCompatResources.getDrawable(
            view.context,
            R.drawable.product_placeholder_medium_circle_empty
        )

        // DiskCacheStrategy.RESOURCE stores the circle-cropped result on disk, so a later bind of
        // the same image skips decoding and cropping.
        GlideApp.with(view)
            .load(
                com.dorretia.ratengoods.tools.utils.Utils.getImageUri(
                    cashback?.product?.images?.map { it.key }?.firstOrNull()
                )
            )
            .error(placeholder)
            .transforms(CircleCrop())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("cashback_receipt_logo")
    fun setCashbackReceiptLogo(view: ImageView, cashback: JoysClient.Cashback?) {
        val context = view.context
        val typeFace = ResourcesCompat.getFont(context, R.font.roboto_regular)
        // With no receipt, the drawable gets a null inn and a fixed one-letter label. Otherwise it
        // is built from the receipt's inn and its short shop name.
        val receipt = cashback?.receipt

        if (receipt == null) {
            view.setImageDrawable(
                RetailDrawable(null, "\u0427", typeFace!!)
            )
        } else {
            view.setImageDrawable(
                RetailDrawable(receipt.inn, receipt.shopNameShort, typeFace!!)
            )
        }
    }

    @JvmStatic
    @BindingAdapter("cashback_offer_logo")
    fun setCashbackOfferLogo(view: ImageView, cashback: JoysClient.Cashback?) {
        // Passed to error() as a resource id, unlike the product adapter, which resolves a
        // Drawable first. It is shown when loading the manufacturer logo fails.
        val placeholder = R.drawable.manufacturer_placeholder_circle_empty

        GlideApp.with(view.context)
            .load(com.dorretia.ratengoods.tools.utils.Utils.getImageUri(cashback?.manufacturerLogoId))
            .error(placeholder)
            .transforms(CircleCrop())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("signed_amount_currency")
    fun setSignedAmountCurrency(view: TextView, transaction: JoysClient.Transaction?) {
        // Theme colors are read below in the same order as the attribute array: index 0 is primary
        // and index 1 is highlight. Black is used whenever a value can't be read.
        var textColorPrimary = Color.BLACK
        var textColorHighlight = Color.BLACK

        view.context.obtainStyledAttributes(
            intArrayOf(
                android.R.attr.textColorPrimary,
                android.R.attr.textColorHighlight
            )
        ).apply {
            try {
                textColorPrimary = getColor(0, Color.BLACK)
                textColorHighlight = getColor(1, Color.BLACK)
            } catch (e: Exception) {
                textColorPrimary = Color.BLACK
            } finally {
                // recycle() sits in finally, so the TypedArray is returned even if getColor
                // throws.
                recycle()
            }
        }

        // A null transaction clears the text but leaves whatever color the view already had. A
        // cashback takes precedence over the transaction type and is always highlighted.
        if (transaction == null) {
            view.text = null
        } else if (transaction.cashback != null) {
            // getQuantityText only picks the plural form for the count; no number is inserted into
            // the text. The count is the paid cashback truncated to an Int, so 2.9 selects the
            // form for 2.
            view.text = view.resources.getQuantityText(
                R.plurals.transfer_confirmation_amount,
                transaction.cashback!!.paidCashbackAmount.toInt()
            )
            view.setTextColor(textColorHighlight)
        } else {
            // Only credit transactions use the highlight color; every other type uses the primary
            // text color. A null amount selects the plural form for 0.
            when (transaction.type) {
                JoysClient.Type.TRANSACTION_CREDIT -> {
                    view.text = view.resources.getQuantityText(
                        R.plurals.transfer_confirmation_amount,
                        transaction.amount?.toInt() ?: 0
                    )
                    view.setTextColor(textColorHighlight)
                }
                else -> {
                    view.text = view.resources.getQuantityText(
                        R.plurals.transfer_confirmation_amount,
                        transaction.amount?.toInt() ?: 0
                    )
                    view.setTextColor(textColorPrimary)
                }
            }
        }
    }

}
