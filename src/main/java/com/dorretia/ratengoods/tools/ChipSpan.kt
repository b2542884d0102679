/*
 * Draws a run of text as a chip: a filled rounded rectangle behind the text with padding on both
 * sides, optionally in another text color. getSize reports the text width plus horizontal padding
 * and widens the line metrics by the vertical padding. draw fills the line box and centers the
 * text vertically in it. Paddings and corner radius are 8, 2 and 8 dp, scaled by the screen
 * density.
 */
package com.dorretia.ratengoods.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan
import kotlin.math.abs
import kotlin.math.roundToInt

class ChipSpan(context: Context,
               backgroundColor: Int,
               private val foregroundColor: Int? = null) : ReplacementSpan(), LineHeightSpan {

    private val paddingHorizontal = 8f * context.resources.displayMetrics.density
    private val paddingVertical = 2f * context.resources.displayMetrics.density
    private val corner = 8f * context.resources.displayMetrics.density

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }

    /**
     * Left empty so the line height set through getSize's metrics stays unchanged.
     */
    override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, v: Int, fm: Paint.FontMetricsInt?) {}

    override fun getSize(paint: Paint,
                         text: CharSequence?,
                         start: Int,
                         end: Int,
                         fm: Paint.FontMetricsInt?): Int {
        val paintMetrics = paint.fontMetricsInt
        if (fm != null) {
            // The height covers ascent to descent plus padding above and below; at density 2
            // (padding 4 px), ascent -30 and descent 8 give 46.
            val bgHeight = (abs(paintMetrics.ascent) + abs(paintMetrics.descent) + paddingVertical * 2).roundToInt()
            // top centers that height on the text's middle: with the numbers above the middle is
            // -11, so top is -34 and bottom 12.
            fm.top = -(bgHeight / 2 - (paintMetrics.ascent + paintMetrics.descent) / 2)
            fm.ascent = paintMetrics.ascent
            fm.descent = paintMetrics.descent
            fm.bottom = fm.top + bgHeight
        }

        return (paint.measureText(text, start, end) + paddingHorizontal * 2).roundToInt()
    }

    override fun draw(canvas: Canvas,
                      text: CharSequence,
                      start: Int,
                      end: Int,
                      x: Float,
                      top: Int,
                      y: Int,
                      bottom: Int,
                      paint: Paint) {
        val bounds = RectF(x, top.toFloat(), x + paint.measureText(text, start, end) + paddingHorizontal * 2, bottom.toFloat())
        canvas.drawRoundRect(bounds, corner, corner, backgroundPaint)
        val textPaint = if (foregroundColor != null) {
            Paint(paint).apply { color = foregroundColor }
        } else paint
        // The baseline is set so the middle of the text sits at the vertical middle of the drawn
        // box.
        canvas.drawText(text, start, end, x + paddingHorizontal, top + (bottom - top) / 2 - (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2, textPaint)
    }
}
