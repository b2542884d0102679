/*
 * Draws a bar chart straight onto the canvas. The setters only store a value and invalidate, and
 * onDraw lays out everything from the current view size on every pass. Bars are scaled against the
 * largest value and the average line against the same scale, so both share one vertical axis
 * between the title band and the period labels.
 */
package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dorretia.ratengoods.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Bars of a value over periods (label, value) under a title, each bar signed with its value
 * (decimalDigits after the point, then the suffix) and its period, and a dashed line at the
 * average.
 */
class PeriodAverageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * Period label and value pairs, drawn left to right in list order.
     */
    private var items: List<Pair<String, BigDecimal>> = emptyList()
    private var title = ""
    private var suffix = ""
    private var decimalDigits = 0
    private var gradientEnabled = false
    private val density = resources.displayMetrics.density
    private val accent = ContextCompat.getColor(context, R.color.color_accent)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = accent }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12 * resources.displayMetrics.scaledDensity
        color = 0xFF757575.toInt()
        textAlign = Paint.Align.CENTER
    }
    private val averagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = accent
        strokeWidth = density
        pathEffect = android.graphics.DashPathEffect(floatArrayOf(4 * density, 4 * density), 0f)
    }

    fun setItems(items: List<Pair<String, BigDecimal>>, title: String) {
        this.items = items
        this.title = title
        invalidate()
    }

    fun setSuffix(suffix: String) {
        this.suffix = suffix
        invalidate()
    }

    fun setDecimalDigits(digits: Int) {
        decimalDigits = digits
        invalidate()
    }

    fun setGradientEnabled(enabled: Boolean) {
        gradientEnabled = enabled
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent; height defaults to 160 dp unless the parent sets or caps it.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((160 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // One text line's height, used for the title band, the gap above each value and the label
        // row.
        val line = textPaint.textSize * 1.4f
        // textPaint is shared, so alignment switches to left for the title and back to centre for
        // the bar texts.
        textPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(title, paddingLeft.toFloat(), paddingTop + textPaint.textSize, textPaint)
        textPaint.textAlign = Paint.Align.CENTER
        if (items.isEmpty()) return
        // Bars occupy the band from two lines below the top padding to one line above the bottom
        // padding.
        val top = paddingTop + line * 2
        val bottom = height - paddingBottom - line
        // With no positive value the scale is 1, which avoids dividing by zero.
        val max = items.maxOf { it.second }.takeIf { it.signum() > 0 } ?: BigDecimal.ONE
        // Each item gets an equal slot of the inner width, and its bar is half a slot wide and
        // centred in it; with 4 items in 400 px the slots are 100 px and the bars 50 px.
        val slot = (width - paddingLeft - paddingRight).toFloat() / items.size
        items.forEachIndexed { i, (label, value) ->
            val center = paddingLeft + slot * (i + 0.5f)
            // A value equal to max reaches top; with top 40, bottom 140 and a value of 5 out of a
            // max of 10, barTop is 90.
            val barTop = bottom - (bottom - top) * value.toFloat() / max.toFloat()
            // The gradient fades from the accent colour at the bar's top to the same colour with
            // alpha 0x40, about a quarter, at the baseline.
            barPaint.shader = if (gradientEnabled) LinearGradient(0f, barTop, 0f, bottom, accent, accent and 0x40FFFFFF, Shader.TileMode.CLAMP) else null
            canvas.drawRect(center - slot / 4, barTop, center + slot / 4, bottom, barPaint)
            // Values are rounded half up to decimalDigits; 3.456 with 1 digit shows as 3.5,
            // followed by the suffix.
            canvas.drawText(value.setScale(decimalDigits, RoundingMode.HALF_UP).toPlainString() + suffix, center, barTop - line / 3, textPaint)
            canvas.drawText(label, center, bottom + textPaint.textSize * 1.2f, textPaint)
        }
        // The average is an unweighted mean of the values, taken as floats.
        val average = items.map { it.second.toFloat() }.average().toFloat()
        // Mapped with the same scale as the bars, so the line crosses them at the average's
        // height.
        val y = bottom - (bottom - top) * average / max.toFloat()
        canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, averagePaint)
    }
}
