package com.dorretia.ratengoods.ui.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider (dividerDrawable) after each item of a list. Sizes are in dp.
 *
 * @param orientation HORIZONTAL (0) or VERTICAL (1); a larger value is a vertical list whose divider,
 * where the drawable has no height of its own, is that many dp thick (a spacing between cards)
 * @param start inset of the divider at its start, [overlapEnd] at its end
 * @param top room above the first item
 * @param mask drawn over the insets: maskMode 1 the start inset, 2 both
 * @param skipFirst the first items that get no divider (headers)
 * @param backgroundColor, innerDividerDrawable fill the divider's whole row under it, so that the
 * insets show the list's surface
 * @param fadeDistance the dividers of the last items fade out over that many items
 * @param lastItemPromotionalStyle no divider before the last item, which stands on its own
 */
class DividerDrawableItemDecoration(
    context: Context,
    private val dividerDrawable: Drawable,
    orientation: Int = LinearLayoutManager.VERTICAL,
    start: Int = 0,
    top: Int = 0,
    private val mask: Drawable? = null,
    private val maskMode: Int = 0,
    overlapEnd: Int = 0,
    private val skipFirst: Int = 0,
    backgroundColor: Drawable? = null,
    innerDividerDrawable: Drawable? = null,
    private val fadeDistance: Int = 0,
    private val lastItemPromotionalStyle: Boolean = false
) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    private val horizontal = orientation == LinearLayoutManager.HORIZONTAL
    private val start = (start * density).toInt()
    private val end = (overlapEnd * density).toInt()
    private val top = (top * density).toInt()
    private val background = backgroundColor ?: innerDividerDrawable
    private val thickness = (if (horizontal) dividerDrawable.intrinsicWidth else dividerDrawable.intrinsicHeight).takeIf { it > 0 }
        ?: if (orientation > 1) (orientation * density).toInt() else 1

    private fun hasDivider(position: Int, count: Int) =
        position >= skipFirst && position < count - 1 && !(lastItemPromotionalStyle && position == count - 2)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0 && !horizontal) outRect.top = top
        if (hasDivider(position, state.itemCount)) {
            if (horizontal) outRect.right = thickness else outRect.bottom = thickness
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = state.itemCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !hasDivider(position, count)) continue
            val left: Int
            val right: Int
            val dividerTop: Int
            val bottom: Int
            if (horizontal) {
                left = child.right + child.translationX.toInt()
                right = left + thickness
                dividerTop = child.top + start
                bottom = child.bottom - end
            } else {
                dividerTop = child.bottom + child.translationY.toInt()
                bottom = dividerTop + thickness
                left = parent.paddingLeft + start
                right = parent.width - parent.paddingRight - end
            }
            background?.apply {
                if (horizontal) setBounds(left, child.top, right, child.bottom) else setBounds(parent.paddingLeft, dividerTop, parent.width - parent.paddingRight, bottom)
                draw(c)
            }
            val remaining = count - 1 - position
            dividerDrawable.alpha = if (fadeDistance > 0 && remaining <= fadeDistance) 255 * remaining / (fadeDistance + 1) else 255
            dividerDrawable.setBounds(left, dividerTop, right, bottom)
            dividerDrawable.draw(c)
            if (mask != null && maskMode > 0 && !horizontal) {
                mask.setBounds(parent.paddingLeft, dividerTop, left, bottom)
                mask.draw(c)
                if (maskMode == 2) {
                    mask.setBounds(right, dividerTop, parent.width - parent.paddingRight, bottom)
                    mask.draw(c)
                }
            }
        }
        dividerDrawable.alpha = 255
    }
}
