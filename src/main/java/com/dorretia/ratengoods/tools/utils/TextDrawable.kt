/*
 * The paint and the background are resolved once in the constructor, and draw only places them
 * within the bounds. The intrinsic size comes from the text alone, so a background larger than the
 * text needs the caller to set larger bounds.
 */
package com.dorretia.ratengoods.tools.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws text (textSize in sp) centred on an optional background drawable: a badge or a label
 * beside a text. The text colour is tint when given, else textColorRes, else black.
 */
class TextDrawable(
    context: Context,
    private val text: String,
    @ColorRes textColorRes: Int? = null,
    textSize: Float = 14f,
    @DrawableRes backgroundRes: Int? = null,
    @ColorInt tint: Int? = null
) : Drawable() {
    private val background = backgroundRes?.let { ContextCompat.getDrawable(context, it) }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The size is converted from sp, so it follows the user's font scale: 14 sp at density 2
        // and scale 1.0 gives 28 px.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.resources.displayMetrics)
        // tint wins over textColorRes, and with neither the text is opaque black.
        color = tint ?: textColorRes?.let { ContextCompat.getColor(context, it) } ?: 0xFF000000.toInt()
        textAlign = Paint.Align.CENTER
    }

    override fun getIntrinsicWidth() = paint.measureText(text).toInt()

    /**
     * Ascent is negative and descent positive, so the difference is the full line height.
     */
    override fun getIntrinsicHeight() = paint.fontMetricsInt.let { it.descent - it.ascent }

    override fun draw(canvas: Canvas) {
        // The background is stretched to the drawable's bounds on each draw.
        background?.bounds = bounds
        background?.draw(canvas)
        // The baseline sits below the centre by half of ascent plus descent. For ascent -20 and
        // descent 6 it lies 7 px below, which centres the glyph box vertically.
        val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), y, paint)
    }

    /**
     * Alpha and the colour filter reach only the text; the background drawable keeps its own.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
