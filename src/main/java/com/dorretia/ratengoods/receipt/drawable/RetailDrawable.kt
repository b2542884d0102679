/*
 * Draws a filled circle with one or two uppercase initials centered on it, for a retail place
 * known by an INN, a name, or neither. The circle color comes from a string, and the text color is
 * then picked as black or white for contrast. The initials and colors are lazy values, but the
 * paints are built at construction, so both colors are computed right away.
 */
package com.dorretia.ratengoods.receipt.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

import com.dorretia.ratengoods.receipt.util.Palette
import com.dorretia.ratengoods.ui.discount.model.trimToNull

import java.util.Locale

/**
 * A custom-made retail place drawable
 */
class RetailDrawable(private val inn: String?, private val name: String?, private val typeface: Typeface) : Drawable() {
    private val backgroundColor: Int by lazy {
        // The color prefers the INN while the initials prefer the name, so the two can come from
        // different strings.
        val forStr = inn ?: name ?: DEFAULT_INN
        Palette.approximateColorForString(forStr)
    }
    private val foregroundColor: Int by lazy {
        getTextColor(backgroundColor)
    }

    // Initials: first letter of each word of the name, or of the INN when there is no name
    private val text: String by lazy {
        val tnName = name?.trimToNull()

        val parts = if (tnName != null) {
            tnName
                .split('-', '_', '.', ':', ';', ' ', '\t', '\n')
                .filterNot(String::isBlank)
        }
        else listOf(inn.trimToNull() ?: DEFAULT_INN)

        // Takes the first letter of each part: for "green leaf-shop" the parts give G, L and S,
        // and the branch below keeps "GL". A name made only of separators, such as "--", leaves no
        // parts and falls back to DEFAULT_INN.
        val list = parts.map { it.substring(0, 1).uppercase(Locale.getDefault()) }
        if (list.size > 1)
            list.joinToString(separator = "").substring(0, 2)
        else list.firstOrNull() ?: DEFAULT_INN
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
    }

    private val textPaint = Paint(Paint(Paint.ANTI_ALIAS_FLAG)).apply {
        color = foregroundColor
        typeface = this@RetailDrawable.typeface
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()
        val min = width.coerceAtMost(height)

        // The circle itself
        val halfWidth = width.toFloat() / 2f
        val halfHeight = height.toFloat() / 2f
        // The radius is half the shorter side, so bounds of 100 × 60 px get a 30 px circle
        // centered in them and a text size of 0.4 × 60 = 24 px.
        val radius = halfWidth.coerceAtMost(halfHeight)

        canvas.drawCircle(bounds.left + halfWidth, bounds.top + halfHeight, radius, paint)

        // The text
        val textBounds = Rect()
        textPaint.textSize = (min * TEXT_SIZE_COEFF)
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        // drawText positions text by its baseline, so adding half the measured text height moves
        // the initials down to sit roughly centered on the circle.
        canvas.drawText(text, bounds.left + halfWidth, bounds.top + halfHeight + textBounds.height() / 2f, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    @Suppress("NAME_SHADOWING")
    companion object {
        private const val TEXT_SIZE_COEFF = 0.4f

        private const val DEFAULT_INN = "0"

        /**
         * Returns white when the background is closer to black than to white by
         * Palette.colorDistance, and black otherwise.
         */
        @ColorInt
        fun getTextColor(@ColorInt bgColor: Int): Int {
            // Calculate which color is more "distant" from background color (black or white)
            return if (
                Palette.colorDistance(bgColor, 0x000000) <
                Palette.colorDistance(bgColor, 0xFFFFFF)
            ) Color.WHITE
            else Color.BLACK
        }
    }
}
