/*
 * Draws a title in a fixed band above a list's first item: getItemOffsets pushes position 0 down
 * by the band's height, and onDraw paints the title into that band whenever the item is on screen.
 */
package com.dorretia.ratengoods.ui.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A title (secondary text, 14sp) above the list's first item, 16dp from the start.
 */
class HeaderItemDecoration(context: Context, private val title: String) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * context.resources.displayMetrics.scaledDensity
        // Opaque grey is the fallback when the theme lacks textColorSecondary, and the array is
        // recycled once it has been read.
        color = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorSecondary)).run {
            getColor(0, 0xFF757575.toInt()).also { recycle() }
        }
    }
    private val height = (40 * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) != 0) continue
            // The band's middle lies height/2 above the child, and subtracting (descent +
            // ascent)/2 moves the baseline so that the glyphs are centred there.
            val baseline = child.top - height / 2f - (paint.descent() + paint.ascent()) / 2
            c.drawText(title, parent.paddingLeft + 16 * density, baseline, paint)
        }
    }
}
