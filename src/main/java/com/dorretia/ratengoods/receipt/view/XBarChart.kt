package com.dorretia.ratengoods.receipt.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.SimpleAnimatorListener
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.roundToInt

/**
 * The month's spending by day, one bar a day, at the bottom of a collapsed header page.
 */
class XBarChart(context: Context) : View(context), XReceiptsHeader.Scrollable {
    companion object {
        const val CHART_HEIGHT = 40
    }

    private var month: YearMonth? = null
    private var values: Map<Int, Float>? = null
    private var max: Float? = null
    private val chartHeight = (CHART_HEIGHT * resources.displayMetrics.density).roundToInt()
    private val gap = resources.displayMetrics.density
    private val interpolator = FastOutSlowInInterpolator()
    private val paint = Paint().apply {
        color = (ResourcesCompat.getColor(resources, R.color.color_accent, null) and 0x80FFFFFF.toInt())
        style = Paint.Style.FILL
    }
    private val today = LocalDate.now()
    private var revealFraction = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, chartHeight).apply {
            gravity = Gravity.BOTTOM
        }
    }

    fun setMonth(month: YearMonth) {
        this.month = month
        invalidate()
    }

    /** Sums by day of month. */
    fun setValues(values: Map<Int, Float>) {
        this.values = values
        max = values.values.maxOrNull()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val month = month ?: return
        val values = values ?: return
        val days = month.lengthOfMonth()
        val w = width.toFloat() / days
        val max = max?.takeIf { it > 0f } ?: 1f
        val reveal = interpolator.getInterpolation(revealFraction)
        for (day in 1..days) {
            // future days of the current month have no bar
            if (YearMonth.from(today) == month && day > today.dayOfMonth) continue
            // a day with no spending still shows a strip one density unit tall
            val barHeight = gap + (values[day] ?: 0f) / max * (chartHeight - gap) * reveal
            canvas.drawRect(gap / 2 + (day - 1) * w, chartHeight - barHeight, day * w - gap / 2, chartHeight.toFloat(), paint)
        }
    }

    fun show() {
        revealFraction = 1f
        visibility = VISIBLE
    }

    fun hide() {
        revealFraction = 0f
        visibility = GONE
    }

    fun animateShow(): ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = LinearInterpolator()
        addUpdateListener { revealFraction = it.animatedValue as Float }
        addListener(object : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                visibility = VISIBLE
            }
        })
    }

    fun animateHide(): ValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        interpolator = LinearInterpolator()
        addUpdateListener { revealFraction = it.animatedValue as Float }
        addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = GONE
            }
        })
    }

    override fun scrollTo(offset: Float, parentWidth: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = (parentWidth * -offset).roundToInt()
        layoutParams.width = parentWidth
    }
}
