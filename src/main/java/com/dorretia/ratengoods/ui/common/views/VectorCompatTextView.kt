/*
 * A text view whose compound drawables come from its own styleable attributes, with an optional
 * tint and an optional fixed drawable size. init reads the four drawables, the tint and the size;
 * when drawableWidth and drawableHeight are both positive, the setCompoundDrawables override gives
 * every drawable those bounds, otherwise intrinsic bounds are used. The per-side setters replace
 * one side while keeping the other three from compoundDrawables, wrap and mutate the new drawable,
 * and apply the stored tint, so a tint set once also reaches drawables added later.
 */
package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import com.dorretia.ratengoods.R

open class VectorCompatTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var tint: ColorStateList? = null

    private val drawableWidth: Int

    private val drawableHeight: Int

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        // Both sizes must be positive: a width of 24 px with an unset height of -1 leaves the
        // caller's bounds as they are. During the superclass constructor the vals are not yet
        // assigned and read as 0, so such calls pass straight through.
        if (drawableWidth > 0 && drawableHeight > 0) {
            left?.setBounds(Rect(0, 0, drawableWidth, drawableHeight))
            top?.setBounds(Rect(0, 0, drawableWidth, drawableHeight))
            right?.setBounds(Rect(0, 0, drawableWidth, drawableHeight))
            bottom?.setBounds(Rect(0, 0, drawableWidth, drawableHeight))
        }
        super.setCompoundDrawables(left, top, right, bottom)
    }

    fun setDrawableTint(tint: Int) {
        this.tint = ColorStateList.valueOf(tint)
        // The stored list serves later setters; drawables already shown get a single colour
        // through setTint.
        compoundDrawables.filterNotNull().forEach { DrawableCompat.setTint(it, tint) }
    }

    fun setDrawableLeft(drawable: Drawable?) {
        if (drawable != null) {
            // Mutating the wrapped drawable keeps the tint from changing other drawables that
            // share its state.
            val d = DrawableCompat.wrap(drawable).mutate()
            tint?.run { DrawableCompat.setTintList(d, this) }
            if (drawableWidth > 0 && drawableHeight > 0) {
                // Going through setCompoundDrawables lets the override size d; indices 1 to 3 of
                // compoundDrawables are top, right and bottom.
                setCompoundDrawables(d, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
            } else {
                // Without a fixed size the drawable takes its intrinsic width and height.
                setCompoundDrawablesWithIntrinsicBounds(
                        d,
                        compoundDrawables[1],
                        compoundDrawables[2],
                        compoundDrawables[3]
                )
            }
        } else {
            // Passing null removes only the left drawable and keeps the other three.
            setCompoundDrawables(null, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
        }
    }

    /**
     * The id is resolved with AppCompatResources, which can inflate vector drawables on older
     * platform versions.
     */
    fun setDrawableLeft(drawableId: Int) = setDrawableLeft(AppCompatResources.getDrawable(context, drawableId))

    fun setDrawableTop(drawable: Drawable?) {
        if (drawable != null) {
            val d = DrawableCompat.wrap(drawable).mutate()
            tint?.run { DrawableCompat.setTintList(d, this) }
            if (drawableWidth > 0 && drawableHeight > 0) {
                // Same pattern as setDrawableLeft, with the new drawable at index 1.
                setCompoundDrawables(compoundDrawables[0], d, compoundDrawables[2], compoundDrawables[3])
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                        compoundDrawables[0],
                        d,
                        compoundDrawables[2],
                        compoundDrawables[3]
                )
            }
        } else {
            setCompoundDrawables(compoundDrawables[0], null, compoundDrawables[2], compoundDrawables[3])
        }
    }

    fun setDrawableTop(drawableId: Int) = setDrawableTop(AppCompatResources.getDrawable(context, drawableId))

    fun setDrawableRight(drawable: Drawable?) {
        if (drawable != null) {
            val d = DrawableCompat.wrap(drawable).mutate()
            tint?.run { DrawableCompat.setTintList(d, this) }
            if (drawableWidth > 0 && drawableHeight > 0) {
                setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], d, compoundDrawables[3])
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                        compoundDrawables[0],
                        compoundDrawables[1],
                        d,
                        compoundDrawables[3]
                )
            }
        } else {
            setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], null, compoundDrawables[3])
        }
    }

    fun setDrawableRight(drawableId: Int) = setDrawableRight(AppCompatResources.getDrawable(context, drawableId))

    fun setDrawableBottom(drawable: Drawable?) {
        if (drawable != null) {
            val d = DrawableCompat.wrap(drawable).mutate()
            tint?.run { DrawableCompat.setTintList(d, this) }
            if (drawableWidth > 0 && drawableHeight > 0) {
                // Bottom is index 3; the other three sides are copied from the current drawables.
                setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], d)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                        compoundDrawables[0],
                        compoundDrawables[1],
                        compoundDrawables[2],
                        d
                )
            }
        } else {
            setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], null)
        }
    }

    fun setDrawableBottom(drawableId: Int) = setDrawableBottom(AppCompatResources.getDrawable(context, drawableId))

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VectorCompatTextView)

        // Each attribute drawable is mutated before tinting so the tint stays local to this view.
        val left = ta.getDrawable(R.styleable.VectorCompatTextView_drawableLeft)?.mutate()
        val top = ta.getDrawable(R.styleable.VectorCompatTextView_drawableTop)?.mutate()
        val right = ta.getDrawable(R.styleable.VectorCompatTextView_drawableRight)?.mutate()
        val bottom = ta.getDrawable(R.styleable.VectorCompatTextView_drawableBottom)?.mutate()
        // The tint is kept only when the attribute is present; otherwise drawables keep their own
        // colours until setDrawableTint is called.
        val tint = ta.getColorStateList(R.styleable.VectorCompatTextView_drawableTint)
        if (tint != null) {
            this.tint = tint
            left?.run { DrawableCompat.setTintList(this, tint) }
            top?.run { DrawableCompat.setTintList(this, tint) }
            right?.run { DrawableCompat.setTintList(this, tint) }
            bottom?.run { DrawableCompat.setTintList(this, tint) }
        }

        // Unset dimensions default to -1, which fails the positive check and selects intrinsic
        // bounds.
        drawableWidth = ta.getDimensionPixelSize(R.styleable.VectorCompatTextView_drawableWidth, -1)
        drawableHeight =
                ta.getDimensionPixelSize(R.styleable.VectorCompatTextView_drawableHeight, -1)
        if (drawableWidth > 0 && drawableHeight > 0) {
            setCompoundDrawables(left, top, right, bottom)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        }

        // Recycled only after all attributes, including the sizes, have been read.
        ta.recycle()
    }
}
