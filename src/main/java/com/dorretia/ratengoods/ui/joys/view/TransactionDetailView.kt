/*
 * Shows a title and value pair inflated from a layout and can flag the title as erroneous. The
 * constructor inflates the layout, looks up both text views and hooks a listener onto the title's
 * property animator. That listener keeps isAnimating current, so repeated animateError calls
 * during a running shake are ignored.
 */
package com.dorretia.ratengoods.ui.joys.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.animation.CycleInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.dorretia.ratengoods.R

class TransactionDetailView(context: Context) : FrameLayout(context) {

    private lateinit var detailTitle: TextView
    private lateinit var detailValue: TextView
    private var isAnimating = false

    init {
        LayoutInflater.from(context).inflate(R.layout.v_transaction_detail, this, true)
        detailTitle = findViewById(R.id.detail_title)
        detailValue = findViewById(R.id.detail_value)

        // Attached once and reused, because a view's animate() returns the same animator each
        // time; only the shake, not the colour change, toggles the flag.
        detailTitle.animate().setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }
        })
    }

    fun init(title: String, value: String) {
        detailTitle.text = title
        detailValue.text = value
    }

    /**
     * A null drawable clears any end drawable set earlier.
     */
    fun init(title: String, value: String, valueDrawable: Drawable?) {
        init(title, value)
        detailValue.setCompoundDrawablesWithIntrinsicBounds(null, null, valueDrawable, null)
    }

    fun animateError() {
        if (isAnimating) {
            return
        }
        // Moves about 4dp (8px at density 2.0); CycleInterpolator(2f) swings back and forth twice
        // and ends where it started.
        detailTitle.animate()
                .xBy(4 * resources.displayMetrics.density)
                .setInterpolator(CycleInterpolator(2f))
                .start()

        // ArgbEvaluator blends each colour channel separately, since plain int interpolation would
        // pass through unrelated colours; nothing restores the original colour afterwards.
        val animator = ValueAnimator.ofInt(detailTitle.textColors.getDefaultColor(),
                resources.getColor(R.color.error_text))
        animator.setEvaluator(ArgbEvaluator())
        animator.addUpdateListener { detailTitle.setTextColor(it.animatedValue as Int) }
        animator.start()
    }
}
