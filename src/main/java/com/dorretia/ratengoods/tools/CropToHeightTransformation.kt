package com.dorretia.ratengoods.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales the image to the target height, keeping its aspect ratio, and crops what is wider than
 * the target width, centred.
 */
class CropToHeightTransformation : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CropToHeightTransformation".toByteArray())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val scale = outHeight.toFloat() / toTransform.height
        val width = minOf((toTransform.width * scale).toInt(), outWidth).coerceAtLeast(1)
        val bitmap = pool.get(width, outHeight, Bitmap.Config.ARGB_8888)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate((width - toTransform.width * scale) / 2, 0f)
        }
        Canvas(bitmap).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return bitmap
    }

    override fun equals(other: Any?) = other is CropToHeightTransformation

    override fun hashCode() = "CropToHeightTransformation".hashCode()
}
