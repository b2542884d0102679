/*
 * Draws date headers and dividers for a RecyclerView of transactions, and keeps an external sticky
 * label showing the date of the group near the top. Each item's view type is read as a bit set.
 * The header bit reserves space above the item in getItemOffsets, and onDrawOver then draws one
 * shared, unattached header view into that space with the item's date. Header and footer items
 * near the top copy their date into the sticky label. Every item without the footer bit gets a 1dp
 * divider underneath.
 */
package com.dorretia.ratengoods.ui.joys.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewHolder

/**
 * stickyFilter is a view owned by the caller. Only its R.id.stats TextView is used, and that text
 * is overwritten while drawing.
 */
class TransactionDecoration(context: Context, stickyFilter: ViewGroup) :
    RecyclerView.ItemDecoration() {
    /**
     * Inflated with no parent, so it is never attached to the window and is only drawn by hand in
     * onDrawOver.
     */
    private val header: ViewGroup
    private val headerText: TextView
    /**
     * Nullable because findViewById returns null when the layout has no R.id.filter. When the view
     * is present, it is hidden in the header drawn into the list.
     */
    private val headerFilter: ImageButton?
    private val stickyText: TextView
    private val dividerColor: Int

    init {
        val inflater = LayoutInflater.from(context)
        header = inflater.inflate(
            R.layout.v_transactions_filters,
            null,
            false
        ) as ViewGroup
        headerText = header.findViewById(R.id.stats)
        headerFilter = header.findViewById(R.id.filter)
        stickyText = stickyFilter.findViewById(R.id.stats)
        // The text is set before the first measure, so the measuredHeight used by getItemOffsets
        // covers a line of text.
        headerText.text = "yummy"
        // Unspecified width and height let the header take its natural size. This height is what
        // getItemOffsets reserves, while onDrawOver re-measures against the parent's width.
        header.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        headerFilter?.visibility = View.GONE

        var color = Color.BLACK
        // The divider color comes from the theme's separatorColor attribute and falls back to
        // black; recycle() runs in finally.
        context.obtainStyledAttributes(
            intArrayOf(
                R.attr.separatorColor
            )
        ).apply {
            try {
                color = getColor(0, Color.BLACK)
            } catch (e: Exception) {
                // keep the default color
            } finally {
                recycle()
            }
        }
        dividerColor = color
    }

    companion object {
        /**
         * Bit flags tested against each holder's itemViewType, so one type can carry several of
         * them. For example, a type of 3 (0b11) is both a group header and a group footer.
         */
        const val TRANSACTION_GROUP_HEADER_MASK = 0b01
        const val TRANSACTION_GROUP_FOOTER_MASK = 0b10
        const val TRANSACTION_LAST_ITEM_MASK = 0b100
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val holder = parent.getChildViewHolder(view)
        val itemViewType = holder.itemViewType

        // Pushes the item down by the header's height. onDrawOver draws the header in this gap, at
        // child.top minus that height.
        if (itemViewType and TRANSACTION_GROUP_HEADER_MASK != 0)
            outRect.top += header.measuredHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val resources = parent.resources
        // This Paint is rebuilt on every frame and is used only for the dividers, which are 1dp
        // wide in the separator color.
        val textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.color = dividerColor
        textPaint.strokeWidth = com.dorretia.ratengoods.tools.utils.Utils.dpToPx(1).toFloat()

        // Visits attached children only. When several children qualify for the sticky label, the
        // last one visited sets it.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)

            val itemViewType = holder.itemViewType

            if (itemViewType and TRANSACTION_GROUP_HEADER_MASK != 0) {
                // Utils here is this package's Utils object, whereas dpToPx comes from the fully
                // qualified tools.utils.Utils. Any item with the header or footer bit must be a
                // TransactionViewHolder, or the cast throws. A null updated time gives null text.
                val header = Utils.formatDate(
                    (holder as TransactionViewHolder).transaction.get()?.updated,
                    resources.getString(R.string.today),
                    resources.getString(R.string.yesterday)
                )

                headerText.text = header

                // The single header view is reused for every group's date, so before each draw it
                // is measured at most as wide as the list and laid out at the origin.
                this.header.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                this.header.layout(0, 0, parent.measuredWidth, this.header.measuredHeight)

                // Worked example: with a 40px header and child.top at 70, the header is drawn from
                // 30 to 70. Because 30 < 40, its date also becomes the sticky label.
                val topMargin = child.top - this.header.measuredHeight
                c.save()
                c.translate(0f, topMargin.toFloat())
                this.header.draw(c)
                c.restore()

                if (topMargin < this.header.measuredHeight)
                    stickyText.text = header
            }

            // Footer items update the sticky label with the same position test but draw nothing.
            // This lets the group's last item supply its date after the header item has left the
            // screen.
            if (itemViewType and TRANSACTION_GROUP_FOOTER_MASK != 0) {
                val header = Utils.formatDate(
                    (holder as TransactionViewHolder).transaction.get()?.updated,
                    resources.getString(R.string.today),
                    resources.getString(R.string.yesterday)
                )

                val topMargin = child.top - this.header.measuredHeight

                if (topMargin < this.header.measuredHeight)
                    stickyText.text = header
            }

            // Every item without the footer bit gets a divider along its bottom edge, from 72dp on
            // the left to the child's right edge. Footer items close their group without one.
            if (itemViewType and TRANSACTION_GROUP_FOOTER_MASK == 0) {
                val topMargin = child.bottom.toFloat()
                c.drawLine(
                    com.dorretia.ratengoods.tools.utils.Utils.dpToPx(72).toFloat(),
                    topMargin,
                    child.right.toFloat(),
                    topMargin,
                    textPaint
                )
            }
        }
    }
}
