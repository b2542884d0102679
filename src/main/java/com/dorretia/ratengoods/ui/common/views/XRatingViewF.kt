/*
 * Draws a row of numStars star icons for a fractional rating, choosing a full, half or empty icon
 * for each star. Cells are sized as in the whole-star view, from the larger intrinsic width and
 * height of offDrawable and onDrawable. onHalfDrawable is centred in that cell but never changes
 * its size. XML attributes may override the star count, the on and off icons and the spacing,
 * while the half icon always keeps its default. Assigning rating stores it and calls invalidate to
 * repaint.
 */
package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.utils.Utils
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Half-stars rating view.
 */
class XRatingViewF(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Count of rating stars.
     */
    var numStars: Int = 5

    /**
     * Off state icon.
     */
    var offDrawable: Drawable = AppCompatResources.getDrawable(context, R.drawable.ic_round_star_inactive)!!

    /**
     * On state icon.
     */
    var onDrawable: Drawable = AppCompatResources.getDrawable(context, R.drawable.ic_round_star)!!

    /**
     * On half state icon.
     */
    var onHalfDrawable: Drawable = AppCompatResources.getDrawable(context, R.drawable.ic_round_star_half)!!

    /**
     * Rating in stars, such as 3.5; drawing uses only its floor and its fractional part.
     */
    var rating: Float = 0.0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Spacing between stars
     */
    var spacing: Int = Utils.dpToPx(0)

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.XRatingViewF)
            numStars = ta.getInt(R.styleable.XRatingViewF_numStarsF, numStars)
            if (ta.hasValue(R.styleable.XRatingViewF_drawableOffF)) {
                ContextCompat.getDrawable(context, ta.getResourceId(R.styleable.XRatingViewF_drawableOffF, R.drawable.ic_star_inactive_medium))?.let {
                    offDrawable = it.mutate()
                }
            }
            if (ta.hasValue(R.styleable.XRatingViewF_drawableOnF)) {
                ContextCompat.getDrawable(context, ta.getResourceId(R.styleable.XRatingViewF_drawableOnF, R.drawable.ic_star_active_medium))?.let {
                    onDrawable = it.mutate()
                }
            }
            // Spacing is replaced only when the attribute is present; otherwise the zero default
            // stays.
            if (ta.hasValue(R.styleable.XRatingViewF_spacingF)) {
                spacing = ta.getDimensionPixelOffset(R.styleable.XRatingViewF_spacingF, spacing)
            }
            ta.recycle()
        }
    }

    /**
     * The parent's measure specs are ignored. Width is numStars cells of the wider of the on and
     * off icons plus spacing between them, and height is the taller of the two.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = max(offDrawable.intrinsicWidth, onDrawable.intrinsicWidth)
        val h = max(offDrawable.intrinsicHeight, onDrawable.intrinsicHeight)
        val i = (w * numStars + spacing * (numStars - 1))
        val j = h
        setMeasuredDimension(i, j)
    }

    override fun onDraw(canvas: Canvas) {
        val w = max(offDrawable.intrinsicWidth, onDrawable.intrinsicWidth)
        val h = max(offDrawable.intrinsicHeight, onDrawable.intrinsicHeight)
        // Fractional part of the rating decides the state of the partial star
        val f = rating - floor(rating.toDouble()).toFloat()
        for (i in 0 until numStars) {
            val x = i * (w + spacing)
            // Stars below the floor of the rating are on and stars past the rating are off, so
            // only the star whose index equals the floor reaches the fraction checks. For rating
            // 2.5, stars 0 and 1 are on, star 2 has f = 0.5 and gets the half icon, and stars 3
            // and 4 are off because 2.5 < 3; with 2.8 star 2 is on.
            val drawable = when {
                floor(rating.toDouble()).toFloat() > i -> onDrawable
                rating < i -> offDrawable
                // A fraction under 0.3, as in 2.2, gives an empty star. A whole rating such as 3.0
                // leaves f at 0, so star 3 falls through to the else branch and is also off.
                f > 0.0f && f < 0.3f -> offDrawable
                // The range is inclusive, so fractions of exactly 0.3 and 0.7 both give a half
                // star.
                f in 0.3f..0.7f -> onHalfDrawable
                f > 0.7f && f < 1.0f -> onDrawable
                else -> offDrawable
            }
            // Each icon is centred in its cell, so a smaller half icon sits in the middle of the
            // space sized for the on and off icons.
            drawable.setBounds(
                (x + (w - drawable.intrinsicWidth) / (2f)).roundToInt(),
                ((h - drawable.intrinsicHeight) / (2f)).roundToInt(),
                (x + (w - drawable.intrinsicWidth) / (2f) + drawable.intrinsicWidth).roundToInt(),
                ((h - drawable.intrinsicHeight) / (2f) + drawable.intrinsicHeight).roundToInt()
            )
            drawable.draw(canvas)
        }
    }
}
