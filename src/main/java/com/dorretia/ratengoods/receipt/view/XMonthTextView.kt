package com.dorretia.ratengoods.receipt.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.text.TextPaint
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.dorretia.ratengoods.R
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The month title of a header page: large and centred on the current page, small at the edge on
 * its neighbours.
 */
class XMonthTextView(context: Context) : AppCompatTextView(context), XReceiptsHeader.Scrollable {
    companion object {
        const val TEXT_SIZE_SMALL = 12
        const val TEXT_SIZE_LARGE = 16
        const val TEXT_COLOR_SMALL = -0x646465
        const val TEXT_COLOR_LARGE = -0xc7bab1
        const val PADDING = 4
        const val MARGIN_TOP_SMALL = 20
        const val MARGIN_TOP_LARGE = 16
    }

    private val padding = PADDING * resources.displayMetrics.density
    private val marginTopSmall = MARGIN_TOP_SMALL * resources.displayMetrics.density
    private val marginTopLarge = MARGIN_TOP_LARGE * resources.displayMetrics.density

    var smallTextWidth = 0f
    var largeTextWidth = 0f

    init {
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    /** Measures the text at both sizes, which scrollTo places it by. */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        val paint = TextPaint(paint)
        paint.textSize = TEXT_SIZE_SMALL * resources.displayMetrics.scaledDensity
        smallTextWidth = paint.measureText(text.toString())
        paint.textSize = TEXT_SIZE_LARGE * resources.displayMetrics.scaledDensity
        largeTextWidth = paint.measureText(text.toString())
    }

    override fun scrollTo(offset: Float, parentWidth: Int) {
        val fraction = min(offset.absoluteValue, 1f)
        setTextColor(ArgbEvaluator().evaluate(fraction, TEXT_COLOR_LARGE, TEXT_COLOR_SMALL) as Int)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_LARGE + fraction * (TEXT_SIZE_SMALL - TEXT_SIZE_LARGE))

        val params = layoutParams as ViewGroup.MarginLayoutParams
        when {
            // from centred (offset 0) to the left edge (1) or the right edge (-1)
            offset.absoluteValue < 1 -> {
                params.leftMargin = (padding + (parentWidth - smallTextWidth - padding * 2) * (1 - offset) / 2
                        - (largeTextWidth - smallTextWidth) / 2 * (1 - offset.absoluteValue)).roundToInt()
                params.topMargin = (marginTopLarge + (marginTopSmall - marginTopLarge) * offset.absoluteValue).roundToInt()
                params.width = ceil(paint.measureText(text.toString())).toInt()
            }
            offset >= 1 -> {
                params.leftMargin = (padding - (smallTextWidth + padding) * (offset - 1)).roundToInt()
                params.topMargin = marginTopSmall.roundToInt()
                params.width = ceil(smallTextWidth).toInt()
            }
            else -> {
                params.leftMargin = (parentWidth - smallTextWidth - padding + (smallTextWidth + padding) * (offset.absoluteValue - 1)).roundToInt()
                params.topMargin = marginTopSmall.roundToInt()
                params.width = ceil(smallTextWidth).toInt()
            }
        }
        layoutParams = params
    }
}
