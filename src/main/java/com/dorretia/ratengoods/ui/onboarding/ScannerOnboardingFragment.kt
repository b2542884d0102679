/*
 * Shows a scanner onboarding overlay, picking one of two layouts by whether bottom navigation is
 * enabled, and in the layout without bottom navigation it shifts the highlight button and text to
 * the height of the activity's scanner view. onViewCreated finds the views, picks the matching
 * anchor and registers the fragment as a global-layout listener on the overlay; onDestroyView
 * removes it. Tapping the highlight button opens XScannerActivity and dismisses the dialog. Any
 * dismissal stores true under PREFERENCES_KEY.
 */
package com.dorretia.ratengoods.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.content.DialogInterface
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.utils.isBottomNavigationEnabled
import com.dorretia.ratengoods.ui.scanner.XScannerActivity

class ScannerOnboardingFragment : BaseOnboardingFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Nullable because the activity may lack the chosen view; onGlobalLayout then measures against
     * zero.
     */
    private var scannerAnchor: View? = null
    private lateinit var scannerOverlay: FloatingActionButton
    private lateinit var text: LinearLayout
    private lateinit var overlay: OnboardingOverlay

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This layout choice has to agree with the anchor picked in onViewCreated and the early
        // return in onGlobalLayout.
        return inflater.inflate(
            if (isBottomNavigationEnabled()) R.layout.f_onboarding_scanner_bottom_navigation
            else R.layout.f_onboarding_scanner,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a missing id fail here, at creation, not later during layout.
        overlay = view.findViewById<OnboardingOverlay>(R.id.onboarding_overlay)!!
        scannerOverlay = view.findViewById<FloatingActionButton>(R.id.scanner_overlay)!!
        text = view.findViewById<LinearLayout>(R.id.text)!!
        scannerAnchor =
            if (isBottomNavigationEnabled()) requireActivity().findViewById(R.id.navigation_fab)
            else requireActivity().findViewById(R.id.scanner)
        overlay.setAnalyticsEvent("Сканер")
        overlay.viewTreeObserver.addOnGlobalLayoutListener(this)
        scannerOverlay.setOnClickListener {
            startActivity(
                XScannerActivity.getStartIntent(
                    requireContext(),
                    0
                )
            )
            // Allows state loss, so dismissing right after launching another activity does not
            // throw if state is already saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        overlay.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sharedPreferences.edit().putBoolean(PREFERENCES_KEY, true).apply()
    }

    override fun onGlobalLayout() {
        // With bottom navigation the button and text keep their positions from the layout.
        if (isBottomNavigationEnabled()) return
        val anchorLocation = IntArray(2)
        val overlayLocation = IntArray(2)
        scannerAnchor?.getLocationOnScreen(anchorLocation)
        overlay.getLocationOnScreen(overlayLocation)
        // The button and the text get the same offset; for example, with the anchor at 1500, the
        // overlay at 0 and no padding, both move down 1500px.
        scannerOverlay.translationY =
            (anchorLocation[1] - overlayLocation[1] - overlay.paddingTop).toFloat()
        text.translationY =
            (anchorLocation[1] - overlayLocation[1] - overlay.paddingTop).toFloat()
    }

    companion object {
        const val PREFERENCES_KEY = "onboarding_scanner"
    }
}
