/*
 * Draws an optional rectangular outline behind a TextView's text, and changing frameVisibility
 * redraws the view.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

class FramedTextView(context: Context?, attrs: AttributeSet?) : TextView(context, attrs) {
    var frameVisibility = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Lazy, so display metrics are read on first use, and the stroke is 2 dp wide.
     */
    private val framePaint by lazy {
        val density = resources.displayMetrics.density

        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = density * 2
            color = 0xfffba04e.toInt()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (frameVisibility) {
            // The rectangle is inset by half the stroke because strokes are centred on the edge:
            // at density 2 the 4 px stroke spans from 2 px to width minus 2, so it stays inside
            // the view. It is drawn before super so the text lies on top.
            canvas.drawRect(
                framePaint.strokeWidth / 2,
                framePaint.strokeWidth / 2,
                width - framePaint.strokeWidth / 2,
                height - framePaint.strokeWidth / 2,
                framePaint
            )
        }

        super.onDraw(canvas)
    }
}
