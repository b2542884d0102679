/*
 * Draws a ring chart of per-key sums, with each arc sized by its share of the total and coloured
 * per key, or a grey stub ring when there are no entries. setValues builds the sums, paints and
 * per-key overlay alphas. onDraw walks the sums in map order and stops at revealAngle, which show,
 * hide and the two reveal animators set. An observer on the view model's merged state fades a
 * white SRC_OVER overlay on each paint to mark the selected classifier. scrollTo places the view
 * horizontally from a scroll offset.
 */
package com.dorretia.ratengoods.ui.receipt.view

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.receipt.util.Palette
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.receipt.viewmodel.ReceiptListViewModel

import kotlin.math.roundToInt

class PieChart(context: Context?) : View(context), ReceiptListHeader.Scrollable {

    var sums: Map<String, Float>? = null
    var sum: Float? = null
    var paints: Map<String, Paint>? = null
    /**
     * Current target overlay alpha per key: 0 leaves the paint at full colour, and MAX_ALPHA lays
     * half-transparent white over it, which washes it out.
     */
    var alphas: MutableMap<String, Int>? = null
    val stubPaint = Paint()
    private var drawRect = RectF()
    private var revealAngle = 0f
    /**
     * Converts dp constants to pixels; for example, 160 dp at density 2.0 gives 320 px.
     */
    var chartHeight = (CHART_HEIGHT * resources.displayMetrics.density).roundToInt()
    var chartThickness = (CHART_THICKNESS * resources.displayMetrics.density).roundToInt()
    var marginTop = (MARGIN_TOP * resources.displayMetrics.density).roundToInt()

    /**
     * Resolved lazily, first in init when the observer is registered; the `!!` throws if the
     * context does not lead to an activity.
     */
    private val model: ReceiptListViewModel by lazy {
        ViewModelProviders.of(Utils.getRngActivity(context)!!).get(ReceiptListViewModel::class.java)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(chartHeight, chartHeight)
        stubPaint.apply {
            color = ResourcesCompat.getColor(resources, R.color.divider, null)
            style = Paint.Style.STROKE
            strokeWidth = chartThickness.toFloat()
            strokeCap = Paint.Cap.BUTT
            isAntiAlias = true
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null)

        model.mergedState.observe(Utils.getRngActivity(context)!!, Observer { s ->

            val flag = s?.second
            val animatorSet = AnimatorSet()
            // Each entry in alphas is overwritten with its target before its animator runs, so a
            // later state change compares against targets rather than mid-fade values.
            val accumulated = if (flag != null) {
                alphas?.mapNotNull { entry ->
                    val value = if (entry.key == flag.classifier && entry.value != 0) {
                        val old = entry.value
                        alphas!![entry.key] = 0
                        ValueAnimator.ofInt(old, 0)
                    } else if (entry.key != flag.classifier && entry.value != MAX_ALPHA) {
                        val old = entry.value
                        alphas!![entry.key] = MAX_ALPHA
                        ValueAnimator.ofInt(old, MAX_ALPHA)
                    } else {
                        null
                    }

                    value?.apply {
                        addUpdateListener {
                            // Each frame rebuilds the filter from the animated alpha over white
                            // and redraws, so the fade shows up progressively.
                            paints!![entry.key]?.colorFilter =
                                    PorterDuffColorFilter(
                                            Color.argb(
                                                    it.animatedValue as Int,
                                                    255,
                                                    255,
                                                    255
                                            ),
                                            PorterDuff.Mode.SRC_OVER
                                    )
                            invalidate()
                        }
                    }

                }


            } else {
                // With no selection, every key with a nonzero alpha fades back to 0, which
                // restores all colours.
                alphas?.mapNotNull { entry ->
                    val value = if (entry.value != 0) {
                        val old = entry.value
                        alphas!![entry.key] = 0
                        ValueAnimator.ofInt(old, 0)
                    } else {
                        null
                    }

                    value?.apply {
                        addUpdateListener {
                            paints!![entry.key]?.colorFilter =
                                    PorterDuffColorFilter(
                                            Color.argb(
                                                    it.animatedValue as Int,
                                                    255,
                                                    255,
                                                    255
                                            ),
                                            PorterDuff.Mode.SRC_OVER
                                    )
                            invalidate()
                        }
                    }
                }
            }

            // All fades run together under one easing curve.
            animatorSet.playTogether(accumulated)
            animatorSet.interpolator = FastOutSlowInInterpolator()
            animatorSet.start()
        })
    }

