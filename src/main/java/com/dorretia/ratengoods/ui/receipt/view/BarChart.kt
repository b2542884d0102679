/*
 * Draws a bar for each day of a month, each bar's height being that day's value as a share of the
 * largest value, across the full width. Drawing is driven by revealFraction, from 0 (hidden) to 1
 * (shown): show and hide set it at once, while animateShow and animateHide return linear animators
 * that the caller starts and that change visibility at their start or end. Setting values while
 * fully shown chains a hide and a show so the new bars rise in place of the old ones. As a header
 * part, the chart follows paging through scrollTo, which shifts it by a fraction of the parent
 * width.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.SimpleAnimatorListener
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.YearMonth
import kotlin.math.roundToInt

class BarChart(context: Context?) : View(context), ReceiptListHeader.Scrollable {

    companion object {
        const val CHART_HEIGHT = 40
    }

    var month: YearMonth? = null
        set(value) {
            field = value

            // Stays null while month is null, and onDraw treats that as not the current month.
            isThisMonth = value?.isEqual(YearMonth.now())
        }

    private var isThisMonth: Boolean? = null

    // The values of the latest set, which a hide that ends later swaps in
    private var requestedValues: Map<Int, Float>? = null

    var values: Map<Int, Float>? = null
        set(value) {
            requestedValues = value
            // When fully shown, the old bars animate down, the latest values are swapped in at the
            // end of the hide, then the new bars animate up. Otherwise the swap is immediate.
            if (revealFraction == 1f) {
                val set = AnimatorSet()

                val animator = animateHide()
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {

                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        field = requestedValues
                        // An empty map gives a null max, which onDraw then treats as a divisor of
                        // 1.
                        max = field?.maxByOrNull { it.value }?.value
                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationStart(animation: Animator?) {


                    }
                })

                // Hide runs fully before show, so the swap in its end listener happens while no
                // bars are drawn.
                set.playSequentially(animator, animateShow())
                set.start()
            }
            else {
                field = value
                max = field?.maxByOrNull { it.value }?.value
            }
        }

    var max: Float? = null

    /**
     * A height of 40 dp in pixels, for example 80 px at a density of 2.
     */
    var chartHeight = (CHART_HEIGHT * resources.displayMetrics.density).roundToInt()

    @ColorInt
    var color: Int = 0
        set(value) {
            field = value
            paint.color = value
        }

    /**
     * One dp, split into half on each side of every bar.
     */
    var gap: Float = resources.displayMetrics.density

    private val interpolator = FastOutSlowInInterpolator()

    private var revealFraction = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var isRevealing = true

    private val paint = Paint()

    val now = LocalDate.now()

    init {

        // Opaque base colour, then alpha lowered to 0x80
        color = ResourcesCompat.getColor(resources, R.color.onboarding_small_circle, null) or 0xFF000000.toInt()
        color = color and 0x80FFFFFF.toInt()
        paint.color = color
        paint.style = Paint.Style.FILL

        // Full width and pinned to the bottom of a FrameLayout parent.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, chartHeight)
        (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is forced to exactly chartHeight, whatever the parent asks.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(chartHeight, MeasureSpec.EXACTLY))
    }

    override fun onDraw(canvas: Canvas) {
        month?:return
        values?:return

        // Days in the month, for example 31; with a width of 310 px each day slot is then 10 px
        // wide.
        val days = Days.daysBetween(month, month!!.plusMonths(1)).days
        val w = width.toFloat() / days

        for (day in 1..days) {
            // In the current month, days after today are left blank.
            if (isThisMonth == true && day > now.dayOfMonth) continue

            // A day with no entry draws at 0, and a null max divides by 1.
            var valueFraction = (values?.get(day) ?: 0f) / (max ?: 1f)

            // The ratio revealFraction / valueFraction reaches 1 when revealFraction equals the
            // day's share, so a bar at 0.5 completes its rise halfway through the reveal.
            val hidingFraction = if (isRevealing) {
                (chartHeight - ((1 - valueFraction) * (chartHeight - resources.displayMetrics.density))) *
                        (1 - interpolator.getInterpolation(revealFraction / valueFraction))
            }
            else {
                val valueFraction1 = 1 - (1 - revealFraction) / valueFraction
                val p = interpolator.getInterpolation(valueFraction1)

                (chartHeight - ((1 - valueFraction) * (chartHeight - resources.displayMetrics.density))) * p
            }

            // Top is (1 - share) * (chartHeight - 1 dp) plus the hidden part. With chartHeight 40
            // and density 1, a share of 1 starts at 0 and a share of 0 keeps a 1 px stub; the gap
            // trims half on each side, so day 1 spans 0.5 to 9.5.
            canvas.drawRect(
                    gap / 2 + (day - 1) * w,
                    (1 - valueFraction) * (chartHeight - resources.displayMetrics.density) + hidingFraction,
                    day * w - gap / 2,
                    chartHeight.toFloat(),
                    paint
            )
        }
    }

    /**
     * Sets the shown state at once, with no animation.
     */
    fun show() {
        revealFraction = 1f
        visibility = View.VISIBLE
    }

    fun hide() {
        revealFraction = 0f
        visibility = View.GONE
    }

    /**
     * The caller must start the animator. Its timing is linear, and each bar applies its own
     * easing in onDraw.
     */
    fun animateShow() : ValueAnimator {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            revealFraction = it.animatedValue as Float
            invalidate()
        }
        valueAnimator.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }
        })

        return valueAnimator
    }

    /**
     * Visibility switches to GONE only when the animation ends, so the bars stay visible while
     * they sink.
     */
    fun animateHide() : ValueAnimator {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            revealFraction = it.animatedValue as Float
            invalidate()
        }
        animator.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }
        })

        return animator
    }

    /**
     * An offset of 0.5 with a parent 1000 px wide gives a left margin of -500, moving the chart
     * left by half its width, which stays the parent's width.
     */
    override fun scrollTo(offset: Float, parentWidth: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = (parentWidth * -offset).roundToInt()
        layoutParams.width = parentWidth
        requestLayout()
    }
}
