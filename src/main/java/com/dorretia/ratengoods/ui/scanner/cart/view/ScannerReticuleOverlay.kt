/*
 * Draws a barcode-scanner overlay: a dimmed scrim with a rounded rectangular hole cut into it, a
 * stroked border around the hole, and a white segment covering 30% of the box perimeter that moves
 * clockwise around it. The box is computed lazily on first access from the view size, padding and
 * ratio. Its corners feed the clockwise point array that onDraw walks. A looping ValueAnimator,
 * started on attach, invalidates the view every frame, and onDraw turns its 0..1 value into a
 * start distance along the perimeter.
 */
package com.dorretia.ratengoods.ui.scanner.cart.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.SimpleAnimatorListener

import kotlin.math.abs

class ScannerReticuleOverlay(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private val boxPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.barcode_reticle_stroke)
        style = Paint.Style.STROKE
        // Stroke width is 4dp converted to pixels.
        strokeWidth = 4f * context.resources.displayMetrics.density
    }

    private val scrimPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.barcode_reticle_background)
    }

    private val eraserPaint = Paint().apply {
        strokeWidth = boxPaint.strokeWidth
        // CLEAR mode turns drawn pixels transparent, which is how the scrim gets its hole.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    val boxCornerRadius = 8f * context.resources.displayMetrics.density

    val pathPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = boxPaint.strokeWidth
        pathEffect = CornerPathEffect(boxCornerRadius)
    }

    /**
     * Each side is inset by the larger of its padding and 48dp. If the ratio is zero, or the inset
     * area is too short for width/ratio, the box fills the inset area. Otherwise it is centred
     * vertically with height width/ratio. Example: 1080x1920 at density 3 gives an inset of 144,
     * an available area of 792x1632 and a desired height of 528. The remaining 1104 is split
     * evenly, giving top 696 and bottom 1224. Being lazy, the box keeps its first computed value
     * after later size or ratio changes.
     */
    val boxRect by lazy {
        val minPadding = MIN_PADDING * resources.displayMetrics.density
        val availableWidth = width - Math.max(paddingStart.toFloat(), minPadding) -
                Math.max(paddingEnd.toFloat(), minPadding)
        val availableHeight = height - Math.max(paddingTop.toFloat(), minPadding) -
                Math.max(paddingBottom.toFloat(), minPadding)
        val desiredHeight = availableWidth / ratio

        if (ratio == 0f || availableHeight < desiredHeight) {
            RectF(
                Math.max(paddingStart.toFloat(), minPadding),
                Math.max(paddingTop.toFloat(), minPadding),
                width - Math.max(paddingEnd.toFloat(), minPadding),
                height - Math.max(paddingBottom.toFloat(), minPadding)
            )
        } else {
            val remainingHeight = availableHeight - desiredHeight

            RectF(
                Math.max(paddingStart.toFloat(), minPadding),
                Math.max(paddingTop.toFloat(), minPadding) + remainingHeight / 2,
                width - Math.max(paddingEnd.toFloat(), minPadding),
                height - Math.max(paddingBottom.toFloat(), minPadding) - remainingHeight / 2
            )
        }
    }

    /**
     * The corners run top-left, top-right, bottom-right, bottom-left, so edge i runs from point i
     * to point i+1 in the direction given by coordinateOffsetBits[i].
     */
    private val boxClockwiseCoordinates by lazy {
        arrayOf(
            PointF(boxRect.left, boxRect.top),
            PointF(boxRect.right, boxRect.top),
            PointF(boxRect.right, boxRect.bottom),
            PointF(boxRect.left, boxRect.bottom)
        )
    }

    // Offset bits to help converting distance into point coordinates
    private val coordinateOffsetBits = arrayOf(
        Point(1, 0),
        Point(0, 1),
        Point(-1, 0),
        Point(0, -1)
    )

    /**
     * This point is reused across frames and tracks where the path currently ends.
     */
    private val lastPathPoint = PointF()

    val path = Path()

    var ratio = 1.5f

    private val loadingAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000L
        interpolator = FastOutSlowInInterpolator()
        // Each animation frame triggers onDraw.
        addUpdateListener { invalidate() }
        addListener(object : SimpleAnimatorListener() {
            // Restarting on end makes the sweep loop indefinitely.
            override fun onAnimationEnd(animation: Animator) {
                animation.start()
            }
        })
    }

    companion object {
        const val MIN_PADDING = 48
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadingAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // pause, not end: the end listener would start it again
        loadingAnimator.pause()
    }

    override fun onDraw(canvas: Canvas) {
        // The scrim must be drawn before the clear passes, which then punch the rounded hole into
        // it.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), scrimPaint)
        eraserPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(boxRect, boxCornerRadius, boxCornerRadius, eraserPaint)
        eraserPaint.style = Paint.Style.STROKE
        // The stroke-style clear also wipes the half of the border stroke that lies outside the
        // filled rect.
        canvas.drawRoundRect(boxRect, boxCornerRadius, boxCornerRadius, eraserPaint)
        canvas.drawRoundRect(boxRect, boxCornerRadius, boxCornerRadius, boxPaint)

        // Calculates the path perimeter then updates its start point according to the animator value
        val perimeter = 2 * (boxRect.width() + boxRect.height())
        path.reset()

        // An animated value of 1 maps to the perimeter, which wraps to 0, so each loop starts at
        // the top-left corner.
        var initDistance = perimeter * loadingAnimator.animatedValue as Float % perimeter
        var initCoordinateIndex = 0
        // First find the start corner (start line & initial distance)
        for (i in 0..3) {
            // Even edges are horizontal and use the width; odd edges are vertical and use the
            // height. Example: a 792x528 box at value 0.5 gives 1320. After subtracting 792 for
            // edge 0, the remaining 528 fits edge 1, so the start is the bottom-right corner with
            // index 1.
            val curLineLength = if (i % 2 == 0) boxRect.width() else boxRect.height()
            if (initDistance <= curLineLength) {
                lastPathPoint.x =
                    (boxClockwiseCoordinates[i].x + coordinateOffsetBits[i].x * initDistance)
                lastPathPoint.y =
                    (boxClockwiseCoordinates[i].y + coordinateOffsetBits[i].y * initDistance)
                path.moveTo(lastPathPoint.x, lastPathPoint.y)
                initCoordinateIndex = i
                break
            } else {
                initDistance -= curLineLength
            }
        }

        // Draw the path whose size is 30% of the perimeter
        var remainingTargetPathLength = perimeter * .3f
        for (i in 0..3) {
            // The starting index for drawing the target path is given by `initCoordinateIndex`
            val startPointIndex = (initCoordinateIndex + i) % 4
            val endPointIndex = (initCoordinateIndex + i + 1) % 4
            // lastPathPoint lies on an axis-aligned edge, so the sum of the x and y gaps equals
            // the straight distance to the next corner.
            val distance = abs(boxClockwiseCoordinates[endPointIndex].x - lastPathPoint.x) +
                    abs(boxClockwiseCoordinates[endPointIndex].y - lastPathPoint.y)
            // The segment ends on this edge. In the example above, the distance to the first
            // corner is 0, and the next edge's 792 equals the remaining length, so the path stops
            // at bottom-left.
            if (distance >= remainingTargetPathLength) {
                path.lineTo(
                    lastPathPoint.x + coordinateOffsetBits[startPointIndex].x * remainingTargetPathLength,
                    lastPathPoint.y + coordinateOffsetBits[startPointIndex].y * remainingTargetPathLength
                )
                break
            } else {
                lastPathPoint.x = boxClockwiseCoordinates[endPointIndex].x
                lastPathPoint.y = boxClockwiseCoordinates[endPointIndex].y
                path.lineTo(lastPathPoint.x, lastPathPoint.y)
                remainingTargetPathLength -= distance
            }
        }
        // The CornerPathEffect rounds the turns where the segment crosses a corner.
        canvas.drawPath(path, pathPaint)
    }
}