    fun setValues(values: HashMap<String, ReceiptClient.ReceiptSum>?) {
        // Initial alphas follow model.state rather than mergedState. If a classifier is selected,
        // non-selected keys start at MAX_ALPHA and the selected one at 0; otherwise every key
        // starts at 0.
        alphas = values?.mapValues { if (model.state.value?.second?.classifier != null && it.key != model.state.value?.second?.classifier) MAX_ALPHA else 0 }?.toMutableMap()

        // Built after alphas because each paint's initial filter reads alphas for its key.
        paints = values?.mapValues {
            Paint().apply {
                color = Palette.approximateColorForString(it.value.classifier)
                style = Paint.Style.STROKE
                strokeWidth = chartThickness.toFloat()
                strokeCap = Paint.Cap.BUTT
                isAntiAlias = true
                colorFilter = PorterDuffColorFilter(
                        Color.argb(
                                alphas!![it.key]!!,
                                255,
                                255,
                                255
                        ),
                        PorterDuff.Mode.SRC_OVER
                )
            }
        }
        sums = values?.mapValues { it.value.sum.toFloat() }

        sum = sums?.values?.sum()

        // Only a fully revealed chart replays a fresh 0→360 reveal for the new values; otherwise
        // the new values appear on the next show or reveal frame.
        if (revealAngle == 360f) animateShow().start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Insets by half the stroke width so the stroke stays inside a chartHeight square centred
        // horizontally. For example, width 320, chartHeight 320 and thickness 40 give a rect
        // spanning 20..300 on both axes.
        drawRect.set(
                measuredWidth / 2f - chartHeight / 2f + chartThickness / 2f,
                chartThickness / 2f,
                measuredWidth / 2f + chartHeight / 2f - chartThickness / 2f,
                chartHeight - chartThickness / 2f
        )
    }

    override fun onDraw(canvas: Canvas) {

        // A null sums draws nothing; an empty map draws only the grey stub arc up to revealAngle.
        sums?.apply {
            if (isEmpty())
                canvas.drawArc(drawRect, 0f, revealAngle, false, stubPaint)
            else {
                // Arcs start at canvas angle 0 (the 3 o'clock position) and run clockwise in map
                // iteration order.
                var angleReached = 0f

                forEach { (classifier, value) ->

                    if (angleReached < revealAngle) {
                        // For example, values 30 and 10 give sum 40 and sweeps of 270 and 90. At
                        // revealAngle 300 the first arc is drawn whole, the second is clipped to
                        // 30, and drawing stops.
                        val sweep = value / sum!! * 360

                        if (angleReached + sweep < revealAngle) {
                            canvas.drawArc(drawRect, angleReached, sweep, false, paints!![classifier])
                            angleReached += sweep
                        } else {
                            canvas.drawArc(
                                    drawRect,
                                    angleReached,
                                    revealAngle - angleReached,
                                    false,
                                    paints!![classifier]
                            )
                            // Setting the angle to revealAngle makes every remaining entry fail
                            // the outer check.
                            angleReached = revealAngle
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the full angle at once with no animation; hide likewise clears it and removes the view
     * from layout.
     */
    fun show() {
        setRevealAngle(360f)
        visibility = VISIBLE
    }

    fun hide() {
        setRevealAngle(0f)
        visibility = GONE
    }

    private fun setRevealAngle(value: Float) {
        revealAngle = value
        invalidate()
    }

    /**
     * Returns the reveal animator unstarted, so the caller starts it; it runs linearly from 0 to
     * 360 degrees.
     */
    fun animateShow(): ValueAnimator {
        return ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener {
                val fl = (it.animatedValue as? Float) ?: 0f

                // Below 0.03 degrees the view is GONE, so a reveal begins hidden and a collapse
                // ends hidden.
                val targetVisibility = if (fl > 0.03f) VISIBLE else GONE
                if (visibility != targetVisibility) {
                    visibility = targetVisibility
                }

                setRevealAngle(fl)
                invalidate()
            }
        }
    }

    /**
     * Mirror of animateShow, running from 360 down to 0, also unstarted.
     */
    fun animateHide(): ValueAnimator {
        return ValueAnimator.ofFloat(360f, 0f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                val fl = (valueAnimator.animatedValue as? Float) ?: 0f

                val newVisibility = if (fl > 0.03f) VISIBLE else GONE
                if (visibility != newVisibility)
                    visibility = newVisibility

                setRevealAngle(fl)
                invalidate()
            }
        }
    }

    /**
     * Centres the chart at offset 0 and shifts it left by offset times the parent width. For
     * example, parent 1080, chartHeight 320 and offset 0.5 give 540 − 160 − 540 = −160.
     */
    override fun scrollTo(offset: Float, parentWidth: Int) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = parentWidth / 2 - chartHeight / 2 - (parentWidth * offset).roundToInt()
        params.topMargin = marginTop
    }

    companion object {
        const val CHART_HEIGHT = 160
        const val CHART_THICKNESS = 20
        const val MARGIN_TOP = 52
        /**
         * Overlay alpha on the 0–255 scale, so about half-transparent white.
         */
        const val MAX_ALPHA = 128
    }
}
