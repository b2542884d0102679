/*
 * Draws a donut chart with one arc per classifier sum, revealed clockwise up to revealAngle and
 * with unselected slices washed out by a white overlay. setValues rebuilds the sums, paints and
 * alphas maps from one input map, and onDraw walks sums in map order using the matching paint.
 * setFilter animates only the overlay alpha stored in alphas and on each paint. setFilter and
 * setValues share activeAnimator, so starting one cancels whatever the other is running. scrollTo
 * keeps the chart centred in its parent, shifted by the header's scroll offset.
 */
package com.dorretia.ratengoods.receipt.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.util.Palette
import com.dorretia.ratengoods.receipt.viewmodel.XReceiptsViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import kotlin.math.roundToInt

class XPieChart(context: Context): View(context), XReceiptsHeader.Scrollable {
    /**
     * Resolved on first use from the hosting activity; the !! throws if Utils.getRngActivity
     * returns null. Only setValues reads it.
     */
    private val model: XReceiptsViewModel by lazy {
        val v = Utils.getRngActivity(context)!!
        ViewModelProvider(v).get(XReceiptsViewModel::class.java)
    }
    /**
     * Dp converted to pixels and rounded; chartHeight is both the width and the height of the
     * square view.
     */
    var chartHeight = (resources.displayMetrics.density * CHART_HEIGHT).roundToInt()
    var chartThickness = (resources.displayMetrics.density * CHART_THICKNESS).roundToInt()
    var marginTop = (resources.displayMetrics.density * MARGIN_TOP).roundToInt()
    /**
     * The angle in degrees, 0..360, up to which slices are drawn. setValues treats exactly 360 as
     * fully shown.
     */
    private var revealAngle: Float = 0f
    private var drawRect: RectF = RectF()
    /**
     * Keyed by classifier. mapValues keeps the input order, which fixes the order of the slices
     * around the ring.
     */
    var sums: Map<String?, Float>? = null
    var paints: Map<String?, Paint>? = null
    // Alpha of the white overlay per classifier; non-selected slices are dimmed
    var alphas: MutableMap<String?, Int>? = null
    /**
     * Total of sums, used as the divisor for every slice sweep. It is null when no values were set
     * and 0 for an empty map.
     */
    var sum: Float? = null
    private var activeAnimator: Animator? = null
    /**
     * A ring drawn in place of slices when sums is empty.
     */
    val stubPaint = Paint()

    init {
        layoutParams = FrameLayout.LayoutParams(
            chartHeight,
            chartHeight
        )
        stubPaint.also {
            // Uses the theme's separatorColor, falling back to the divider color when it is
            // missing or reading it throws.
            val systemBackground = ResourcesCompat.getColor(resources, R.color.divider, null)
            val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.separatorColor))
            try {
                it.color = typedArray.getColor(0, systemBackground)
            } catch (e: Exception) {
                it.color = systemBackground
            } finally {
                typedArray.recycle()
            }
            it.style = Paint.Style.STROKE
            it.strokeWidth = chartThickness.toFloat()
            it.strokeCap = Paint.Cap.BUTT
            it.isAntiAlias = true
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setFilter(sum: ReceiptClient.ReceiptSum?) {
        val animator = AnimatorSet()
        animator.playTogether(
            alphas?.entries?.mapNotNull { entry ->
                when {
                    // The target alpha is 0 for the selected classifier and for every slice when
                    // the filter is cleared, and MAX_ALPHA otherwise. Entries already at their
                    // target yield null and get no animator. The target is written into alphas
                    // immediately, so a later call compares against it rather than the in-flight
                    // value. For example, filtering "a" with {a:128, b:0} animates a 128→0 and b
                    // 0→128.
                    sum != null && entry.key == sum.classifier && entry.value != 0 -> {
                        val oldAlpha = entry.value
                        entry.setValue(0)
                        ValueAnimator.ofInt(oldAlpha, 0).also {
                            it.addUpdateListener {
                                // Overlays white at the animated alpha with SRC_OVER, so 128 tints
                                // the slice about halfway to white and 0 leaves its own color.
                                paints!![entry.key]?.colorFilter = PorterDuffColorFilter(
                                    Color.argb(it.animatedValue as Int, 0xff, 0xff, 0xff),
                                    PorterDuff.Mode.SRC_OVER
                                )
                                this.invalidate()
                            }
                        }
                    }
                    sum != null && entry.key != sum.classifier && entry.value != MAX_ALPHA -> {
                        val oldAlpha = entry.value
                        entry.setValue(MAX_ALPHA)
                        ValueAnimator.ofInt(oldAlpha, MAX_ALPHA).also {
                            it.addUpdateListener {
                                paints!![entry.key]?.colorFilter = PorterDuffColorFilter(
                                    Color.argb(it.animatedValue as Int, 0xff, 0xff, 0xff),
                                    PorterDuff.Mode.SRC_OVER
                                )
                                this.invalidate()
                            }
                        }
                    }
                    sum == null && entry.value != 0 -> {
                        val oldAlpha = entry.value
                        entry.setValue(0)
                        ValueAnimator.ofInt(oldAlpha, 0).also {
                            it.addUpdateListener {
                                paints!![entry.key]?.colorFilter = PorterDuffColorFilter(
                                    Color.argb(it.animatedValue as Int, 0xff, 0xff, 0xff),
                                    PorterDuff.Mode.SRC_OVER
                                )
                                this.invalidate()
                            }
                        }
                    }
                    else -> null
                }
            } ?: listOf<Animator>()
        )
        animator.interpolator = FastOutSlowInInterpolator()
        // With nothing to change, or with alphas null, it returns without cancelling a running
        // animation.
        if (animator.childAnimations.isEmpty()) return
        activeAnimator?.cancel()
        activeAnimator = animator
        animator.start()
    }

