/*
 * Shows a full-screen criteria list that grows out of a band of the screen given by the int
 * arguments X, Y, W and H, with an optional snapshot bitmap under GHOST drawn on top.
 * onViewCreated binds the activity-scoped model and clips and shifts the root down to that band.
 * It then waits for the first global layout to play the appear animation. Back presses and the
 * toolbar's close icon play the mirrored disappear animation once, and the back stack is popped
 * when it ends. The list adapter takes its rows from the keys of the model's itemsDictionary.
 */
package com.dorretia.ratengoods.ui.base.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import android.animation.ObjectAnimator
import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FProductSearchListCriteriaBinding
import com.dorretia.ratengoods.databinding.IListCriteriaBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchListCriteriaModel

class ProductSearchListCriteriaFragment : Fragment(), IOnBackPressConsumer {

    companion object {
        const val GHOST = "GHOST"

        const val X = "X"
        const val Y = "Y"

        const val W = "W"
        const val H = "H"
    }

    /**
     * Scoped to the activity, so every fragment that asks the same activity's provider for this
     * class gets the same model instance; it is first created when onCreateView reads it.
     */
    private val model by lazy { ViewModelProvider(requireActivity())[ProductSearchListCriteriaModel::class.java] }

    private lateinit var binding: FProductSearchListCriteriaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FProductSearchListCriteriaBinding.inflate(inflater, container, false)
        binding.model = model
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filterCriteriaItems.adapter = Adapter(model)
        // Keeps up to 30 off-screen rows bound, so scrolling back to them does not call
        // onBindViewHolder again.
        binding.filterCriteriaItems.setItemViewCacheSize(30)

        arguments?.getParcelable<Bitmap>(GHOST)?.let {

            binding.ghost.setImageBitmap(it)

            // The bitmap is taken out of the arguments after it is shown, so a later recreation of
            // the view finds no ghost and the arguments stop carrying the bitmap.
            arguments?.remove(GHOST)
        }

