/*
 * Adds pixel spacing around RecyclerView items, choosing offsets from the layout manager type, its
 * orientation, reverseLayout and the edges flag. The spacing argument is scaled by screen density
 * once, at construction. A vertical GridLayoutManager splits spacing between columns so each
 * column keeps equal width, with or without outer margins. A LinearLayoutManager, including a
 * horizontal grid, gets spacing along its scroll axis only. Items before fromPosition, and any
 * other layout manager, get no offsets.
 */
package com.dorretia.ratengoods.ui.common.divider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(context: Context, spacing: Int,
                                                         /** Need to add edges between items  */
                                                         private val edges: Boolean = false,
                                                         /** Apply spacing to items from this position  */
                                                         private val fromPosition: Int) : RecyclerView.ItemDecoration() {
    /** Spacing in pixels between items  */
    private val spacing: Int = (spacing * context.resources.displayMetrics.density).toInt()

    constructor(context: Context, spacing: Int, edges: Boolean = false) : this(context, spacing, edges, 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position reports NO_POSITION (-1), which is also skipped when
        // fromPosition is zero or more.
        if (position < fromPosition) return // Do not add spacing to the views before the specified position

        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        val layoutManager = parent.layoutManager

        // Simplified cases
        if (layoutManager !is GridLayoutManager // for grid layout with VERTICAL orientation
            || layoutManager.orientation != RecyclerView.VERTICAL || edges) {
            // GridLayoutManager extends LinearLayoutManager, so a horizontal grid falls into the
            // linear branches below.
            if (layoutManager is GridLayoutManager // for grid layout with VERTICAL orientation and edges
                && layoutManager.orientation == RecyclerView.VERTICAL && edges) {
                val columns = layoutManager.spanCount
                // The column is position % spanCount, which matches the layout only when each item
                // takes one span.
                val myColumn = position % columns
                val s1 = this.spacing.toFloat() * (columns + 1)
                // Example with spacing 16 px and 3 columns: columns 0, 1, 2 get left/right 16/5,
                // 11/11 and 5/16, so outer edges are 16 and each inner gap is 5+11 = 16.
                val left0 = (this.spacing * (columns - myColumn)).toFloat()
                // Dividing in Float to avoid "0" numbers
                left = Math.round(left0 / columns)
                // Only the first row gets top spacing, while every item gets bottom spacing, so
                // the last row also has a bottom margin.
                if (position / columns == 0) top = this.spacing
                right = Math.round(s1 / columns - left0 / columns)
                bottom = this.spacing

            } else if (layoutManager is LinearLayoutManager // for linear layout with HORIZONTAL orientation
                && layoutManager.orientation == RecyclerView.HORIZONTAL && !edges) {
                // Every item except position 0 gets spacing on its leading side: left normally,
                // right when reversed.
                if (!layoutManager.reverseLayout && position != 0)
                    left = this.spacing
                if (layoutManager.reverseLayout && position != 0)
                    right = this.spacing

            } else if (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL && edges) {
                // With edges, position 0 gets spacing on both sides and every other item only on
                // its trailing side, giving margins at both ends.
                left = if (!layoutManager.reverseLayout && position != 0)
                    0
                else
                    this.spacing
                right = if (layoutManager.reverseLayout && position != 0)
                    0
                else
                    this.spacing

            } else if (layoutManager is LinearLayoutManager // for linear layout with VERTICAL orientation
                && layoutManager.orientation == RecyclerView.VERTICAL && !edges) {
                // Same rule as the horizontal case, using top, or bottom when reversed.
                if (!layoutManager.reverseLayout && position != 0)
                    top = this.spacing
                if (layoutManager.reverseLayout && position != 0)
                    bottom = this.spacing

            } else if (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.VERTICAL && edges) {
                // Same edge rule as the horizontal case, applied to top and bottom.
                top = if (!layoutManager.reverseLayout && position != 0)
                    0
                else
                    this.spacing
                bottom = if (layoutManager.reverseLayout && position != 0)
                    0
                else
                    this.spacing
            }
        } else {
            // Vertical grid without edges leaves outer columns flush. Example with spacing 16 px
            // and 3 columns: columns 0, 1, 2 get left/right 0/11, 5/5 and 11/0, so each inner gap
            // is 16.
            val columns = layoutManager.spanCount
            val myColumn = position % columns
            val s1 = this.spacing.toFloat() * (columns - 1)
            val left0 = (this.spacing * myColumn).toFloat()
            // Dividing in Float to avoid "0" numbers
            left = Math.round(left0 / columns)
            if (position / columns == 0) top = this.spacing
            right = Math.round(s1 / columns - left0 / columns)
            bottom = this.spacing
        }

        outRect.set(left, top, right, bottom)
    }
}