    fun setValues(values: Map<String?, ReceiptClient.ReceiptSum>?) {
        // Starting alphas match the current filter without animating, so a slice keeps its dimming
        // when new data arrives.
        val currentFilter = (model.filter.value)?.second?.classifier
        alphas = values?.mapValues {
            when {
                currentFilter == null || it.key == currentFilter -> 0
                else -> MAX_ALPHA
            }
        }?.toMutableMap()
        // Each paint takes its color from the classifier and its overlay from alphas, which has
        // the same keys, so the lookup finds an entry.
        paints = values?.mapValues {
            Paint().also { paint ->
                paint.color = Palette.approximateColorForString(it.value.classifier)
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = chartThickness.toFloat()
                paint.strokeCap = Paint.Cap.BUTT
                paint.isAntiAlias = true
                paint.colorFilter = PorterDuffColorFilter(
                    Color.argb(alphas!![it.key]!!, 0xff, 0xff, 0xff),
                    PorterDuff.Mode.SRC_OVER
                )
            }
        }

        sums = values?.mapValues {
            it.value.sum.toFloat()
        }
        sum = sums?.values?.sum()

        // Only when the chart is fully shown does new data replay the reveal from 0°. Otherwise
        // revealAngle is kept and the data appears with the next show or animation.
        if (revealAngle == 360f) {
            val animator = animateShow()
            activeAnimator?.cancel()
            activeAnimator = animator
            animator.start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The square of side chartHeight is centred horizontally and inset by half the thickness,
        // because the stroke straddles the arc path. For a width of 480, chartHeight 480 and
        // thickness 60, the rect spans 30..450 on both axes.
        drawRect.set(
            measuredWidth / 2f - chartHeight / 2f + chartThickness / 2f,
            chartThickness / 2f,
            measuredWidth / 2f + chartHeight / 2f - chartThickness / 2f,
            chartHeight - chartThickness / 2f
        )
    }

    override fun onDraw(canvas: Canvas) {
        // A null sums draws nothing, and an empty map draws only the stub ring up to revealAngle.
        sums?.also {
            if (it.isEmpty()) {
                canvas.drawArc(
                    drawRect,
                    0f,
                    revealAngle,
                    false,
                    stubPaint
                )
            } else {
                var offset = 0f
                // Arcs start at 0° and continue clockwise. With sums {a:30, b:10} the sweeps are
                // 270 and 90; at revealAngle 300, a covers 0..270 and b only 270..300. offset then
                // equals revealAngle, so any later entry is skipped. An entry without a paint
                // draws nothing and does not advance offset.
                it.entries.forEach { map ->
                    val name = map.key
                    val value = map.value
                    if (offset < revealAngle) {
                        paints?.get(name)?.also { paint ->
                            val sweep = value / (sum!!) * 360
                            offset = if (offset + sweep < revealAngle) {
                                canvas.drawArc(
                                    drawRect,
                                    offset,
                                    sweep,
                                    false,
                                    paint
                                )
                                offset + sweep
                            } else {
                                canvas.drawArc(
                                    drawRect,
                                    offset,
                                    revealAngle - offset,
                                    false,
                                    paint
                                )
                                revealAngle
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Jumps straight to the fully drawn state with no animation.
     */
    fun show() {
        revealAngle = 360f
        visibility = View.VISIBLE
        invalidate()
    }

    fun hide() {
        revealAngle = 0f
        visibility = View.GONE
        invalidate()
    }

    /**
     * Returns an animator that has not been started, so the caller owns start and cancel. The view
     * stays GONE while the angle is at most 0.03°.
     */
    fun animateShow(): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 360f).also {
            it.interpolator = LinearInterpolator()
            it.addUpdateListener {
                val v = it.animatedValue as? Float ?: 0f
                val newVisibility = if (v <= 0.03f) View.GONE else View.VISIBLE
                if (visibility != newVisibility)
                    visibility = newVisibility
                revealAngle = v
                invalidate()
            }
        }
    }

    /**
     * The reverse of animateShow; the view becomes GONE once the angle falls to 0.03° or less.
     */
    fun animateHide(): ValueAnimator {
        return ValueAnimator.ofFloat(360f, 0f).also {
            it.interpolator = LinearInterpolator()
            it.addUpdateListener {
                val v = it.animatedValue as? Float ?: 0f
                val newVisibility = if (v <= 0.03f) View.GONE else View.VISIBLE
                if (visibility != newVisibility)
                    visibility = newVisibility
                revealAngle = v
                invalidate()
            }
        }
    }

    override fun scrollTo(offset: Float, parentWidth: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).also {
            // Centres the chart in the parent, then moves it left by offset × parentWidth: at
            // width 1080, chartHeight 480 and offset 0.25, leftMargin is 540 − 240 − 270 = 30.
            it.leftMargin = parentWidth / 2 - chartHeight / 2 - (offset * parentWidth).roundToInt()
            it.topMargin = marginTop
        }
    }

    companion object {
        const val CHART_HEIGHT = 160
        const val CHART_THICKNESS = 20
        const val MARGIN_TOP = 52
        /**
         * The strongest white overlay, 128 out of 255, applied to slices outside the filter.
         */
        const val MAX_ALPHA = 128
    }
}
