/*
 * Draws a receipt-shaped background with zig-zag top and bottom edges and a soft shadow behind its
 * children. onMeasure snaps the width to a whole number of teeth and rebuilds the outline path for
 * the new size. onDraw only fills that path, so it always paints the outline from the last measure
 * pass.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

class ReceiptExampleFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val toothSize by lazy {
        8 * resources.displayMetrics.density
    }
    private val shadowRadius = 3 * context.resources.displayMetrics.density

    private val backgroundPaint = Paint().apply {
        @SuppressLint("PrivateResource")
        val surfaceColor =
            context.obtainStyledAttributes(
                intArrayOf(com.google.android.material.R.attr.colorSurface)
            ).run {
                try {
                    getColor(0, Color.WHITE)
                } catch (e: Exception) {
                    Color.WHITE
                } finally {
                    recycle()
                }
            }

        color = surfaceColor
        style = Paint.Style.FILL
        // The shadow is black at half alpha with zero offset, so it spreads evenly on every side.
        setShadowLayer(shadowRadius, 0f, 0f, Color.BLACK and 0x80000000.toInt())

        strokeWidth = 0.5f * context.resources.displayMetrics.density
    }
    private val backgroundPath = Path()

    init {
        // FrameLayout skips onDraw by default, and without this call the background would never be
        // painted.
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is snapped to a whole number of teeth
        val count = ((MeasureSpec.getSize(widthMeasureSpec) - (backgroundPaint.strokeWidth + shadowRadius * 2)) / (toothSize * 2)).toInt()
        // Example at density 2: tooth 16, shadow 6, stroke 1. A 400 px spec gives (400 − 13) / 32
        // = 12 tooth pairs, so the width becomes 32 × 12 + 13 = 397 px, forced EXACTLY, while the
        // height keeps the parent's spec.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                (toothSize * 2 * count + backgroundPaint.strokeWidth + shadowRadius * 2).roundToInt(),
                MeasureSpec.EXACTLY
            ),
            heightMeasureSpec
        )

        backgroundPath.apply {
            reset()

            // The path starts inside the shadow margin and half a stroke in, so both the shadow
            // and the stroke fit within the view.
            moveTo(shadowRadius + backgroundPaint.strokeWidth / 2, shadowRadius + backgroundPaint.strokeWidth / 2)

            // The leftover margin is always under one tooth pair, so this loop count equals the
            // count used for the width. Each pair dips down and back up, forming the top zig-zag.
            for (i in 1..(measuredWidth / (toothSize * 2)).toInt()) {
                rLineTo(toothSize, toothSize)
                rLineTo(toothSize, -toothSize)
            }

            rLineTo(0f, measuredHeight - (backgroundPaint.strokeWidth + shadowRadius * 2))

            // Mirrors the top edge, traced from right to left, with the teeth pointing up into the
            // body.
            for (i in 1..(measuredWidth / (toothSize * 2)).toInt()) {
                rLineTo(-toothSize, -toothSize)
                rLineTo(-toothSize, toothSize)
            }

            rLineTo(0f, -(measuredHeight - (backgroundPaint.strokeWidth + shadowRadius * 2)))

            close()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(backgroundPath, backgroundPaint)
    }
}
