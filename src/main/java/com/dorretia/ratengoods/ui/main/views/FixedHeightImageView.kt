/*
 * Forces an exact width derived from the drawable's proportions, then lets normal image measuring
 * run with that width and the given height.
 */
package com.dorretia.ratengoods.ui.main.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView, который сам вычисляет свою ширину по фиксированной высоте контейнера.
 */
class FixedHeightImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.CENTER_INSIDE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, height 48 with a 100×50 drawable gives 48*100/50 = 96 px; integer division
        // truncates any fraction.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) * drawable.intrinsicWidth / drawable.intrinsicHeight, MeasureSpec.EXACTLY), heightMeasureSpec)
    }
}
