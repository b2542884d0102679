package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dorretia.ratengoods.R

/**
 * A frame of a fixed aspect: ratio is height / width. keep says which side is given by the
 * layout (0 width, the default; 1 height); the other follows.
 */
class RatioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var ratio = 1f
    private var keep = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout).apply {
            ratio = getFloat(R.styleable.RatioFrameLayout_ratio, ratio)
            keep = getInt(R.styleable.RatioFrameLayout_keep, keep)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (keep == 1) {
            val height = MeasureSpec.getSize(heightMeasureSpec)
            super.onMeasure(MeasureSpec.makeMeasureSpec((height / ratio).toInt(), MeasureSpec.EXACTLY), heightMeasureSpec)
        } else {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((width * ratio).toInt(), MeasureSpec.EXACTLY))
        }
    }
}
