/*
 * Reserves space above receipt list rows and draws a date band over the rows that start a day or
 * sit at the top of the list. getItemOffsets gives rows whose dayTop flag is set a larger top gap,
 * and onDrawOver paints a 40dp band of background colour with a today, yesterday or short
 * localized date label into that area. The band is held at the list top while its day's rows
 * scroll and is pushed up by the row whose dayBottom flag is set. Both paints are set up once in
 * init and only their alpha changes per draw; create reads both colours from the theme.
 */
package com.dorretia.ratengoods.receipt

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.ui.receipt.ReceiptHolder
import com.dorretia.ratengoods.ui.receipt.ReceiptHolder.ItemHolder
import com.dorretia.ratengoods.ui.receipt.ReceiptHolder.ReceiptSearchItemViewHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter.ofLocalizedDate
import java.time.format.FormatStyle
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The resources supply the today and yesterday strings and the display density used for every dp
 * size below.
 */
class ReceiptItemDecoration(
        val resources: Resources,
        typeface: Typeface,
        @ColorInt textColor: Int,
        @ColorInt backgroundColor: Int
) : RecyclerView.ItemDecoration() {
    private val textPaint = TextPaint()
    private val backgroundPaint = Paint()

    init {
        textPaint.apply {
            color = textColor
            // 14sp in pixels; with a scaledDensity of 2 the text size is 28px.
            textSize = 14 * resources.displayMetrics.scaledDensity
            this.typeface = typeface
            isAntiAlias = true
        }

        backgroundPaint.apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        if (holder is ReceiptHolder) {
            // Sizes are in dp: 8 for an aggregation row that starts a day, 40 for an item or
            // search row that starts a day (the band's height), and 1 otherwise. At a density of
            // 2.5 the 40dp gap is 100px.
            val top = if (holder is ReceiptHolder.AggregationHolder && holder.dayTop) {
                8
            } else if ((holder is ReceiptSearchItemViewHolder && holder.dayTop) || (holder is ItemHolder && holder.dayTop)) {
                40
            } else {
                1
            }

            outRect.set(0, (view.resources.displayMetrics.density * top).roundToInt(), 0, 0)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        (0 until parent.childCount)
                .map { parent.getChildAt(it) }
                .forEach {
                    when (val holder = parent.getChildViewHolder(it)) {
                        is ItemHolder -> {
                            // Draws the band if the row starts a day or its top is within one dp
                            // of the list top, so the top visible row keeps its day label while
                            // scrolling; at a density of 3 that means a top of 3px or less.
                            if (holder.dayTop || it.top <= it.resources.displayMetrics.density.roundToInt()) {
                                setDate(holder, it, c)
                            }
                        }
                        is ReceiptSearchItemViewHolder -> {
                            if (holder.dayTop || it.top <= it.resources.displayMetrics.density.roundToInt()) {
                                setDate(holder, it, c)
                            }
                        }
                    }
                }
    }

    private fun setDate(holder: ReceiptHolder, view: View, c: Canvas) {
        if (holder is ItemHolder) {
            // A missing dateTime is treated as today, so it shows the today label.
            val dateParsed = holder.dateTime?.toLocalDate() ?: LocalDate.now()
            var date: String

            date = if (LocalDate.now().isEqual(dateParsed)) {
                resources.getString(R.string.today)
            } else if (LocalDate.now().minusDays(1).isEqual(dateParsed)) {
                resources.getString(R.string.yesterday)
            } else {
                ofLocalizedDate(FormatStyle.SHORT).format(dateParsed)
            }

            val top: Float
            // The band sits 40dp above the row, clamped to 0 so it stays at the list top. For the
            // last row of a day it is also capped at the row bottom minus 40dp: at a density of 2
            // with top -50 and bottom 30, max(-130, 0) is 0 and min(0, -50) is -50, so the band
            // spans -50 to 30 and slides away with the row.
            if (holder.dayBottom) {
                top = min(max(view.top - 40 * resources.displayMetrics.density, 0F), view.bottom - 40 * resources.displayMetrics.density)
            } else {
                top = max(view.top - 40 * resources.displayMetrics.density, 0F)
            }

            // Alpha follows the row view, so the band fades with item animations.
            backgroundPaint.alpha = (255 * holder.itemView.alpha).roundToInt()
            c.drawRect(view.left.toFloat() + view.translationX, top, view.right + view.translationX, top + 40 * resources.displayMetrics.density, backgroundPaint)

            textPaint.alpha = (255 * holder.itemView.alpha).roundToInt()

            // The text is inset 16dp from the left with its baseline 29dp below the band top;
            // translationX keeps band and text aligned with a shifted row.
            c.drawText(date, view.left + view.translationX + 16 * resources.displayMetrics.density, top + 29 * resources.displayMetrics.density, textPaint)
        } else if (holder is ReceiptSearchItemViewHolder) {
            val dateParsed = holder.dateTime?.toLocalDate() ?: LocalDate.now()

            val date = if (LocalDate.now().isEqual(dateParsed)) {
                resources.getString(R.string.today)
            } else if (LocalDate.now().minusDays(1).isEqual(dateParsed)) {
                resources.getString(R.string.yesterday)
            } else {
                ofLocalizedDate(FormatStyle.SHORT).format(dateParsed)
            }

            val top = if (holder.dayBottom) {
                min(max(view.top - 40 * resources.displayMetrics.density, 0F), view.bottom - 40 * resources.displayMetrics.density)
            } else {
                max(view.top - 40 * resources.displayMetrics.density, 0F)
            }

            backgroundPaint.alpha = (255 * holder.itemView.alpha).roundToInt()
            c.drawRect(view.left.toFloat() + view.translationX, top, view.right + view.translationX, top + 40 * resources.displayMetrics.density, backgroundPaint)

            textPaint.alpha = (255 * holder.itemView.alpha).roundToInt()

            c.drawText(date, view.left + view.translationX + 16 * resources.displayMetrics.density, top + 29 * resources.displayMetrics.density, textPaint)
        }
    }

    companion object {
        fun create(context: Context, typeface: Typeface): ReceiptItemDecoration {
            // Index 0 is the secondary text colour and index 1 the window background colour,
            // matching the getColor calls below.
            val styledAttributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorSecondary, android.R.attr.colorBackground))
            @ColorInt
            var textColor: Int
            @ColorInt
            var backgroundColor: Int

            try {
                textColor = styledAttributes.getColor(0, Color.BLACK)
                backgroundColor = styledAttributes.getColor(1, Color.BLACK)
            } catch (e: Exception) {
                backgroundColor = Color.BLACK
                textColor = Color.BLACK
            } finally {
                // Recycled in finally, so the TypedArray is released on both the success and the
                // failure path.
                styledAttributes.recycle()
            }

            return ReceiptItemDecoration(context.resources, typeface, textColor, backgroundColor)
        }
    }
}
