/*
 * Animates expanding and collapsing review-card headers in a RecyclerView with a combined height
 * and fade animation, and leaves all other moves to DefaultItemAnimator. When a header holder
 * moves, animateMove reads the card's current height and measures the height it would have in the
 * new state. It then animates the layout height between the two while fading the histogram and
 * rotating the toggle. Only one such AnimatorSet is kept in a field; a new one cancels the old,
 * and isRunning and endAnimations include it so RecyclerView counts it as this animator's work.
 */
package com.dorretia.ratengoods.ui.animators

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.databinding.VReviewsCardHeaderBinding
import com.dorretia.ratengoods.product.adapters.ExpandableHeader
import com.dorretia.ratengoods.tools.SimpleAnimatorListener

class ExpandableAnimator() : DefaultItemAnimator() {

    init {
        // With change animations off, an updated item keeps its holder, and SimpleItemAnimator
        // sends a change on the same holder to animateMove, where the header case is handled.
        setSupportsChangeAnimations(false)
    }

    /**
     * The header animation now in flight; it is replaced when a new one starts and is read by
     * isRunning and endAnimations.
     */
    private var animator: Animator? = null

    override fun animateMove(
        holder: RecyclerView.ViewHolder?, fromX: Int, fromY: Int, toX: Int, toY: Int
    ): Boolean {
        if (holder is ExpandableHeader) {
            // Without a binding nothing can be measured, so the holder is released at once and
            // false tells RecyclerView that no pending work was queued.
            val binding = DataBindingUtil.getBinding<VReviewsCardHeaderBinding>(holder.itemView)
                ?: run {
                    dispatchAnimationFinished(holder)
                    return false
                }

            // step - Capture startData to expand/collapse
            val startHeight = binding.card.measuredHeight
            // isExpanded already holds the new state: expanding animates alpha 0 to 1, collapsing
            // animates 1 to 0.
            val histogramFadeIn = if (holder.isExpanded) 0f else 1f
            val histogramFadeOut = 1f - histogramFadeIn

            // step - measure totalHeight for new state
            binding.card.layoutParams.height = WRAP_CONTENT
            // The histogram is shown only for the measurement when expanding, so the new height
            // includes it; afterwards it goes back to its old visibility so the card does not jump
            // before the animation starts.
            binding.histogram.visibility = if (holder.isExpanded) View.VISIBLE else View.GONE
            // Exact item width and unbounded height, so measuredHeight is the card's natural
            // height for the new content.
            binding.card.measure(
                MeasureSpec.makeMeasureSpec(holder.itemView.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            binding.histogram.visibility = if (!holder.isExpanded) View.VISIBLE else View.GONE
            val endHeight = binding.card.measuredHeight

            // step - prepare animator
            val animatorSet = AnimatorSet()
            animatorSet.interpolator = LinearOutSlowInInterpolator()
            animatorSet.duration =
                holder.itemView.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

            // step - apply height, fade in/out & rotation animation
            val heightAnimator = ValueAnimator.ofInt(startHeight, endHeight).apply {
                addUpdateListener {
                    // Each frame fixes the card height to the current value, and requestLayout
                    // lays the row out again at that height.
                    binding.card.layoutParams.height =
                        it.animatedValue.toString().toIntOrNull() ?: 0

                    holder.itemView.requestLayout()
                }
            }
            val alphaAnimator = ValueAnimator.ofFloat(histogramFadeIn, histogramFadeOut).apply {
                addUpdateListener {
                    val alpha = it.animatedValue.toString().toFloatOrNull() ?: 0f
                    binding.histogram.alpha = alpha
                    // Rotation follows alpha: alpha 1 gives -180 degrees and alpha 0 gives 0, so
                    // halfway through an expand the toggle sits at -90.
                    binding.toggle.rotation = 180 * -alpha
                }
            }
            animatorSet.playTogether(heightAnimator, alphaAnimator)
            animatorSet.addListener(object : SimpleAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    // When expanding, the histogram is shown at the start so the fade-in can be
                    // seen; when collapsing, it stays visible until the end handler hides it.
                    if (holder.isExpanded) binding.histogram.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!holder.isExpanded) binding.histogram.visibility = View.GONE
                    // As DefaultItemAnimator does at the end of a move: the holder is released to
                    // RecyclerView, and listeners hear when nothing is left running.
                    dispatchMoveFinished(holder)
                    if (!isRunning()) dispatchAnimationsFinished()
                }
            })

            // step - start animation
            animator?.cancel()
            animator = null
            animatorSet.start()
            animator = animatorSet
            // False because the set has already started, so runPendingAnimations has nothing left
            // to do for this holder.
            return false
        }

        return super.animateMove(holder, fromX, fromY, toX, toY)
    }

    // The set runs outside DefaultItemAnimator's own lists, so it is counted and ended here.
    override fun isRunning(): Boolean = animator?.isRunning == true || super.isRunning()

    override fun endAnimations() {
        // end() jumps the set to its final values and runs onAnimationEnd, so the header holder is
        // dispatched as finished before the default animations end.
        animator?.end()
        super.endAnimations()
    }
}
