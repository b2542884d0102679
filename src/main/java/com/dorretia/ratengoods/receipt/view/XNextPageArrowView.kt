/*
 * Shows a theme-tinted right chevron in a FrameLayout and moves it as the header reports progress.
 * scrollTo shifts it sideways and fades it out, and expandTo slides it between a collapsed and an
 * expanded top margin. Both casts to margin params work because init installs
 * FrameLayout.LayoutParams.
 */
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

class XNextPageArrowView(context: Context): AppCompatImageView(context), XReceiptsHeader.Scrollable, XReceiptsHeader.Expandable {
    companion object {
        const val MARGIN_TOP_COLLAPSED = 48
        const val MARGIN_TOP_EXPANDED = 120
        const val MARGIN_RIGHT = 8
        const val VISIBLE_DISTANCE = 24
    }

    private val marginTopCollapsed = MARGIN_TOP_COLLAPSED * resources.displayMetrics.density
    private val marginTopExpanded = MARGIN_TOP_EXPANDED * resources.displayMetrics.density
    private val marginRight = MARGIN_RIGHT * resources.displayMetrics.density
    /**
     * Dp constants are converted to pixels once at construction; at density 3, 24 dp becomes 72
     * px.
     */
    private val visibleDistance = VISIBLE_DISTANCE * resources.displayMetrics.density

    init {
        val typedArray = context.obtainStyledAttributes(intArrayOf(
            R.attr.iconColor
        ))
        var color = Color.BLACK
        try {
            // Reads iconColor from the theme; a missing attribute or a thrown exception leaves
            // black.
            color = typedArray.getColor(0, Color.BLACK)
        } catch (e: Exception) {
            // Keep the default color
        } finally {
            typedArray.recycle()
        }
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(
            color
        ))
        setImageDrawable(
            AppCompatResources.getDrawable(context, R.drawable.ic_chevron_right)
        )
        layoutParams = FrameLayout.LayoutParams(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.RIGHT
    }

    override fun scrollTo(offset: Float, parentWidth: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // A positive offset grows the right margin and so pushes the arrow left: offset 0.05
            // at width 1080 adds 54 px.
            rightMargin = (marginRight + offset * parentWidth).roundToInt()
        }
        // Fades linearly over visibleDistance of travel in either direction: with 72 px, 54 px
        // gives alpha 0.25, and past 72 px alpha clamps to 0 and the view turns GONE.
        alpha = max(
            1 - abs(offset) * parentWidth / visibleDistance,
            0f
        )
        visibility = if (abs(offset) * parentWidth / visibleDistance > 1) View.GONE else View.VISIBLE
    }

    override fun expandTo(fraction: Float, parentWidth: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Linear between the two margins: fraction 0 gives 48 dp, 1 gives 120 dp and 0.5 gives
            // 84 dp; values outside 0..1 are not clamped.
            topMargin = (marginTopCollapsed + (marginTopExpanded - marginTopCollapsed) * fraction).roundToInt()
        }
    }
}
