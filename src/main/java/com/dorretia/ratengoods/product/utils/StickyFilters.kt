package com.dorretia.ratengoods.product.utils

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows stickyView (a copy of the list's filters row, laid over the top of the list) once the row
 * at adapter position filtersPosition has scrolled up past the list's top, and hides it while
 * that row is still in view.
 */
class StickyFilters(private val filtersPosition: Int, private val stickyView: View) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val row = parent.findViewHolderForAdapterPosition(filtersPosition)?.itemView
        val firstPosition = parent.getChildAt(0)?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        val stuck = if (row != null) row.top < 0 else firstPosition > filtersPosition
        val visibility = if (stuck) View.VISIBLE else View.GONE
        if (stickyView.visibility != visibility) stickyView.visibility = visibility
    }
}
