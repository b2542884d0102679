package com.dorretia.ratengoods.ui.product.gallery

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Even 2dp gaps between the gallery's tiles in its grid, none at the outer edges.
 */
class GalleryItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val gap = (2 * context.resources.displayMetrics.density).roundToInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        val column = position % spanCount
        // Each tile gives up the same width: column c keeps c/n of a gap on its left.
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        outRect.top = if (position >= spanCount) gap else 0
    }
}
