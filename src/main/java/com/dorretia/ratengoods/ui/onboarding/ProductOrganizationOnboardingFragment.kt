/*
 * Shows an onboarding overlay that explains a product's rating badge and lines its own copy of the
 * badge up with the real badge on the screen beneath. onCreateView inflates the layout and binds
 * the badge from the arguments into a BadgeViewModel. onActivityCreated then finds the on-screen
 * anchor and picks the texts by badge type, and onGlobalLayout moves the copy level with the
 * anchor on each layout pass. Dismissing stores a seen flag for the badge's family.
 */
package com.dorretia.ratengoods.ui.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FOnboardingProductOrganizationBinding
import com.dorretia.ratengoods.network.models.catalog.Badge
import com.dorretia.ratengoods.ui.product.main.viewmodel.BadgeViewModel

class ProductOrganizationOnboardingFragment : BaseOnboardingFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        const val ROSCONTROL_PREFERENCES_KEY = "onboarding_product_organization_roscontrol"
        const val ROSKACHESTVO_PREFERENCES_KEY = "onboarding_product_organization_roskachestvo"
        const val ROSCONTROL_CLICK_PREFERENCES_KEY =
            "onboarding_product_organization_roscontrol_click"
        const val ROSKACHESTVO_CLICK_PREFERENCES_KEY =
            "onboarding_product_organization_roskachestvo_click"
        /**
         * Membership here, checked before ROSKACHESTVO_TYPES, selects the ROSCONTROL texts and
         * preference key; a type in neither array gets no texts, no analytics event and no stored
         * flag.
         */
        val ROSCONTROL_TYPES = arrayOf("green", "yellow", "black")
        val ROSKACHESTVO_TYPES = arrayOf("withsign", "withviolation", "default")
        private const val ARG_ANALYTICS_CATEGORY = "arg_analytics_category"
        private const val ARG_BADGE = "arg_badge"

        /**
         * Both values go into the arguments Bundle, so they outlive recreation of the fragment;
         * the badge is read back as a Parcelable by argBadge.
         */
        fun newInstance(analyticsCategory: String, badge: Badge) =
            ProductOrganizationOnboardingFragment().apply {
                arguments =
                    bundleOf(ARG_ANALYTICS_CATEGORY to analyticsCategory, ARG_BADGE to badge)
            }
    }

    private val argAnalyticsCategory by lazy { arguments?.getString(ARG_ANALYTICS_CATEGORY) ?: "Товар" }
    /**
     * Null when the argument is missing; then no texts or analytics event are set and onDismiss
     * stores nothing.
     */
    private val argBadge by lazy { arguments?.getParcelable<Badge>(ARG_BADGE) }

    /**
     * Nullable so onDestroyView can drop it; every use is a safe call, so code running after the
     * view is gone does nothing.
     */
    private var binding: FOnboardingProductOrganizationBinding? = null

    /**
     * Real badges view on the host screen, kept for onGlobalLayout to measure; null if no view
     * with that id was found.
     */
    private var anchor: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.f_onboarding_product_organization,
                container,
                false
            )
        binding?.lifecycleOwner = this
        // checkNotNull throws if inflation produced no binding; bind accepts the badge even when
        // it is null.
        binding?.vm = BadgeViewModel(checkNotNull(binding?.root), argAnalyticsCategory).apply {
            bind(argBadge)
        }
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Searches the parent fragment's view first, then the whole activity; the view found also
        // becomes the overlay's anchor.
        val anchor =
            (parentFragment?.view?.findViewById<View?>(R.id.badges)
                ?: activity?.findViewById(R.id.badges))?.let {
                binding?.onboardingOverlay?.setAnchor(it)
                it
            }
        this.anchor = anchor
        argBadge?.let {
            when {
                ROSCONTROL_TYPES.contains(it.type) -> {
                    binding?.noteTitle?.text = getString(R.string.onboarding_roscontrol_title)
                    binding?.noteDescription?.text = when (it.type) {
                        "green" -> getString(R.string.onboarding_roscontrol_green)
                        "yellow" -> getString(R.string.onboarding_roscontrol_yellow)
                        "black" -> getString(R.string.onboarding_roscontrol_black)
                        else -> null
                    }
                    binding?.onboardingOverlay?.analyticsEvent = "Росконтроль"
                }
                ROSKACHESTVO_TYPES.contains(it.type) -> {
                    binding?.noteTitle?.text = getString(R.string.onboarding_roskachestvo_title)
                    binding?.noteDescription?.text = when (it.type) {
                        "withsign" -> getString(R.string.onboarding_roskachestvo_with_sign)
                        "withviolation" -> getString(R.string.onboarding_roskachestvo_with_violations)
                        "default" -> getString(R.string.onboarding_roskachestvo_default)
                        else -> null
                    }
                    binding?.onboardingOverlay?.analyticsEvent = "Роскачество"
                }
            }
        }
        // Taps anywhere on the overlay become a click on the first child of the badge card, so the
        // overlay acts like the badge.
        binding?.onboardingOverlay?.setOnClickListener {
            (binding?.badge?.root as? MaterialCardView)?.getChildAt(0)?.performClick()
        }
        // Registered after the anchor is stored so onGlobalLayout has something to measure.
        binding?.onboardingOverlay?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before binding is cleared, since the observer is reached through it.
        binding?.onboardingOverlay?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        binding = null
    }

    /**
     * Records that onboarding for this badge family was seen; apply writes the value
     * asynchronously.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        argBadge?.let {
            when {
                ROSCONTROL_TYPES.contains(it.type) ->
                    sharedPreferences.edit().putBoolean(ROSCONTROL_PREFERENCES_KEY, true).apply()
                ROSKACHESTVO_TYPES.contains(it.type) ->
                    sharedPreferences.edit().putBoolean(ROSKACHESTVO_PREFERENCES_KEY, true).apply()
            }
        }
    }

    override fun onGlobalLayout() {
        val anchorLocation = IntArray(2)
        val overlayLocation = IntArray(2)
        this.anchor?.getLocationOnScreen(anchorLocation)
        this.binding?.onboardingOverlay?.getLocationOnScreen(overlayLocation)
        // Anchor top minus overlay top, minus the overlay's top padding because children start
        // below it; anchor at y 800, overlay at y 100 and padding 24 give 676, applied to both
        // badge and notes so they move together.
        val translationY =
            (anchorLocation[1] - overlayLocation[1] - (binding?.onboardingOverlay?.paddingTop ?: 0)).toFloat()
        binding?.badge?.root?.translationY = translationY
        binding?.notes?.translationY = translationY
    }
}
