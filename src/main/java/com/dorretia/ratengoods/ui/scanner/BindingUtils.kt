/*
 * Data-binding adapters render scanner product data into views: a quality badge, review counts
 * with plural labels, an average price and a rating colored by its rounded value. Each adapter is
 * a static method tied to an XML attribute, so layouts call it whenever the bound value changes.
 * Null inputs fall back to zero or to hiding the view.
 */
package com.dorretia.ratengoods.ui.scanner

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.models.catalog.Attribute
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.ui.joys.utils.Utils
import com.dorretia.ratengoods.tools.utils.Utils as ToolsUtils

import java.math.BigDecimal
import java.text.DecimalFormat

import kotlin.math.roundToInt

object BindingUtils {
    /**
     * Roscontrol takes priority over Roskachestvo. If the Roscontrol attribute exists but its
     * level is not green, yellow or black, the view ends up hidden even when Roskachestvo data
     * exists.
     */
    @BindingAdapter("quality")
    @JvmStatic
    fun setQuality(view: TextView, product: Product?) {
        if (product != null) {
            val roscontrol = product.getAttrByLabel(Attribute.ROSCONTROL_ATTRS[0])
            val roscontrolLevel = product.getAttrByLabel(Attribute.ROSCONTROL_ATTRS[6])
            val roskachestvo = product.getAttrByLabel(Attribute.ROSKACHESTVO_ATTRS[0])
            if (roscontrol != null) {
                when(roscontrolLevel?.value) {
                    "green" -> {
                        view.text = roscontrol.value
                        view.setTextColor(Color.parseColor("#ffffff"))
                        view.setBackgroundResource(R.drawable.roscontrol_green_corners)
                        view.visibility = View.VISIBLE
                        return
                    }
                    "yellow" -> {
                        view.text = roscontrol.value
                        view.setTextColor(Color.parseColor("#765e00"))
                        view.setBackgroundResource(R.drawable.roscontrol_yellow_corners)
                        view.visibility = View.VISIBLE
                        return
                    }
                    "black" -> {
                        // The black level shows no text, only the ic_cart drawable as background.
                        view.text = null
                        view.setTextColor(Color.parseColor("#ffffff"))
                        view.setBackgroundResource(R.drawable.ic_cart)
                        view.visibility = View.VISIBLE
                        return
                    }
                }
            }
            else if(roskachestvo != null) {
                view.text = null
                view.setTextColor(Color.parseColor("#ffffff"))
                view.setBackgroundResource(roskachestvo.getStatus("smallDrawable"))
                view.visibility = View.VISIBLE
                return
            }
        }
        // Reached when product is null, neither attribute exists, or the Roscontrol level matches
        // no branch.
        view.visibility = View.GONE
    }

    @BindingAdapter("reviews")
    @JvmStatic
    fun setReviews(view: TextView, reviews: Int?) {
        // A null count shows as 0, and the same count picks the plural form of the review label,
        // such as 1 versus 5.
        val count = reviews ?: 0
        view.text = view.resources.getString(
            R.string.scanner_reviews_count,
            count,
            view.resources.getQuantityString(R.plurals.product_review_label, count))
    }

    @BindingAdapter("ar_reviews")
    @JvmStatic
    fun setArReviews(view: TextView, reviews: Int?) {
        // Same as setReviews but fills the ar_scanner_reviews_count template.
        val count = reviews ?: 0
        view.text = view.resources.getString(
            R.string.ar_scanner_reviews_count,
            count,
            view.resources.getQuantityString(R.plurals.product_review_label, count))
    }

    @BindingAdapter("priceAverage")
    @JvmStatic
    fun setPriceAverage(view: TextView, price: Float?) {
        val value = price ?: 0f
        // Zero, negative and null prices all show price_default; positive values go through
        // BigDecimal to Utils.formatAmount.
        view.text = if (value <= 0f) view.resources.getString(R.string.price_default) else Utils.formatAmount(BigDecimal(value.toDouble()))
    }

    @BindingAdapter("rateAverage")
    @JvmStatic
    fun setRateAverage(view: TextView, product: Product?) {
        // The color uses the rounded rating, while the text shows ratingF with at most one
        // decimal: 4.0 prints as 4 and 4.56 as 4.6.
        val rating = ToolsUtils.roundRate(product?.rating ?: 0.0)
        view.text = DecimalFormat("0.#").format(product?.ratingF ?: 0.0)
        view.setTextColor(ToolsUtils.getRateColor(view.context, rating))
    }

    @BindingAdapter("rateAverageBackgroundStroke")
    @JvmStatic
    fun setRateAverageBackgroundStroke(view: FrameLayout, product: Product?) {
        // The stroke is 8dp in pixels, 24 px at density 3.0. Cashback products use
        // R.color.cashback instead of the rating color, and views whose background is not a
        // GradientDrawable are left unchanged.
        val rating = ToolsUtils.roundRate(product?.rating ?: 0.0)
        (view.background as? GradientDrawable)?.setStroke(
            (8 * view.resources.displayMetrics.density).roundToInt(),
            if (product?.hasCashback() == true)
                ResourcesCompat.getColor(view.resources, R.color.cashback, null)
            else
                ToolsUtils.getRateColor(view.context, rating))
    }
}
