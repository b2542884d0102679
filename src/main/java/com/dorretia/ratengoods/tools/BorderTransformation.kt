/*
 * Copies the source bitmap unchanged onto a pooled bitmap of the same size and strokes a border
 * over it. The mode picks the border's shape: an oval, a rounded rectangle or a plain rectangle.
 * Stroke width, color and anti-aliasing are fixed in the paint at construction. The disk cache key
 * includes all four settings, so differently styled results are cached apart.
 */
package com.dorretia.ratengoods.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BorderTransformation(val color: Int,
                           val borderWidth: Float,
                           @ModeDef val mode: Int = MODE_RECT,
                           val roundingRadius: Float = 0f) : BitmapTransformation() {

    /**
     * Int overload that converts pixel sizes to floats for the primary constructor; here mode has
     * no default and must be passed.
     */
    constructor(color: Int, borderWidth: Int, @ModeDef mode: Int, roundingRadius: Int) : this(color, borderWidth.toFloat(), mode, roundingRadius.toFloat())

    private val borderPaint = Paint()

    init {
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = color
        borderPaint.isAntiAlias = true
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The output keeps the source size and ignores outWidth and outHeight.
        val bitmap = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        when (mode) {
            // A stroke is centered on its path, so insetting by half the width keeps the whole
            // border inside the bitmap; width 4 on 100x100 gives the box 2..98.
            MODE_CIRCLE -> canvas.drawOval(borderWidth / 2, borderWidth / 2, toTransform.width - borderWidth / 2, toTransform.height - borderWidth / 2, borderPaint)
            // The radius shrinks by the same half width, so the stroke's outer edge follows
            // roundingRadius.
            MODE_ROUNDED_RECT -> canvas.drawRoundRect(borderWidth / 2, borderWidth / 2, toTransform.width - borderWidth / 2, toTransform.height - borderWidth / 2, roundingRadius - borderWidth / 2, roundingRadius - borderWidth / 2, borderPaint)
            else -> canvas.drawRect(borderWidth / 2, borderWidth / 2, toTransform.width - borderWidth / 2, toTransform.height - borderWidth / 2, borderPaint)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key covers color, borderWidth, mode and roundingRadius.
        messageDigest.update("BorderTransformation{color=${color.toString(16).padStart(8, '0')}, borderWidth=$borderWidth, mode=$mode, roundingRadius=$roundingRadius}".toByteArray())
    }

    companion object {
        const val MODE_RECT = 0
        const val MODE_CIRCLE = 1
        const val MODE_ROUNDED_RECT = 2
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ModeDef
}
