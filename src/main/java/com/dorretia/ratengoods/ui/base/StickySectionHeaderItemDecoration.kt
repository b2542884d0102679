package com.dorretia.ratengoods.ui.base

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Section headers over a list: each item that opens a section (getHeader differs from that of the
 * item before it; with reversed, the list runs bottom up, so from the item after it) gets room for
 * its header above it, and the header of the section at the top stays pinned there until the next
 * header pushes it out.
 */
abstract class StickySectionHeaderItemDecoration<T>(private val reversed: Boolean) : RecyclerView.ItemDecoration() {

    abstract fun getHeader(adapter: RecyclerView.Adapter<*>, i: Int): T?

    abstract fun getHeaderHeight(date: T?): Int

    abstract fun drawHeader(date: T?, canvas: Canvas)

    private fun opensSection(adapter: RecyclerView.Adapter<*>, position: Int): Boolean {
        val previous = if (reversed) position + 1 else position - 1
        return previous !in 0 until adapter.itemCount || getHeader(adapter, previous) != getHeader(adapter, position)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (opensSection(adapter, position)) outRect.top = getHeaderHeight(getHeader(adapter, position))
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val children = (0 until parent.childCount).map { parent.getChildAt(it) }
            .filter { parent.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            .sortedBy { it.top }
        // The headers in place, top to bottom: (child, header top).
        val placed = children.filter { opensSection(adapter, parent.getChildAdapterPosition(it)) }.map { child ->
            val header = getHeader(adapter, parent.getChildAdapterPosition(child))
            (child.top + child.translationY.toInt() - getHeaderHeight(header)).also { draw(canvas, header, it) }
        }
        val topChild = children.firstOrNull() ?: return
        // The section at the top is pinned unless its own header is fully in view.
        if (placed.firstOrNull()?.let { it >= 0 } == true && opensSection(adapter, parent.getChildAdapterPosition(topChild))) return
        val header = getHeader(adapter, parent.getChildAdapterPosition(topChild))
        val next = placed.firstOrNull { it > 0 } ?: Int.MAX_VALUE
        draw(canvas, header, minOf(0, next - getHeaderHeight(header)))
    }

    private fun draw(canvas: Canvas, header: T?, top: Int) {
        canvas.save()
        canvas.translate(0f, top.toFloat())
        drawHeader(header, canvas)
        canvas.restore()
    }
}