        // mutate() gives this icon its own drawable state, so the accent tint does not reach other
        // users of ic_close; the !! throws if the drawable cannot be loaded.
        val closeIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)!!.mutate()
            .apply { setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_accent), PorterDuff.Mode.SRC_ATOP) }

        binding.toolbar.apply {
            navigationIcon = closeIcon
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        val cx = arguments?.getInt(X, 0) ?: 0
        val cy = arguments?.getInt(Y, 0) ?: 0
        val w = arguments?.getInt(W, 0) ?: 0
        val h = arguments?.getInt(H, 0) ?: 0

        // With cy = 400, h = 100 and dpToPx(4) returning 12, baseLine = 400 - 50 + 12 = 362, so
        // the root is pushed 362 px down.
        val baseLine = cy - (h / 2) + Utils.dpToPx(4)

        // With cx = 200 and w = 300 the clip is (0, 0, 500, 100), the top-left 500 by 100 px of
        // the root; missing arguments give 0 and an empty clip.
        val startRect = Rect(0, 0, cx + w, h)

        // These are the appear animator's start values, set before the first frame so the full
        // list is not drawn before the animation begins.
        binding.filterCriteriaRoot.run {
            clipBounds = startRect
            translationY = baseLine.toFloat()
        }

        view.viewTreeObserver?.apply {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed on its first call, so the appear animation starts
                    // only once even though global layout fires again later.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    getAppearAnimator().start()
                }
            }
            addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Set on the first back press and never cleared, so later presses neither restart the
     * animation nor pop the stack a second time.
     */
    private var isDisappearing = false

    override fun onBackPressed() {
        if (isDisappearing) return
        isDisappearing = true
        getDisappearAnimator().apply {
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    // Runs only when the disappear animation ends; if the fragment is no longer
                    // attached, activity is null and nothing is popped.
                    activity?.supportFragmentManager?.popBackStack()
                }
            })
        }.start()
    }

    /**
     * Rebuilds the same band geometry as onViewCreated, so the animation starts from exactly the
     * clip and translation already applied there.
     */
    internal fun getAppearAnimator(): Animator {

        val cx = arguments?.getInt(X, 0) ?: 0
        val cy = arguments?.getInt(Y, 0) ?: 0

        val w = arguments?.getInt(W, 0) ?: 0
        val h = arguments?.getInt(H, 0) ?: 0

        val baseLine = cy - (h / 2) + Utils.dpToPx(4)

        val startRectClip = Rect(0, 0, cx + w, h)

        val displayMetrics = resources.displayMetrics
        // The clip grows to the display's full pixel size, so the whole list becomes visible once
        // the animation is done.
        val endRectClip = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

        val durationLong = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        val durationMedium = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofObject(binding.filterCriteriaRoot, "clipBounds", RectEvaluator(), startRectClip, endRectClip),
                ObjectAnimator.ofFloat(binding.filterCriteriaRoot, "translationY", baseLine.toFloat(), 0f)
                    .apply {
                        interpolator = AccelerateInterpolator(1.5f)
                        duration = durationMedium
                    },
                ValueAnimator.ofFloat(1f, 0f)
                    .apply {
                        addUpdateListener {
                            // The value runs from 1 to 0, which cross-fades the views: halfway
                            // through, the ghost, the app bar and the content are all at alpha
                            // 0.5. A non-Float value falls back to 0, which shows the content
                            // fully.
                            val alpha = it.animatedValue as? Float ?: 0f

                            binding.ghost.alpha = alpha
                            binding.appbar.alpha = 1 - alpha
                            binding.content.alpha = 1 - alpha
                        }
                    },
                ValueAnimator.ofObject(ArgbEvaluator(), 0 /*Transparent*/, 0x77 shl 24 /*Semi-transparent Black*/)
                    .apply {
                        addUpdateListener {
                            // This and the matching disappear listener read animatedValue from the
                            // enclosing ValueAnimator receiver, which is the animator that was
                            // just updated.
                            binding.filterCriteriaBackdrop.setBackgroundColor(animatedValue as? Int ?: 0)
                        }
                    }
            )

            interpolator = FastOutSlowInInterpolator()
            duration = durationLong
        }
    }

    /**
     * Mirrors getAppearAnimator. The clip shrinks back to the band, the root slides down to
     * baseLine, and the ghost fades back in over the content.
     */
    private fun getDisappearAnimator(): Animator {

        val cx = arguments?.getInt(X, 0) ?: 0
        val cy = arguments?.getInt(Y, 0) ?: 0

        val w = arguments?.getInt(W, 0) ?: 0
        val h = arguments?.getInt(H, 0) ?: 0

        val baseLine = cy - (h / 2) + Utils.dpToPx(4)

        val endRectClip = Rect(0, 0, cx + w, h)

        val displayMetrics = resources.displayMetrics
        val startRectClip = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

        val durationLong = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        val durationMedium = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        val durationShort = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofObject(binding.filterCriteriaRoot, "clipBounds", RectEvaluator(), startRectClip, endRectClip),
                ObjectAnimator.ofFloat(binding.filterCriteriaRoot, "translationY", 0f, baseLine.toFloat())
                    .apply {
                        interpolator = AccelerateInterpolator(1.5f)
                        duration = durationMedium
                    },
                ValueAnimator.ofFloat(0f, 1f)
                    .apply {
                        addUpdateListener {
                            val alpha = it.animatedValue as? Float ?: 0f

                            binding.ghost.alpha = alpha
                            binding.appbar.alpha = 1 - alpha
                            binding.content.alpha = 1 - alpha
                        }
                    },
                ObjectAnimator.ofObject(binding.filterCriteriaRoot, "alpha", FloatEvaluator(), 1f, 0f)
                    .apply {
                        startDelay = durationMedium
                        interpolator = AccelerateInterpolator(2f)
                        duration = durationShort
                    },
                ValueAnimator.ofObject(ArgbEvaluator(), 0x77 shl 24 /*Semi-transparent Black*/, 0 /*Transparent*/)
                    .apply {
                        addUpdateListener {
                            binding.filterCriteriaBackdrop.setBackgroundColor(animatedValue as? Int ?: 0)
                        }
                    }
            )

            interpolator = FastOutSlowInInterpolator()
            duration = durationLong
        }
    }

    /**
     * Implements every callback as a no-op, so callers override only the one they need, as
     * onBackPressed does with onAnimationEnd.
     */
    open class SimpleAnimatorListener : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Keeps the data binding with the row view, so onBindViewHolder can set variables without
     * looking views up again.
     */
    class BindingHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)

    class Adapter(private val model: ProductSearchListCriteriaModel) : RecyclerView.Adapter<BindingHolder<IListCriteriaBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<IListCriteriaBinding> {
            return DataBindingUtil.inflate<IListCriteriaBinding>(
                LayoutInflater.from(parent.context),
                R.layout.i_list_criteria,
                parent,
                false
            ).apply { this.model = this@Adapter.model }
                .let { BindingHolder(it) }
        }

        override fun getItemCount(): Int {
            // One row per dictionary entry; an empty dictionary gives an empty list.
            return model.itemsDictionary.entries.size
        }

        override fun onBindViewHolder(holder: BindingHolder<IListCriteriaBinding>, position: Int) {
            // elementAt walks the key set from the start on each call, so row order is the map's
            // iteration order and the cost of each bind grows with the position.
            holder.binding.item = model.itemsDictionary.keys.elementAt(position)
        }
    }
}
