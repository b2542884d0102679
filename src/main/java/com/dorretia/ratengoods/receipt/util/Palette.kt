package com.dorretia.ratengoods.receipt.util

import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.math.sqrt

/**
 * Colours of receipt categories and shops in charts, chips and avatars.
 */
object Palette {
    private val COLORS = intArrayOf(
        0xFF4A90E2.toInt(), 0xFFE2844A.toInt(), 0xFF50B36B.toInt(), 0xFFC8A165.toInt(),
        0xFF9B59B6.toInt(), 0xFFE74C3C.toInt(), 0xFF1ABC9C.toInt(), 0xFFF1C40F.toInt(),
        0xFF34495E.toInt(), 0xFFE91E63.toInt(), 0xFF795548.toInt(), 0xFF607D8B.toInt()
    )
    private const val COLOR_NONE = 0xFF9E9E9E.toInt()

    /**
     * A category's own colour (ReceiptCategories), else one of the palette chosen by the string's
     * hash, so a string always gets the same colour; null gets grey.
     */
    @ColorInt
    fun approximateColorForString(str: String?): Int =
        if (str == null) COLOR_NONE
        else ReceiptCategories.categories[str] ?: COLORS[Math.floorMod(str.hashCode(), COLORS.size)]

    /** Distance of two RGB colours (alpha ignored), weighted by how the eye sees each channel. */
    fun colorDistance(@ColorInt a: Int, @ColorInt b: Int): Double {
        val r = Color.red(a) - Color.red(b)
        val g = Color.green(a) - Color.green(b)
        val bl = Color.blue(a) - Color.blue(b)
        return sqrt(0.299 * r * r + 0.587 * g * g + 0.114 * bl * bl)
    }
}
