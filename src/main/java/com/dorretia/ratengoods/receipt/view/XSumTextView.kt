package com.dorretia.ratengoods.receipt.view

import android.content.Context
import android.text.TextPaint
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.dorretia.ratengoods.R
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * The month's total of a header page, centred under the title; smaller and lower while the header
 * is expanded.
 */
class XSumTextView(context: Context) : AppCompatTextView(context), XReceiptsHeader.Scrollable, XReceiptsHeader.Expandable {
    companion object {
        const val TEXT_SIZE_COLLAPSED = 20
        const val TEXT_SIZE_EXPANDED = 16
        const val MARGIN_TOP_COLLAPSED = 48
        const val MARGIN_TOP_EXPANDED = 120
    }

    private val marginTopCollapsed = MARGIN_TOP_COLLAPSED * resources.displayMetrics.density
    private val marginTopExpanded = MARGIN_TOP_EXPANDED * resources.displayMetrics.density
    private var collapsedTextWidth = 0f
    private var expandedTextWidth = 0f
    private var currentOffset = 0f
    private var currentFraction = 0f

    init {
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_COLLAPSED.toFloat())
        text = resources.getString(R.string.price_default)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        val paint = TextPaint(paint)
        paint.textSize = TEXT_SIZE_COLLAPSED * resources.displayMetrics.scaledDensity
        collapsedTextWidth = paint.measureText(text.toString())
        paint.textSize = TEXT_SIZE_EXPANDED * resources.displayMetrics.scaledDensity
        expandedTextWidth = paint.measureText(text.toString())
        // the layout params are still unset while the super constructor sets the first text
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.width = ceil(this.paint.measureText(text.toString())).toInt()
            calculateLeftMargin(it, (parent as? ViewGroup)?.width ?: 0)
        }
    }

    override fun scrollTo(offset: Float, parentWidth: Int) {
        currentOffset = offset
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = (marginTopCollapsed + (marginTopExpanded - marginTopCollapsed) * currentFraction).roundToInt()
        calculateLeftMargin(params, parentWidth)
        layoutParams = params
    }

    override fun expandTo(fraction: Float, parentWidth: Int) {
        currentFraction = fraction
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_COLLAPSED + fraction * (TEXT_SIZE_EXPANDED - TEXT_SIZE_COLLAPSED))
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.width = ceil(paint.measureText(text.toString())).toInt()
        params.topMargin = (marginTopCollapsed + (marginTopExpanded - marginTopCollapsed) * fraction).roundToInt()
        calculateLeftMargin(params, parentWidth)
        layoutParams = params
    }

    /** Centres the text's width (between its two sizes) and moves it one parent width a page. */
    private fun calculateLeftMargin(params: ViewGroup.MarginLayoutParams, parentWidth: Int) {
        params.leftMargin = (parentWidth / 2 -
                (collapsedTextWidth + (expandedTextWidth - collapsedTextWidth) * currentFraction) / 2 -
                currentOffset * parentWidth).roundToInt()
    }
}
