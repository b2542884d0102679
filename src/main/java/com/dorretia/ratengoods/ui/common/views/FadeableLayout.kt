package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import com.dorretia.ratengoods.R

/**
 * A frame at most max_height tall, or exactly fixed_height tall while it is fixed (in a stack of
 * cards); content that doesn't fit is cut, and its last lines fade into to_color.
 */
class FadeableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var maxHeight = 0
    private var fixedHeight = 0
    private var fixed = false
    private val fadeHeight = 48 * resources.displayMetrics.density
    private val fadePaint = Paint()
    private var toColor = Color.WHITE
    private var cut = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FadeableLayout).apply {
            maxHeight = getDimensionPixelSize(R.styleable.FadeableLayout_max_height, 0)
            fixedHeight = getDimensionPixelSize(R.styleable.FadeableLayout_fixed_height, 0)
            toColor = getColor(R.styleable.FadeableLayout_to_color, toColor)
            recycle()
        }
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val content = measuredHeight
        val limit = if (fixed && fixedHeight > 0) fixedHeight else maxHeight
        cut = limit > 0 && content > limit
        if (limit > 0 && (cut || (fixed && fixedHeight > 0))) setMeasuredDimension(measuredWidth, limit)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!cut) return
        val top = height - fadeHeight
        fadePaint.shader = LinearGradient(0f, top, 0f, height.toFloat(), toColor and 0x00FFFFFF, toColor, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, top, width.toFloat(), height.toFloat(), fadePaint)
    }

    companion object {
        /** In a stack of cards every card is cut to the same height; in a list a card is as tall as its content up to the limit. */
        @JvmStatic
        @BindingAdapter("fixedHeight")
        fun setMaxHeight(view: FadeableLayout, fixed: Boolean?) {
            view.fixed = fixed == true
            view.requestLayout()
        }

        /** The limit in pixels. */
        @JvmStatic
        @BindingAdapter("maxHeight")
        fun setMaxHeight(view: FadeableLayout, maxHeight: Int?) {
            view.maxHeight = maxHeight ?: 0
            view.requestLayout()
        }
    }
}
