/*
 * Animates a chip between its unchecked and checked looks: text colour, background colour and text
 * start padding move together through one ObjectAnimator per direction. Each constructor builds
 * both animators once and installs a private checked-change listener on the superclass. That
 * listener cancels any running animation, starts the one for the new state, keeps it in animator,
 * then forwards the event to the listener stored in listener. The padding tween opens or closes
 * room for the check icon, which stays hidden while animating and is shown only when checking
 * finishes.
 */
package com.dorretia.ratengoods.ui.search.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TypeEvaluator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.Property
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.chip.Chip
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.SimpleAnimatorListener
import com.dorretia.ratengoods.tools.utils.Utils

class SearchChipToggle : Chip {
    /**
     * Read lazily on first use, which happens when the constructor builds the animators after the
     * superclass has applied its attributes, so later padding changes are not picked up.
     */
    private val basePadding: Float by lazy { textStartPadding }
    /**
     * Width the check icon needs; 0 when no checked icon is set, so the padding tweens then move
     * nothing.
     */
    private val deltaWidth: Float by lazy { checkedIcon?.intrinsicWidth?.toFloat() ?: 0f }

    /**
     * Running animation, or null once one has ended; kept so an unfinished run can be cancelled
     * when the state flips again.
     */
    private var animator: Animator? = null

    private var listener: OnCheckedChangeListener? = null

    /**
     * Flipping while the uncheck animation runs: it is cancelled, its end callback resets padding
     * and clears animator, then the check animation starts from its fixed start values and is
     * stored. Both branches of the let pick the same animator as the elvis fallback; the let only
     * adds the cancel.
     */
    constructor(context: Context?) : super(context) {
        val uncheckedCheckedAnimator = getUncheckedCheckedAnimator()
        val checkedUncheckedAnimator = getCheckedUncheckedAnimator()
        super.setOnCheckedChangeListener { buttonView, isChecked ->
            val value: Animator = animator?.let {
                it.cancel()
                if (isChecked) {
                    uncheckedCheckedAnimator
                } else
                    checkedUncheckedAnimator
            } ?: if (isChecked) uncheckedCheckedAnimator else checkedUncheckedAnimator
            value.start()
            animator = value

            listener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    /**
     * Same listener wiring as the one-argument constructor, with XML attributes applied by the
     * superclass first.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val uncheckedCheckedAnimator = getUncheckedCheckedAnimator()
        val checkedUncheckedAnimator = getCheckedUncheckedAnimator()
        super.setOnCheckedChangeListener { buttonView, isChecked ->
            val value: Animator = animator?.let {
                it.cancel()
                if (isChecked) {
                    uncheckedCheckedAnimator
                } else
                    checkedUncheckedAnimator
            } ?: if (isChecked) uncheckedCheckedAnimator else checkedUncheckedAnimator
            value.start()
            animator = value

            listener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val uncheckedCheckedAnimator = getUncheckedCheckedAnimator()
        val checkedUncheckedAnimator = getCheckedUncheckedAnimator()
        super.setOnCheckedChangeListener { buttonView, isChecked ->
            val value: Animator = animator?.let {
                it.cancel()
                if (isChecked) {
                    uncheckedCheckedAnimator
                } else
                    checkedUncheckedAnimator
            } ?: if (isChecked) uncheckedCheckedAnimator else checkedUncheckedAnimator
            value.start()
            animator = value

            listener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    // The internal listener drives the animations and forwards to this one
    override fun setOnCheckedChangeListener(mListener: OnCheckedChangeListener?) {
        // Only swaps the forwarded callback; the animating listener on the superclass stays, and
        // null just stops forwarding.
        listener = mListener
    }

    /**
     * Pairs with setTextColor(Int) so the reflective "textColor" property finds a getter;
     * Property.of fails when neither a getter nor a field exists.
     */
    fun getTextColor(): Int {
        return currentTextColor
    }

    /**
     * Text goes from accent to white, background from transparent to accent, and padding grows by
     * deltaWidth. With basePadding 8 and a 24-pixel icon, padding runs 8 to 32; at the end the
     * icon appears and padding drops back to 8, so the icon takes over the opened space.
     */
    private fun getUncheckedCheckedAnimator(): Animator {
        val animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofObject(Property.of(SearchChipToggle::class.java, Int::class.java, "textColor"),
                        ArgbEvaluatorCompat.getInstance(),
                        *arrayOf(ContextCompat.getColor(context, R.color.color_accent),
                                ContextCompat.getColor(context, android.R.color.white))),
                PropertyValuesHolder.ofObject(Property.of(SearchChipToggle::class.java, ColorStateList::class.java, "chipBackgroundColor"),
                        ColorStateListEvaluator, *arrayOf(
                        ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent)),
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_accent)))),
                PropertyValuesHolder.ofFloat(Property.of(SearchChipToggle::class.java, Float::class.java, "textStartPadding"),
                        basePadding, basePadding + deltaWidth))
        animator.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                isCheckedIconVisible = false
                chipStrokeWidth = 0f
            }

            override fun onAnimationEnd(animation: Animator) {
                isCheckedIconVisible = true
                textStartPadding = basePadding
                // On cancel this runs before the checked-change listener stores the replacement
                // animator.
                this@SearchChipToggle.animator = null
            }
        })
        animator.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        animator.interpolator = FastOutSlowInInterpolator()
        return animator
    }

    private fun getCheckedUncheckedAnimator(): Animator {
        val animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofObject(Property.of(SearchChipToggle::class.java, Int::class.java, "textColor"),
                        ArgbEvaluatorCompat.getInstance(),
                        *arrayOf(ContextCompat.getColor(context, android.R.color.white),
                                ContextCompat.getColor(context, R.color.color_accent))),
                PropertyValuesHolder.ofObject(Property.of(SearchChipToggle::class.java, ColorStateList::class.java, "chipBackgroundColor"),
                        ColorStateListEvaluator, *arrayOf(
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_accent)),
                        ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent)))),
                PropertyValuesHolder.ofFloat(Property.of(SearchChipToggle::class.java, Float::class.java, "textStartPadding"),
                        basePadding + deltaWidth, basePadding))
        animator.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                isCheckedIconVisible = false
                // Jumps to the widened padding so the text does not shift when the icon vanishes,
                // then tweens back down to basePadding.
                textStartPadding = basePadding + deltaWidth
                chipStrokeWidth = Utils.dpToPx(1).toFloat()
            }

            override fun onAnimationEnd(animation: Animator) {
                textStartPadding = basePadding
                this@SearchChipToggle.animator = null
            }
        })
        animator.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        animator.interpolator = FastOutSlowInInterpolator()
        return animator
    }

    /**
     * Interpolates between the default colors of two `ColorStateList` objects;
     * a missing value counts as color 0.
     */
    private object ColorStateListEvaluator : TypeEvaluator<ColorStateList> {
        private val evaluator = ArgbEvaluatorCompat.getInstance()

        override fun evaluate(fraction: Float, startValue: ColorStateList?, endValue: ColorStateList?): ColorStateList {
            val start = startValue?.defaultColor ?: 0
            val end = endValue?.defaultColor ?: 0
            val evaluate = evaluator.evaluate(fraction, start, end)
            // Only the default colour survives, so the list shows the same interpolated colour in
            // every state.
            return ColorStateList.valueOf(evaluate)
        }
    }
}
