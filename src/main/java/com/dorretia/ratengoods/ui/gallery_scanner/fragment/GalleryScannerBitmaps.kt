package com.dorretia.ratengoods.ui.gallery_scanner.fragment

import android.graphics.Bitmap
import com.dorretia.ratengoods.ui.scanner.engine.source.YPlaneWithMeta
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * The longest sides, in pixels, that a picked image is also scanned at: small codes are found in
 * the large copies, large ones faster in the small copies.
 */
private val SCAN_SIDES = listOf(1600, 1024, 640)

/**
 * The image itself, then its copies scaled down to each of [SCAN_SIDES] that is smaller than it.
 */
internal fun Maybe<Bitmap>.generateScaledBitmaps(): Flowable<Bitmap> =
    flatMapPublisher { bitmap ->
        val side = maxOf(bitmap.width, bitmap.height)
        Flowable.fromIterable(listOf(bitmap) + SCAN_SIDES.filter { it < side }.map {
            Bitmap.createScaledBitmap(bitmap, bitmap.width * it / side, bitmap.height * it / side, true)
        })
    }

/**
 * Keeps the frames and frees each bitmap once its frame is made.
 */
internal fun Flowable<Pair<Bitmap, YPlaneWithMeta>>.releaseBitmaps(): Flowable<YPlaneWithMeta> =
    map { (bitmap, frame) ->
        bitmap.recycle()
        frame
    }
