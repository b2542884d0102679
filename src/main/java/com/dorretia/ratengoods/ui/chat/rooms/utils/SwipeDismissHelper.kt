package com.dorretia.ratengoods.ui.chat.rooms.utils

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-dismiss for list rows: draws [background] with [icon] behind the row while it is swiped
 * in [swipeDirections]. A finished swipe goes to [confirmDismiss] (which may swipe the row back) and
 * to [onSwiped]. [checkActive] may give other swipe directions for a row (0 keeps it in place), and
 * [isEnabled] turns swiping off, for example while rows are being multi-selected.
 */
class SwipeDismissHelper(
    private val icon: Drawable,
    private val background: Drawable,
    swipeDirections: Int,
    private val onSwiped: ((RecyclerView.ViewHolder, Int) -> Unit)? = null,
    private val confirmDismiss: ((RecyclerView.ViewHolder, Int) -> Unit)? = null,
    private val checkActive: ((RecyclerView, RecyclerView.ViewHolder) -> Int?)? = null
) : ItemTouchHelper.SimpleCallback(0, swipeDirections) {

    var isEnabled = true

    override fun isItemViewSwipeEnabled() = isEnabled

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        checkActive?.invoke(recyclerView, viewHolder) ?: super.getSwipeDirs(recyclerView, viewHolder)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        confirmDismiss?.invoke(viewHolder, direction)
        onSwiped?.invoke(viewHolder, direction)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val view = viewHolder.itemView
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
            val left = if (dX > 0) view.left else view.right + dX.toInt()
            val right = if (dX > 0) view.left + dX.toInt() else view.right
            background.setBounds(left, view.top, right, view.bottom)
            background.draw(c)
            // The icon sits in the uncovered strip, one icon width from the row's edge
            val size = icon.intrinsicHeight.coerceAtMost(view.height)
            val top = view.top + (view.height - size) / 2
            val iconLeft = if (dX > 0) view.left + size else view.right - 2 * size
            icon.setBounds(iconLeft, top, iconLeft + size, top + size)
            c.save()
            c.clipRect(left, view.top, right, view.bottom)
            icon.draw(c)
            c.restore()
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
