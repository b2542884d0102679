/*
 * Wraps another item decoration so that it reserves space only around items whose adapter position
 * passes the condition, while its drawing still runs for the whole list.
 */
package com.dorretia.ratengoods.ui.common.divider

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Applies the offsets of decoration only to the items whose adapter position passes condition.
 */
class ConditionalWrapperDecoration(
    private val decoration: RecyclerView.ItemDecoration,
    private val condition: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items being removed or not yet bound report NO_POSITION; they get no offsets from the
        // wrapped decoration.
        if (position != RecyclerView.NO_POSITION && condition(position)) decoration.getItemOffsets(outRect, view, parent, state)
    }

    /**
     * Drawing is passed on unfiltered, so the wrapped decoration decides for itself which children
     * it draws under.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) = decoration.onDraw(c, parent, state)
}
