/*
 * Draws one symbol repeated across the view, vertically centred, in the theme's primary text
 * colour at 12 sp. Setting symbol redraws the row.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dorretia.ratengoods.R

class SymbolLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var symbol = "*"
        set(value) {
            field = value

            invalidate()
        }

    val textPaint = Paint().apply {
        color = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary)).run {
            try {
                getColor(0, Color.WHITE)
            } catch (e: Exception) {
                Color.WHITE
            } finally {
                recycle()
            }
        }
        textSize = 12 * context.resources.displayMetrics.scaledDensity
        typeface = ResourcesCompat.getFont(context, R.font.roboto_light)
        textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        // Counts how many M-widths fit in the view. For example, width 300 with M at 10 px gives
        // 30 cells of 10 px, with symbols centred at 5, 15 and so on. If none fit, the loop never
        // runs, so its division is never evaluated.
        val k = (width / textPaint.measureText("M")).toInt()
        // Finds the baseline that centres the glyphs. Ascent is negative, so ascent −11 and
        // descent 3 place the baseline 4 px below the middle.
        val y = (height / 2) - ((textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2)

        for (i in 0 until k) {
            canvas.drawText(symbol, (i + 0.5f) * (width / k), y, textPaint)
        }
    }
}
