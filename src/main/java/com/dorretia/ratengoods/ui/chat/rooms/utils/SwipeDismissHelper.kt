package com.dorretia.ratengoods.ui.chat.rooms.utils

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.tools.utils.NonSwipeableViewHolder

/**
 * Swipe-to-dismiss for list rows: draws [background] with [icon] behind the row being swiped and reports a completed
 * swipe to [onSwiped] and [confirmDismiss]. Rows that are [NonSwipeableViewHolder]s, or for which [checkActive] answers
 * a direction mask (0: none), don't swipe in [swipeDirections]; [isEnabled] switches swiping off as a whole.
 */
class SwipeDismissHelper(
	private val icon: Drawable,
	private val background: Drawable,
	swipeDirections: Int = ItemTouchHelper.START,
	private val onSwiped: ((RecyclerView.ViewHolder, Int) -> Unit)? = null,
	private val confirmDismiss: ((RecyclerView.ViewHolder, Int) -> Unit)? = null,
	private val checkActive: ((RecyclerView, RecyclerView.ViewHolder) -> Int?)? = null
) : ItemTouchHelper.SimpleCallback(0, swipeDirections) {

	@get:JvmName("isEnabled")
	@set:JvmName("setSwipeEnabled")
	var isEnabled = true

	fun setEnabled(enabled: Boolean) {
		isEnabled = enabled
	}

	override fun isItemViewSwipeEnabled() = isEnabled

	override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
		if (viewHolder is NonSwipeableViewHolder) 0
		else checkActive?.invoke(recyclerView, viewHolder) ?: super.getSwipeDirs(recyclerView, viewHolder)

	override fun onMove(
		recyclerView: RecyclerView,
		viewHolder: RecyclerView.ViewHolder,
		target: RecyclerView.ViewHolder
	) = false

	override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
		onSwiped?.invoke(viewHolder, direction)
		confirmDismiss?.invoke(viewHolder, direction)
	}

	override fun onChildDraw(
		c: Canvas,
		recyclerView: RecyclerView,
		viewHolder: RecyclerView.ViewHolder,
		dX: Float,
		dY: Float,
		actionState: Int,
		isCurrentlyActive: Boolean
	) {
		val item = viewHolder.itemView
		if (dX != 0f) {
			val left = if (dX > 0) item.left else item.right + dX.toInt()
			val right = if (dX > 0) item.left + dX.toInt() else item.right
			background.setBounds(left, item.top, right, item.bottom)
			background.draw(c)
			val margin = (item.height - icon.intrinsicHeight) / 2
			val top = item.top + margin
			val iconLeft = if (dX > 0) item.left + margin else item.right - margin - icon.intrinsicWidth
			icon.setBounds(iconLeft, top, iconLeft + icon.intrinsicWidth, top + icon.intrinsicHeight)
			c.save()
			c.clipRect(left, item.top, right, item.bottom)
			icon.draw(c)
			c.restore()
		}
		super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
	}
}
