/*
 * Shows a full-screen product-search filter panel that grows out of a point passed in the fragment
 * arguments and shrinks back to that point before leaving the back stack. The layout is bound to
 * two view models taken from the activity, so the filter values outlive this fragment. Price
 * fields accept only digits and a decimal separator, and the two price observers keep the apply
 * button disabled while the range is inverted. The appear animation starts only after the first
 * layout pass, because the reveal needs a measured view. A back press plays the reverse animation,
 * and the fragment is popped only when that animation ends.
 */
package com.dorretia.ratengoods.ui.base.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FProductSearchFiltersBuilderBinding
import com.dorretia.ratengoods.ui.base.DecimalInputFilter
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchViewModel
import java.text.DecimalFormatSymbols

class ProductSearchFilterBuilderFragment : Fragment(), IOnBackPressConsumer {

    private lateinit var binding: FProductSearchFiltersBuilderBinding

    /**
     * Scoped to the activity, not the fragment, so the search screen and this panel share one
     * instance.
     */
    private val searchModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductSearchViewModel::class.java)
    }

    private val model by lazy {
        ViewModelProvider(requireActivity()).get(ProductSearchFilterBuilderViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<FProductSearchFiltersBuilderBinding>(
            inflater,
            R.layout.f_product_search_filters_builder,
            container,
            false
        ).apply {
            // Setting lifecycleOwner lets LiveData expressions in the layout refresh the views on
            // their own.
            searchModel = this@ProductSearchFilterBuilderFragment.searchModel
            model = this@ProductSearchFilterBuilderFragment.model
            lifecycleOwner = this@ProductSearchFilterBuilderFragment
        }

        // Accepts only digits plus the current locale's decimal separator, so in a comma locale
        // "12,50" can be typed but "12.50" cannot.
        val digitsListener =
            DigitsKeyListener.getInstance("0123456789" + DecimalFormatSymbols.getInstance().decimalSeparator)
        val filters = arrayOf<InputFilter>(DecimalInputFilter(2))
        // Both price fields share the same listener and filter array.
        binding.filterPriceTo.keyListener = digitsListener
        binding.filterPriceTo.filters = filters
        binding.filterPriceFrom.keyListener = digitsListener
        binding.filterPriceFrom.filters = filters

        // Each observer reads the other bound's current value, so the check reruns whichever bound
        // changes last. A null bound counts as in range. With min 500 and max 100, the error shows
        // and apply is disabled.
        model.minPriceValue.observe(viewLifecycleOwner) { min ->
            val max = model.maxPriceValue.value
            val inRange = min == null || max == null || min <= max
            binding.priceRangeError.visibility = if (inRange) View.GONE else View.VISIBLE
            binding.filterApply.isEnabled = inRange
        }

        model.maxPriceValue.observe(viewLifecycleOwner) { max ->
            val min = model.minPriceValue.value
            val inRange = min == null || max == null || min <= max
            binding.priceRangeError.visibility = if (inRange) View.GONE else View.VISIBLE
            binding.filterApply.isEnabled = inRange
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // INVISIBLE rather than GONE keeps the panel measured for the reveal, and it becomes
        // visible when the reveal starts.
        binding.filterBuilderRoot.visibility = View.INVISIBLE
        view.viewTreeObserver?.apply {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once so the appear animation runs only on the first layout pass,
                    // not on every later one.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    getAppearAnimator().apply {
                        addListener(object : SimpleAnimatorListener() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Sent only after the panel has fully appeared, not when the view
                                // is created.
                                AnalyticsUtils.screenView("Поиск. Фильтр")
                            }
                        })
                        start()
                    }
                }
            })
        }
    }

    /**
     * Set on the first back press and never cleared, because the fragment is popped right after.
     */
    private var isDisappearing = false

    override fun onBackPressed() {
        // Without this guard, repeated presses during the animation would start more animators and
        // pop the back stack more than once.
        if (isDisappearing) return
        isDisappearing = true
        getDisappearAnimator().apply {
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    activity?.supportFragmentManager?.popBackStack()
                }
            })
            start()
        }
    }

    private fun getAppearAnimator(): Animator {
        // The reveal centre is the X argument plus half the W argument, with y taken from Y as
        // given. A missing argument counts as 0, so X=100, W=40, Y=300 gives a centre of (120,
        // 300).
        val x = (arguments?.getInt(X) ?: 0) + (arguments?.getInt(W) ?: 0) / 2
        val y = arguments?.getInt(Y) ?: 0

        val displayMetrics = resources.displayMetrics
        // The screen diagonal is enough to cover the whole view from any centre on screen. For
        // example, 1080×1920 gives about 2203 px.
        val finalRadius = Math.hypot(
            displayMetrics.widthPixels.toDouble(),
            displayMetrics.heightPixels.toDouble()
        ).toFloat()

        val longAnim = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        val shortAnim = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        return AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofObject(ArgbEvaluator(), 0, 0x77000000.toInt()).apply {
                    // A value that is not an Int falls back to 0, which is fully transparent.
                    addUpdateListener { animator ->
                        binding.filterBuilderBackdrop.setBackgroundColor(
                            animator.animatedValue as? Int ?: 0
                        )
                    }
                    interpolator = AccelerateInterpolator(1.5f)
                    duration = shortAnim
                },
                ViewAnimationUtils.createCircularReveal(binding.filterBuilderRoot, x, y, 0f, finalRadius)
                    .apply {
                        addListener(object : SimpleAnimatorListener() {
                            override fun onAnimationStart(animation: Animator) {
                                // The panel becomes visible as the reveal begins with radius 0, so
                                // it never flashes at full size first.
                                binding.filterBuilderRoot.visibility = View.VISIBLE
                            }
                        })
                    })
            interpolator = FastOutSlowInInterpolator()
            duration = longAnim
        }
    }

    private fun getDisappearAnimator(): Animator {
        // Uses the same centre as the appear animation, so the panel collapses back to where it
        // came from.
        val x = (arguments?.getInt(X) ?: 0) + (arguments?.getInt(W) ?: 0) / 2
        val y = arguments?.getInt(Y) ?: 0

        val displayMetrics = resources.displayMetrics
        val initialRadius = Math.hypot(
            displayMetrics.widthPixels.toDouble(),
            displayMetrics.heightPixels.toDouble()
        ).toFloat()

        val longAnim = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        val shortAnim = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        return AnimatorSet().apply {
            playTogether(
                ViewAnimationUtils.createCircularReveal(binding.filterBuilderRoot, x, y, initialRadius, 0f).apply {
                    addListener(object : SimpleAnimatorListener() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Hides the panel once its circle has shrunk to nothing, before the
                            // back stack pop removes the fragment.
                            binding.filterBuilderRoot.visibility = View.INVISIBLE
                        }
                    })
                },
                ValueAnimator.ofObject(ArgbEvaluator(), 0x77000000.toInt(), 0).apply {
                    addUpdateListener { animator ->
                        binding.filterBuilderBackdrop.setBackgroundColor(
                            animator.animatedValue as? Int ?: 0
                        )
                    }
                    interpolator = AccelerateInterpolator(1.5f)
                    duration = shortAnim
                })
            interpolator = FastOutSlowInInterpolator()
            duration = longAnim
        }
    }

    companion object {
        /**
         * Argument keys the caller sets to describe the origin rectangle of the animation.
         */
        const val X = "X"
        const val Y = "Y"
        const val W = "W"
        const val H = "H"
    }

    /**
     * A no-op listener, so each caller overrides only the callback it needs.
     */
    open class SimpleAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
