package com.dorretia.ratengoods.tools.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves offsetDp (in dp) on every side of each item.
 */
class OffsetDecoration(private val offsetDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val offset = view.dp(offsetDp.toFloat())
        outRect.set(offset, offset, offset, offset)
    }
}
