/*
 * Draws a horizontal row of equal filled circles, one per page. The dot at position uses an opaque
 * accent paint and the rest use a faint paint. The view sizes itself only from length and the
 * density-scaled dot size and gap, ignoring the parent's measure specs.
 */
package com.dorretia.ratengoods.ui.main.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.utils.styledAttrs
import kotlin.math.roundToInt

class DotIndicator (context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val dotSize = 8f * context.resources.displayMetrics.density
    private val dotGap = 8f * context.resources.displayMetrics.density
    private val dotPaint = Paint().apply {
        context.styledAttrs(*intArrayOf(R.attr.iconColor)) {
            color = it.getColor(0, Color.parseColor("#898989"))
        }
        alpha = 51
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * Copies dotPaint as it stands here, before the init block runs, so the text_main color that
     * init sets never reaches the selected paint; the accent color and full alpha are then applied
     * on top.
     */
    private val selectedDotPaint = Paint(dotPaint).apply {
        context.styledAttrs(*intArrayOf(com.google.android.material.R.attr.colorSecondary)) {
            color = it.getColor(0, Color.parseColor("#38a14a"))
        }
        alpha = 255
    }

    var length = 1
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var position = 0
        set(value) {
            field = value
            postInvalidate()
        }

    init {
        dotPaint.color = ResourcesCompat.getColor(this.resources, R.color.text_main, null)
        dotPaint.alpha = 51
        dotPaint.style = Paint.Style.FILL
        dotPaint.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is length dots plus length-1 gaps; at density 2 with length 3 that is 3*16 + 2*16
        // = 80 px wide and 16 px tall.
        setMeasuredDimension(((dotSize * length) + (dotGap * (length - 1))).roundToInt(), dotSize.roundToInt())
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until length) {
            canvas.drawCircle(((dotSize + dotGap) * i) + (dotSize / 2), dotSize / 2, dotSize / 2, if (i == position) selectedDotPaint else dotPaint)
        }
    }
}
