package com.dorretia.ratengoods.receipt.view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.dorretia.ratengoods.R
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The chevron after the month title that shows the header expands (to the pie chart); it turns
 * over as the header expands.
 */
class XExpandArrowView(context: Context) : AppCompatImageView(context), XReceiptsHeader.Scrollable, XReceiptsHeader.Expandable {
    companion object {
        const val MARGIN_TOP = 14
        const val MARGIN_LEFT = 2
        const val VISIBLE_DISTANCE = 24
    }

    private val marginTop = MARGIN_TOP * resources.displayMetrics.density
    private val marginLeft = MARGIN_LEFT * resources.displayMetrics.density
    private val visibleDistance = VISIBLE_DISTANCE * resources.displayMetrics.density

    private lateinit var dependency: XMonthTextView

    init {
        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.chevron_down))
        layoutParams = FrameLayout.LayoutParams(drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    /** The month title this arrow follows; set before the first scroll. */
    fun setDependency(monthText: XMonthTextView) {
        dependency = monthText
    }

    override fun scrollTo(offset: Float, parentWidth: Int) {
        // The title is placed first, as the arrow is placed after it.
        dependency.scrollTo(offset, parentWidth)
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val dependencyParams = dependency.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = marginTop.roundToInt()
        params.leftMargin = (dependencyParams.leftMargin + dependency.largeTextWidth +
                (dependency.smallTextWidth - dependency.largeTextWidth) * offset.absoluteValue + marginLeft).roundToInt()
        layoutParams = params
        alpha = max(1 - offset.absoluteValue * parentWidth / visibleDistance, 0f)
        visibility = if (offset.absoluteValue * parentWidth / visibleDistance <= 1) VISIBLE else GONE
    }

    override fun expandTo(fraction: Float, parentWidth: Int) {
        rotation = 180 * fraction
    }
}
