/*
 * Redraws the source bitmap through a PorterDuff color filter onto a pooled bitmap of the same
 * size and config. It returns that bitmap wrapped in a resource tied to the same pool. The Context
 * constructor takes the pool from the app's Glide instance. The cache key is built from the
 * filter's hashCode.
 */
package com.dorretia.ratengoods.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuffColorFilter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest

class ColorFilterTransformation(private val bitmapPool: BitmapPool,
                                 private val colorFilter: PorterDuffColorFilter) : Transformation<Bitmap> {

    constructor(context: Context, colorFilter: PorterDuffColorFilter)
            : this(Glide.get(context).bitmapPool, colorFilter)

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val source = resource.get()
        val width = source.width
        val height = source.height
        // A bitmap can report no config, and ARGB_8888 is used then.
        val config = source.config ?: Bitmap.Config.ARGB_8888
        // Size comes from the source, so outWidth and outHeight play no part.
        val bitmap = bitmapPool.get(width, height, config)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.colorFilter = colorFilter
        canvas.drawBitmap(source, 0f, 0f, paint)
        return BitmapResource.obtain(bitmap, bitmapPool)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("ColorFilterTransformation(color=${colorFilter.hashCode()})".toByteArray())
    }
}
