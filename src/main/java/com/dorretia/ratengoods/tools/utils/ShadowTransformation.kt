/*
 * Glide calls transform with the requested size and caches the result under the key that
 * updateDiskCacheKey writes. equals and hashCode tell Glide that two instances with the same
 * radius are interchangeable, so all three must change together if a field is added.
 */
package com.dorretia.ratengoods.tools.utils

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Shrinks the image by radius (in dp) on each side and puts a soft grey shadow of its shape below it.
 */
class ShadowTransformation(private val radius: Int) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the key, so images shadowed with different radii are cached apart.
        messageDigest.update("ShadowTransformation{radius=$radius}".toByteArray())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // At least 1 px, because BlurMaskFilter rejects a radius of zero.
        val radiusPx = Utils.dpToPx(radius).coerceAtLeast(1)
        val result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        result.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(result)
        // The inset is uneven to leave room below for the shadow. With a radius of 8 px on 100×100
        // this gives (8, 4, 92, 88), and the shadow shifted down by 4 lands on (8, 8, 92, 92).
        val target = Rect(radiusPx, radiusPx / 2, outWidth - radiusPx, outHeight - radiusPx * 3 / 2)
        val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0x40000000
            maskFilter = BlurMaskFilter(radiusPx.toFloat(), BlurMaskFilter.Blur.NORMAL)
        }
        // extractAlpha gives only the image's shape, which the paint fills with 25% black and
        // blurs. The mask is recycled straight after its one use.
        val shadow = toTransform.extractAlpha()
        canvas.drawBitmap(shadow, null, Rect(target).apply { offset(0, radiusPx / 2) }, shadowPaint)
        shadow.recycle()
        // It is drawn after the shadow so that the image lies on top.
        canvas.drawBitmap(toTransform, null, target, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun equals(other: Any?) = other is ShadowTransformation && other.radius == radius

    override fun hashCode() = radius + "ShadowTransformation".hashCode()
}
