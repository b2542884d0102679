/*
 * Draws several drawables as one, laid out in a row or a column with a fixed gap between them.
 * Padding and fixed sizes are given in dp and converted to pixels once, at construction. The
 * intrinsic size getters add up the children along the layout axis and take the largest child
 * across it. draw reuses those getters, so every child spans the full cross-axis size.
 */
package com.dorretia.ratengoods.receipt.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import com.dorretia.ratengoods.tools.utils.Utils

class CompoundDrawable(
    padding: Int = 1, // DP
    width: Int? = null, // DP
    height: Int? = null, // DP
    private val isHorizontal: Boolean = true,
    private val wrappedDrawables: Iterable<Drawable>
) : Drawable() {
    private val paddingPx = Utils.dpToPx(padding)
    private val widthPx = width?.let { Utils.dpToPx(width) }
    private val heightPx = height?.let { Utils.dpToPx(height) }

    override fun draw(canvas: Canvas) {
        var left = 0
        var top = 0
        for (drawable in wrappedDrawables) {
            // In a row, each child gets the fixed width or its own width, plus the compound's
            // height; in a column it is the other way round.
            val width = (if (isHorizontal) widthPx else intrinsicWidth) ?: drawable.intrinsicWidth
            val height = (if (isHorizontal) intrinsicHeight else heightPx) ?: drawable.intrinsicHeight
            drawable.setBounds(left, top, left + width, top + height)
            drawable.draw(canvas)

            // Each child moves the next one along by its own size plus the gap.
            if (isHorizontal) left += width + paddingPx else top += height + paddingPx
        }
    }

    override fun getIntrinsicWidth(): Int {
        val widths = wrappedDrawables.map { widthPx ?: it.intrinsicWidth }
        // With widths of 10, 20 and 30 px and a 3 px gap, a row is 60 + 2 × 3 = 66 px wide; reduce
        // and max throw on an empty list, so at least one drawable is required.
        return if (isHorizontal) widths.reduce { acc, value -> acc + value } + (widths.size - 1) * paddingPx else widths.max()
    }

    override fun getIntrinsicHeight(): Int {
        val heights = wrappedDrawables.map { heightPx ?: it.intrinsicHeight }
        return if (isHorizontal) heights.max() else heights.reduce { acc, value -> acc + value } + (heights.size - 1) * paddingPx
    }

    override fun setAlpha(alpha: Int) {
        for (drawable in wrappedDrawables)
            drawable.setAlpha(alpha)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        for (drawable in wrappedDrawables)
            drawable.colorFilter = colorFilter
    }

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }
}
