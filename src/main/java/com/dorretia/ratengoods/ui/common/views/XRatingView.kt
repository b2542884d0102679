/*
 * Draws a row of numStars whole-star icons, showing onDrawable for the first rating stars and
 * offDrawable for the rest. The constructor starts from default count, icons and spacing and lets
 * XML attributes override them. onMeasure and onDraw both size every cell from the larger
 * intrinsic width and height of the two icons, so the measured width and the drawn positions
 * agree. Setting rating stores the value and calls invalidate to repaint; assigning numStars,
 * icons or spacing triggers neither a repaint nor a new layout.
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
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Default rating view.
 */
open class XRatingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Count of rating stars.
     */
    var numStars: Int = 5

    /**
     * Off state icon.
     */
    var offDrawable: Drawable = AppCompatResources.getDrawable(context, R.drawable.ic_star_inactive_medium)!!

    /**
     * On state icon.
     */
    var onDrawable: Drawable = AppCompatResources.getDrawable(context, R.drawable.ic_star_active_medium)!!

    /**
     * Number of stars drawn as on: zero or less leaves every star off, and numStars or more turns
     * every star on.
     */
    var rating: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Spacing between stars
     */
    var spacing: Int = Utils.dpToPx(2)

    /**
     * Attributes are read only when an AttributeSet is passed, and each falls back to the
     * property's current default. An icon attribute whose resource fails to load keeps the default
     * icon, and mutate keeps later changes to a loaded icon from reaching other users of the same
     * resource.
     */
    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.XRatingView)
            numStars = ta.getInt(R.styleable.XRatingView_numStars, numStars)
            if (ta.hasValue(R.styleable.XRatingView_drawableOff)) {
                ContextCompat.getDrawable(context, ta.getResourceId(R.styleable.XRatingView_drawableOff, R.drawable.ic_star_inactive_medium))?.let {
                    offDrawable = it.mutate()
                }
            }
            if (ta.hasValue(R.styleable.XRatingView_drawableOn)) {
                ContextCompat.getDrawable(context, ta.getResourceId(R.styleable.XRatingView_drawableOn, R.drawable.ic_star_active_medium))?.let {
                    onDrawable = it.mutate()
                }
            }
            spacing = ta.getDimensionPixelOffset(R.styleable.XRatingView_spacing, spacing)
            // The TypedArray must be recycled after the last read, so no attribute may be read
            // below this point.
            ta.recycle()
        }
    }

    /**
     * The parent's measure specs are not consulted. Width is numStars cells of the wider icon plus
     * spacing between neighbours, and height is the taller icon; a 24 px icon, 5 stars and 4 px
     * spacing give 24*5 + 4*4 = 136 px.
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
        for (i in 0 until numStars) {
            // Cell i starts at i*(w+spacing); with w=24 and spacing=4, star 1 starts at 28, and a
            // 20 px wide icon is centred to span 30 to 50.
            val x = i * (w + spacing)
            // A star is on when rating exceeds its index, so rating 3 lights stars 0, 1 and 2.
            val drawable = when (rating > i) {
                true -> onDrawable
                else -> offDrawable
            }
            // Center each star inside its w x h cell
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
