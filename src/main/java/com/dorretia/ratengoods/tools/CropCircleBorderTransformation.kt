/*
 * Crops the source to a centered circle on a pooled output bitmap and strokes a ring around it. A
 * shader matrix first shifts the source so its central square starts at the origin. It then scales
 * that square to fit inside the border and moves it by half the border width. The circle is filled
 * through this shader, and the ring is drawn with the stroke paint set up at construction.
 */
package com.dorretia.ratengoods.tools

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CropCircleBorderTransformation(val color: Int,
                                     val borderWidth: Float) : BitmapTransformation() {

    private val borderPaint = Paint()

    init {
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = color
        borderPaint.isAntiAlias = true
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The diameter is the shorter output side; on a non-square output the circle sits at the
        // top left.
        val size = outWidth.coerceAtMost(outHeight).toFloat()
        val scale = (size - borderWidth) / toTransform.width.coerceAtMost(toTransform.height)

        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = Matrix()
        // A 300x200 source shifts by (-50, 0), leaving its 200x200 central square at the origin;
        // with a 100 px output and border 4, the scale is 96/200 = 0.48.
        matrix.setTranslate((-(toTransform.width - toTransform.width.coerceAtMost(toTransform.height)) / 2).toFloat(), (-(toTransform.height - toTransform.width.coerceAtMost(toTransform.height)) / 2).toFloat())
        matrix.postScale(scale, scale)
        matrix.postTranslate(borderWidth / 2, borderWidth / 2)
        shader.setLocalMatrix(matrix)
        val paint = Paint()
        paint.shader = shader
        paint.isAntiAlias = true

        canvas.drawCircle(size / 2, size / 2, size / 2 - borderWidth / 2, paint)
        canvas.drawOval(RectF(borderWidth / 2, borderWidth / 2, size - borderWidth / 2, size - borderWidth / 2), borderPaint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CropCircleBorderTransformation{color=${color.toString(16).padStart(8, '0')}, borderWidth=$borderWidth}".toByteArray())
    }
}
