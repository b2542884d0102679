package com.dorretia.ratengoods.receipt.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.dorretia.ratengoods.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The arrow to the previous month at the left of a header page (the mirror of XNextPageArrowView).
 */
class XPrevPageArrowView(context: Context) : AppCompatImageView(context), XReceiptsHeader.Scrollable, XReceiptsHeader.Expandable {
    companion object {
        const val MARGIN_TOP_COLLAPSED = 48
        const val MARGIN_TOP_EXPANDED = 120
        const val MARGIN_LEFT = 8
        const val VISIBLE_DISTANCE = 24
    }

    private val marginTopCollapsed = MARGIN_TOP_COLLAPSED * resources.displayMetrics.density
    private val marginTopExpanded = MARGIN_TOP_EXPANDED * resources.displayMetrics.density
    private val marginLeft = MARGIN_LEFT * resources.displayMetrics.density
    private val visibleDistance = VISIBLE_DISTANCE * resources.displayMetrics.density

    init {
        val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.iconColor))
        val color = try {
            typedArray.getColor(0, Color.BLACK)
        } finally {
            typedArray.recycle()
        }
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
        setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_chevron_left))
        layoutParams = FrameLayout.LayoutParams(drawable.intrinsicWidth, drawable.intrinsicHeight)
        (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.LEFT
    }

    override fun scrollTo(offset: Float, parentWidth: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = (marginLeft - offset * parentWidth).roundToInt()
        }
        alpha = max(1 - abs(offset) * parentWidth / visibleDistance, 0f)
        visibility = if (abs(offset) * parentWidth / visibleDistance > 1) View.GONE else View.VISIBLE
    }

    override fun expandTo(fraction: Float, parentWidth: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = (marginTopCollapsed + (marginTopExpanded - marginTopCollapsed) * fraction).roundToInt()
        }
    }
}
