/*
 * Positions a TextView that depends on the AppBarLayout in a CoordinatorLayout. The view is placed
 * on every layout pass and every time the app bar moves. All styling values are read once from XML
 * attributes, with dp defaults converted to pixels. place turns the app bar's scroll offset into a
 * fraction f from 0 to 1. It then interpolates the margins, text size and colour with f, and
 * switches lines and font at the halfway point. setAlphaCollapseMode changes a flag that the next
 * place call reads.
 */
package com.dorretia.ratengoods.ui.product.main.misc

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.AppBarLayout
import com.dorretia.ratengoods.R
import kotlin.math.roundToInt

/**
 * Moves a title that lies over the app bar from its expanded place (under the app bar's top, scrolling
 * with it) to its collapsed place in the toolbar as the app bar collapses, changing margins, text
 * size, colour, font and lines on the way. In alpha collapse mode the title fades out instead of
 * changing colour (its colour changes too when alphaCollapseModeTextColor is set).
 */
class CollapsingTextBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<TextView>(context, attrs) {

    /**
     * All margins are in pixels; the start and end margins are mirrored for right-to-left layouts
     * in place.
     */
    private val expandedMarginStart: Float
    private val expandedMarginEnd: Float
    private val expandedMarginTop: Float
    private val collapsedMarginStart: Float
    private val collapsedMarginEnd: Float
    private val collapsedMarginTop: Float
    private val expandedTextSize: Float
    private val collapsedTextSize: Float
    private val expandedTextColor: Int
    private val collapsedTextColor: Int
    private val expandedLines: Int
    private val collapsedLines: Int
    private val expandedFont: Typeface?
    private val collapsedFont: Typeface?
    private val alphaCollapseModeTextColor: Boolean
    /**
     * Changing this does not re-place the text by itself; the new mode shows on the next layout
     * pass or app bar movement.
     */
    private var alphaCollapseMode = false

    init {
        // Both dimension and colour defaults are used when an attribute is absent from the layout
        // XML.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CollapsingTextBehavior)
        val dp = context.resources.displayMetrics.density
        expandedMarginStart = a.getDimension(R.styleable.CollapsingTextBehavior_expandedMarginStart, 16 * dp)
        expandedMarginEnd = a.getDimension(R.styleable.CollapsingTextBehavior_expandedMarginEnd, 16 * dp)
        expandedMarginTop = a.getDimension(R.styleable.CollapsingTextBehavior_expandedMarginTop, 56 * dp)
        collapsedMarginStart = a.getDimension(R.styleable.CollapsingTextBehavior_collapsedMarginStart, 72 * dp)
        collapsedMarginEnd = a.getDimension(R.styleable.CollapsingTextBehavior_collapsedMarginEnd, 56 * dp)
        collapsedMarginTop = a.getDimension(R.styleable.CollapsingTextBehavior_collapsedMarginTop, 16 * dp)
        expandedTextSize = a.getDimension(R.styleable.CollapsingTextBehavior_expandedTextSize, 22 * dp)
        collapsedTextSize = a.getDimension(R.styleable.CollapsingTextBehavior_collapsedTextSize, 18 * dp)
        expandedTextColor = a.getColor(R.styleable.CollapsingTextBehavior_expandedTextColor, 0xDE000000.toInt())
        // The collapsed colour defaults to the expanded colour, so the colour stays fixed unless
        // collapsedTextColor is set.
        collapsedTextColor = a.getColor(R.styleable.CollapsingTextBehavior_collapsedTextColor, expandedTextColor)
        expandedLines = a.getInt(R.styleable.CollapsingTextBehavior_expandedLines, 3)
        collapsedLines = a.getInt(R.styleable.CollapsingTextBehavior_collapsedLines, 1)
        // A resource id of 0 means the attribute is unset, so the font stays null and place leaves
        // the view's typeface as it is.
        expandedFont = a.getResourceId(R.styleable.CollapsingTextBehavior_expandedFont, 0).takeIf { it != 0 }
            ?.let { ResourcesCompat.getFont(context, it) }
        collapsedFont = a.getResourceId(R.styleable.CollapsingTextBehavior_collapsedFont, 0).takeIf { it != 0 }
            ?.let { ResourcesCompat.getFont(context, it) }
        alphaCollapseModeTextColor = a.getBoolean(R.styleable.CollapsingTextBehavior_alphaCollapseModeTextColor, false)
        // The TypedArray is released only after every attribute has been read.
        a.recycle()
    }

