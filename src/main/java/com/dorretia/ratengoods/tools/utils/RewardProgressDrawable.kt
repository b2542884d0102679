/*
 * setProgress clamps the value and invalidates, and draw repaints everything from the stored
 * progress, the current bounds and the bitmap. Only the paints carry over between frames. The
 * bitmap is stretched to the bounds, and its pixel size is the intrinsic size. setAlpha and
 * setColorFilter reach only the coloured layer.
 */
package com.dorretia.ratengoods.tools.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A reward's icon filling up with its progress (0..1): the icon in grey, with a sector of the
 * coloured icon growing clockwise from the top. Before any progress the locked sign lies over the
 * centre; with progressColor an arc of that colour rings the part done.
 */
class RewardProgressDrawable(
    context: Context,
    private val bitmap: Bitmap,
    private val locked: Drawable,
    @ColorInt private val progressColor: Int?
) : Drawable() {
    /**
     * 0 means nothing done yet, and draw then shows the locked sign instead of a sector.
     */
    private var progress = 0f
    private val density = context.resources.displayMetrics.density
    private val greyPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        // A saturation of 0 turns the icon grey, and alpha 0x80 leaves that grey copy about half
        // transparent.
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        alpha = 0x80
    }
    private val colorPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The ring is 3 dp wide: at density 2 that is 6 px.
        strokeWidth = 3 * density
    }

    fun setProgress(progress: Float) {
        // Out-of-range input is clamped: 1.4 draws as full, and -0.2 draws as 0, which shows the
        // lock.
        this.progress = progress.coerceIn(0f, 1f)
        invalidateSelf()
    }

    override fun getIntrinsicWidth() = bitmap.width

    override fun getIntrinsicHeight() = bitmap.height

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        canvas.drawBitmap(bitmap, null, rect, greyPaint)
        if (progress > 0f) {
            // The shader is rebuilt on each draw because the bounds may change. Its local matrix
            // maps the whole bitmap onto rect, so the coloured pixels line up exactly with the
            // grey copy beneath.
            colorPaint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(Matrix().apply { setRectToRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), rect, Matrix.ScaleToFit.FILL) })
            }
            // Insetting by minus the width and height makes an oval three times the rect's size.
            // The wedge then covers the rect's corners as well, so a progress of 1 colours the
            // whole icon, not just an inscribed circle.
            val outer = RectF(rect).apply { inset(-rect.width(), -rect.height()) }
            val saveCount = canvas.save()
            canvas.clipRect(rect)
            // The sweep starts at -90°, the top, and turns clockwise by 360 × progress: 0.25 gives
            // 90°, from the top to the right. useCenter = true makes it a filled wedge.
            canvas.drawArc(outer, -90f, 360 * progress, true, colorPaint)
            canvas.restoreToCount(saveCount)
            progressColor?.let {
                arcPaint.color = it
                // Insetting by half the stroke keeps the whole ring inside the bounds, and
                // useCenter = false draws only the rim.
                canvas.drawArc(RectF(rect).apply { inset(arcPaint.strokeWidth / 2, arcPaint.strokeWidth / 2) }, -90f, 360 * progress, false, arcPaint)
            }
        } else {
            // The lock is a square a third of the shorter side, centred: 90×120 bounds give a 30
            // px square.
            val size = (minOf(rect.width(), rect.height()) / 3).toInt()
            val left = bounds.centerX() - size / 2
            val top = bounds.centerY() - size / 2
            locked.setBounds(left, top, left + size, top + size)
            locked.draw(canvas)
        }
    }

    /**
     * The grey layer keeps its own fixed alpha, so fading the drawable only fades the coloured
     * part.
     */
    override fun setAlpha(alpha: Int) {
        colorPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        colorPaint.colorFilter = colorFilter
    }

    /**
     * The grey layer is half transparent, so the drawable is translucent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
