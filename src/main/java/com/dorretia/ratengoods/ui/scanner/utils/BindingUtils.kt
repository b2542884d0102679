/*
 * Provides data binding adapters that format scanner product data into views. These are review
 * counts with plural labels, the average price, the rating text and colour, a card stroke coloured
 * by cashback or rating, and a barcode-format label drawn as a start compound drawable. Null
 * inputs fall back to zero or to a cleared state rather than failing.
 */
package com.dorretia.ratengoods.ui.scanner.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.amplitude.MiscEvents
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.TextDrawable
import com.dorretia.ratengoods.tools.utils.withStyledAttrs
import com.dorretia.ratengoods.ui.joys.utils.Utils
import com.dorretia.ratengoods.ui.scanner.engine.detector.Barcode

import java.math.BigDecimal
import kotlin.math.roundToInt

object BindingUtils {
    @JvmStatic
    @BindingAdapter("reviews")
    fun setReviews(view: TextView, value: Int?) {
        // A null count is treated as 0, and the same number both fills the string and selects the
        // plural form.
        val reviewsCount = value ?: 0
        view.text = view.resources.getString(
            R.string.scanner_reviews_count,
            reviewsCount,
            view.resources.getQuantityString(R.plurals.product_review_label, reviewsCount)
        )
    }

    @JvmStatic
    @BindingAdapter("ar_reviews")
    fun setArReviews(view: TextView, value: Int?) {
        val reviewsCount = value ?: 0
        view.text = view.resources.getString(
            R.string.ar_scanner_reviews_count,
            reviewsCount,
            view.resources.getQuantityString(R.plurals.product_review_label, reviewsCount)
        )
    }

    @JvmStatic
    @BindingAdapter("priceAverage")
    fun setPriceAverage(view: TextView, value: Float?) {
        val priceAverage = value ?: 0f
        view.text = when {
            // Null, zero and negative prices all show the default price string.
            priceAverage <= 0f -> view.resources.getString(R.string.price_default)
            else -> {
                // The float is widened to double before wrapping, so BigDecimal holds the float's
                // binary value rather than its decimal text.
                Utils.formatAmount(BigDecimal(priceAverage.toDouble()))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("rateAverage")
    fun setRateAverage(view: TextView, value: Product?) {
        // The text comes from ratingF, while the colour comes from the rounded rating, so the two
        // may be derived from different fields.
        val rateAverage = com.dorretia.ratengoods.tools.utils.Utils.roundRate(value?.rating ?: 0.0)
        view.text = com.dorretia.ratengoods.tools.utils.Utils.DEFAULT_NUMBER_FORMAT.format(value?.ratingF ?: 0.0)
        view.setTextColor(com.dorretia.ratengoods.tools.utils.Utils.getRateColor(view.context, rateAverage))
    }

    @JvmStatic
    @BindingAdapter("rateAverageBackgroundStroke")
    fun setRateAverageBackgroundStroke(view: FrameLayout, value: Product?) {
        val rateAverage = com.dorretia.ratengoods.tools.utils.Utils.roundRate(value?.rating ?: 0.0)
        // Only GradientDrawable backgrounds get a stroke; any other background is left untouched.
        val gradientDrawable = (view.background as? GradientDrawable)
        if (gradientDrawable != null) {
            // 8 dp converted to pixels, e.g. density 2.625 gives 21 px.
            val strokeWidth = (8 * view.resources.displayMetrics.density).roundToInt()
            // Cashback takes priority over the rating colour.
            val color = if (value?.hasCashback() == true)
                ResourcesCompat.getColor(view.resources, R.color.cashback, null)
            else com.dorretia.ratengoods.tools.utils.Utils.getRateColor(view.context, rateAverage)
            gradientDrawable.setStroke(strokeWidth, color)
        }
    }

    @JvmStatic
    @BindingAdapter("barcodeFormat")
    fun setBarcodeFormat(v: TextView, barcode: Barcode? = null) {
        // The label tint comes from the theme's textColorPrimary, falling back to black.
        v.context.withStyledAttrs(android.R.attr.textColorPrimary) {
            val tint = it.getColor(0, Color.BLACK)
            // Format codes as reported by the scanner engine's barcode
            val name = when (barcode?.format) {
                2 -> "EAN 8"
                1 -> "EAN 13"
                4 -> "UPC A"
                8 -> "UPC E"
                128 -> "39"
                256 -> "93"
                512 -> "128"
                else -> null
            }?.run {
                var detector = ""
                barcode?.run {
                    // The engine name gets a trailing space, giving e.g. "engine EAN 13". If
                    // mapping returns null, only the format name remains.
                    detector =
                        MiscEvents.mapScannerEngine(this.detector)?.let { engine -> "$engine " } ?: ""
                }
                detector + this
            }
            v.setCompoundDrawablesRelativeWithIntrinsicBounds(
                name?.run {
                    TextDrawable(v.context, this, tint = tint, textSize = 20f)
                }, null, null, null
            )
        }
    }
}