    fun setAlphaCollapseMode(enabled: Boolean) {
        alphaCollapseMode = enabled
    }

    /**
     * Declaring the dependency makes the CoordinatorLayout call onDependentViewChanged whenever
     * the app bar moves or resizes.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: TextView, dependency: View) = dependency is AppBarLayout

    override fun onLayoutChild(parent: CoordinatorLayout, child: TextView, layoutDirection: Int): Boolean {
        // The parent lays the child out normally first, then place overrides its bounds; with no
        // app bar dependency, that default layout stays.
        parent.onLayoutChild(child, layoutDirection)
        parent.getDependencies(child).firstOrNull { it is AppBarLayout }?.let { place(parent, child, it as AppBarLayout) }
        return true
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: TextView, dependency: View): Boolean {
        place(parent, child, dependency as AppBarLayout)
        return true
    }

    private fun place(parent: CoordinatorLayout, child: TextView, appBar: AppBarLayout) {
        val range = appBar.totalScrollRange
        // 0 while the app bar is fully expanded, 1 once it is collapsed
        val f = if (range == 0) 0f else (-appBar.top.toFloat() / range).coerceIn(0f, 1f)

        // With the 22dp and 18dp defaults at f = 0.25, the size is 22 + (18 - 22) * 0.25 = 21dp.
        val size = lerp(expandedTextSize, collapsedTextSize, f)
        // The size is only set when it changes, which avoids a relayout request on every scroll
        // step.
        if (child.textSize != size) child.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        // Lines switch at the halfway point, not gradually: f below 0.5 uses the expanded count,
        // 0.5 and above uses the collapsed count.
        val lines = if (f < 0.5f) expandedLines else collapsedLines
        if (child.maxLines != lines) child.maxLines = lines
        (if (f < 0.5f) expandedFont else collapsedFont)?.let { if (child.typeface != it) child.typeface = it }
        // In alpha collapse mode, the colour is interpolated only if alphaCollapseModeTextColor is
        // set; otherwise the last colour set stays.
        if (!alphaCollapseMode || alphaCollapseModeTextColor) {
            child.setTextColor(ArgbEvaluator().evaluate(f, expandedTextColor, collapsedTextColor) as Int)
        }
        // Outside alpha collapse mode, alpha is reset to 1, so switching modes does not leave the
        // view faded.
        child.alpha = if (alphaCollapseMode) 1f - f else 1f

        val start = lerp(expandedMarginStart, collapsedMarginStart, f).roundToInt()
        val end = lerp(expandedMarginEnd, collapsedMarginEnd, f).roundToInt()
        // The expanded top follows appBar.top, so the title scrolls with the app bar, while the
        // collapsed top is a fixed margin. For example, with density 1, top -50, expandedMarginTop
        // 56, collapsedMarginTop 16 and f 0.25, the value is 6 + (16 - 6) * 0.25 = 8.5, which
        // rounds to 9.
        val top = lerp(appBar.top + expandedMarginTop, collapsedMarginTop, f).roundToInt()
        // Width is clamped at 0 when the margins are wider than the parent.
        val width = (parent.width - start - end).coerceAtLeast(0)
        // The width is exact and the height is unbounded, so the text wraps to the width and the
        // height follows the line count set above.
        child.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // In right-to-left layouts the start margin lies on the right, so the left edge uses the
        // end margin.
        val left = if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) end else start
        child.layout(left, top, left + width, top + child.measuredHeight)
    }

    private fun lerp(from: Float, to: Float, f: Float) = from + (to - from) * f
}
