/*
 * Fills a pooled bitmap of the output size with a solid color and draws the source unscaled at its
 * center, so a smaller image gets a colored frame and a larger one is cut off at its edges.
 */
package com.dorretia.ratengoods.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BackgroundColorTransformation(val color: Int) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Each distinct color value gives a distinct key string, so Glide caches each background
        // color separately.
        messageDigest.update("BackgroundColorTransformation{color=${color.toString(16).padStart(8, '0')}}".toByteArray())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(color)
        // For example, a 60x40 source on a 100x100 output is drawn at (20, 30).
        canvas.drawBitmap(toTransform, (outWidth / 2 - toTransform.width / 2).toFloat(), (outHeight / 2 - toTransform.height / 2).toFloat(), null)
        return bitmap
    }
}
