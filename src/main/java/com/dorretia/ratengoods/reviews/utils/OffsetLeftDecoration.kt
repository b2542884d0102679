/*
 * Adds a left offset only to the first RecyclerView item, converted from dp to pixels once.
 */
package com.dorretia.ratengoods.reviews.utils

import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.tools.utils.Utils

class OffsetLeftDecoration(offsetDp: Int)  : RecyclerView.ItemDecoration()  {

    private val offsetPx = Utils.dpToPx(offsetDp)

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView
    ) {
        // Every other position keeps outRect unchanged.
        if (itemPosition == 0) {
            outRect.left += offsetPx
        }
    }
}
