/*
 * Fills the bounds horizontally with copies of one drawable. It starts with a copy centered in the
 * bounds and then adds pairs outward to the left and right, each overlapping its neighbor by 2 dp.
 * Each copy is as wide as the wrapped drawable's intrinsic width and as tall as the bounds. Alpha,
 * color filter and tint are passed straight to the wrapped drawable.
 */
package com.dorretia.ratengoods.receipt.drawable

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import com.dorretia.ratengoods.tools.utils.Utils

class TiledCenteredDrawable(private val wrappedDrawable: Drawable) : Drawable() {
    private val overlap = Utils.dpToPx(2)

    override fun draw(canvas: Canvas) {
        val intrinsicWidth = wrappedDrawable.intrinsicWidth
        val center = bounds.left + (bounds.width() / 2)

        var left = center - intrinsicWidth / 2
        var right = center + intrinsicWidth / 2
        wrappedDrawable.setBounds(left, bounds.top, right, bounds.bottom)
        wrappedDrawable.draw(canvas)

        // The test checks the previous pair, so the last pair drawn may stick out past the bounds.
        // With bounds 0..100, a width of 30 and a 2 px overlap, tiles go at 35..65, then 7..37 and
        // 63..93, then -21..9 and 91..121, and the loop stops.
        while (left >= bounds.left && right <= bounds.right) {
            left -= intrinsicWidth - overlap
            right += intrinsicWidth - overlap

            wrappedDrawable.setBounds(left, bounds.top, left + intrinsicWidth, bounds.bottom)
            wrappedDrawable.draw(canvas)

            wrappedDrawable.setBounds(right - intrinsicWidth, bounds.top, right, bounds.bottom)
            wrappedDrawable.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        wrappedDrawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        wrappedDrawable.colorFilter = colorFilter
    }

    override fun setTint(tintColor: Int) {
        wrappedDrawable.setTint(tintColor)
    }

    override fun setTintMode(tintMode: PorterDuff.Mode?) {
        wrappedDrawable.setTintMode(tintMode)
    }

    override fun setTintList(tint: ColorStateList?) {
        wrappedDrawable.setTintList(tint)
    }

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }
}
