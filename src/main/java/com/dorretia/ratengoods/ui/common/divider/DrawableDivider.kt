/*
 * Reserves a gap under each list item except the adapter's last one and draws the divider drawable
 * into it. Both methods use the same height and the same last-item test, so the drawn line sits
 * exactly in the gap reserved for it.
 */
package com.dorretia.ratengoods.ui.common.divider

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R

/**
 * The list divider (R.drawable.divider) under every item but the last, inset by paddingStart and
 * paddingEnd (in pixels).
 */
class DrawableDivider @JvmOverloads constructor(
    resources: Resources,
    private val paddingStart: Int = 0,
    private val paddingEnd: Int = 0
) : RecyclerView.ItemDecoration() {
    /**
     * The !! makes construction fail at once if the drawable can't be loaded.
     */
    private val divider = ResourcesCompat.getDrawable(resources, R.drawable.divider, null)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // An intrinsic height of zero or -1, as drawables without a fixed size report, becomes one
        // pixel.
        if (!isLast(view, parent)) outRect.bottom = divider.intrinsicHeight.coerceAtLeast(1)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // Adding translationY keeps the divider under the item while the item is animated.
            val top = child.bottom + child.translationY.toInt()
            divider.setBounds(parent.paddingLeft + paddingStart, top, parent.width - parent.paddingRight - paddingEnd, top + divider.intrinsicHeight.coerceAtLeast(1))
            divider.draw(canvas)
        }
    }

    /**
     * A child being removed reports NO_POSITION (-1), which equals 0 - 1 when the adapter is
     * missing or empty, so in that case such a child counts as last; with a filled adapter it gets
     * a divider.
     */
    private fun isLast(view: View, parent: RecyclerView) =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
}
