/*
 * Shows an onboarding overlay that points at the activity's add-price control, places a tappable
 * copy over it and lets that copy start adding a price. onViewCreated finds the anchor, registers
 * the layout listener and sets the description from the arguments. onGlobalLayout moves and sizes
 * the copy on each layout pass, and onDismiss stores a seen flag.
 */
package com.dorretia.ratengoods.ui.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FOnboardingProductPriceBinding
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel
import com.dorretia.ratengoods.tools.utils.setSingleClickListener

class ProductPriceOnboardingFragment : BaseOnboardingFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        const val PREFERENCES_KEY = "onboarding_product_price"

        /**
         * descriptionId must be a string resource id; onViewCreated reads it back.
         */
        fun newInstance(@StringRes descriptionId: Int) =
            ProductPriceOnboardingFragment().apply {
                arguments = bundleOf("descriptionId" to descriptionId)
            }
    }

    private var priceAnchor: View? = null

    private lateinit var binding: FOnboardingProductPriceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FOnboardingProductPriceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up in the whole activity; if absent it stays null and onGlobalLayout measures it
        // as 0,0 with width 0.
        priceAnchor = requireActivity().findViewById(R.id.add_price)
        onboardingOverlay?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(this)
            it.analyticsEvent = "Цена"
        }
        // getInt supplies the default when the key is missing, and the elvis covers a null
        // arguments Bundle.
        binding.description.setText(
            arguments?.getInt(
                "descriptionId",
                R.string.onboarding_product_price_registered_description
            ) ?: R.string.onboarding_product_price_registered_description
        )
        // Acts only when hosted by XProductActivity: logs the event, then asks the activity-scoped
        // ProductViewModel to add a price, passing this fragment's root view.
        binding.addPriceOverlay.setSingleClickListener {
            (activity as? XProductActivity)?.run {
                AnalyticsUtils.logEvent("Товар", "Панель. Добавить цену", null)
                ViewModelProvider(this)[ProductViewModel::class.java]
                    .addPrice(this@ProductPriceOnboardingFragment.binding.root)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in onViewCreated so later layout passes no longer reach this
        // fragment.
        onboardingOverlay?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sharedPreferences.edit().putBoolean(PREFERENCES_KEY, true).apply()
    }

    override fun onGlobalLayout() {
        onboardingOverlay?.let {
            val anchorLocation = IntArray(2)
            val overlayLocation = IntArray(2)
            priceAnchor?.getLocationOnScreen(anchorLocation)
            it.getLocationOnScreen(overlayLocation)
            // Same offset for the button copy and the text: anchor top minus overlay top minus the
            // overlay's top padding, for example 900 - 50 - 30 = 820.
            binding.addPriceOverlay.translationY =
                (anchorLocation[1] - overlayLocation[1] - binding.onboardingOverlay.paddingTop).toFloat()
            // Matches the anchor's width; the requestLayout below makes the new width take effect.
            binding.addPriceOverlay.layoutParams?.width = priceAnchor?.width ?: 0
            // Uses the anchor's raw screen x, not an offset from the overlay.
            binding.addPriceOverlay.translationX = anchorLocation[0].toFloat()
            binding.addPriceOverlay.requestLayout()
            binding.text.translationY =
                (anchorLocation[1] - overlayLocation[1] - binding.onboardingOverlay.paddingTop).toFloat()
        }
    }
}
