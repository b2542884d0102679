/*
 * Shows a registration onboarding panel over the activity and keeps its drawer panel lined up
 * vertically with the activity's profile view. showOnboarding defers to the base class and, only
 * when that succeeds inside XMainActivity, also opens the navigation drawer. onViewCreated sizes
 * the drawer and registers the fragment as a global-layout listener on the overlay, so each layout
 * pass recomputes the drawer's vertical offset from screen positions until onDestroyView removes
 * the listener. The auth button starts authorization, and any dismissal records true under
 * PREFERENCES_KEY.
 */
package com.dorretia.ratengoods.ui.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FOnboardingRegisterBinding
import com.dorretia.ratengoods.main.XMainActivity
import com.dorretia.ratengoods.main.XMenuActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment

class RegisterOnboardingFragment : BaseOnboardingFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    private lateinit var binding: FOnboardingRegisterBinding
    /**
     * Looked up lazily in the activity's hierarchy, not this fragment's; if the activity has no
     * such view it stays null and the anchor position used in onGlobalLayout stays at zero.
     */
    private val profileAnchor: View? by lazy { requireActivity().findViewById(R.id.profile) }

    override fun showOnboarding(activity: FragmentActivity): Boolean {
        // Returns false without touching the drawer when the base class declines to show the
        // onboarding.
        if (super.showOnboarding(activity)) {
            when (activity) {
                is XMainActivity -> activity.mDrawerLayout?.openDrawer(Gravity.START)
                is XMenuActivity -> {}
            }
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FOnboardingRegisterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.drawer?.run {
            layoutParams = layoutParams.apply {
                // Leaves a 65dp strip uncovered; for example, if dpToPx(65) returns 195 on a
                // 1080px-wide screen, the drawer is 885px wide.
                width = context.resources.displayMetrics.widthPixels - Utils.dpToPx(65)
                // The cast assumes the drawer's parent supplies MarginLayoutParams.
                if (activity is XMainActivity) {
                    (this as ViewGroup.MarginLayoutParams).topMargin = 0
                }
            }
        }

        onboardingOverlay?.setAnalyticsEvent("Авторизоваться")
        // Removed in onDestroyView so layout passes stop touching the binding after the view is
        // gone.
        onboardingOverlay?.viewTreeObserver?.addOnGlobalLayoutListener(this)

        binding.auth.setSingleClickListener {
            XAuthBottomSheetFragment.authorize(requireActivity(), true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onboardingOverlay?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Set on every dismissal, whichever way the dialog was closed.
        sharedPreferences.edit().putBoolean(PREFERENCES_KEY, true).apply()
    }

    override fun onGlobalLayout() {
        val anchorLocation = IntArray(2)
        val overlayLocation = IntArray(2)

        profileAnchor?.getLocationOnScreen(anchorLocation)
        onboardingOverlay!!.getLocationOnScreen(overlayLocation)

        // Offset equals the anchor's screen y minus the overlay's screen y minus its top padding;
        // for example, with the profile at 300, the overlay at 50 and padding 24, the drawer moves
        // down 226px.
        binding.drawer.translationY =
            (anchorLocation[1] - overlayLocation[1] - onboardingOverlay!!.paddingTop).toFloat()
    }

    companion object {
        const val PREFERENCES_KEY = "onboarding_register"
    }
}
