/*
 * Shows an onboarding dialog that points at the scanner screen's gallery button. Once laid out,
 * its own gallery view is moved vertically to line up with the activity's scanner_gallery button.
 * Tapping that view opens the gallery scanner dialog in MAIN mode and closes this one, while skip
 * simply closes it. Any dismissal runs onDismissListener and stores PREFERENCES_KEY as true in
 * sharedPreferences.
 */
package com.dorretia.ratengoods.ui.scanner.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FOnboardingGalleryScannerBinding
import com.dorretia.ratengoods.ui.gallery_scanner.fragment.GalleryScannerDialogFragment
import com.dorretia.ratengoods.ui.onboarding.BaseOnboardingFragment
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel

class GalleryScannerOnboardingFragment : BaseOnboardingFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {
    companion object {
        const val PREFERENCES_KEY = "onboarding_gallery_scanner"
    }

    private lateinit var binding: FOnboardingGalleryScannerBinding
    private val model by lazy {
        ViewModelProvider(
            requireActivity(),
        )[XScannerViewModel::class.java]
    }

    var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FOnboardingGalleryScannerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.galleryScanner.viewTreeObserver.addOnGlobalLayoutListener(this)

        binding.galleryScanner.setOnClickListener {
            GalleryScannerDialogFragment.newInstance(GalleryScannerDialogFragment.FilterMode.MAIN)
                .show(parentFragmentManager, "gallery")

            dismiss()
        }

        binding.skip.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is detached together with the view, so layout callbacks do not reach a
        // destroyed binding.
        binding.galleryScanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        sharedPreferences.edit().putBoolean(PREFERENCES_KEY, true).apply()
    }

    override fun onGlobalLayout() {
        // Returns without change when the fragment is detached or the activity has no such button.
        val galleryButton = activity?.findViewById<ImageButton>(R.id.scanner_gallery) ?: return
        val buttonLocation = IntArray(2)
        galleryButton.getLocationOnScreen(buttonLocation)
        val buttonTop = buttonLocation[1]

        val galleryLocation = IntArray(2)
        binding.galleryScanner.getLocationOnScreen(galleryLocation)
        val galleryTop = galleryLocation[1]

        // For example, a button top at 900 and a view top at 850 give an offset of 50, so
        // topMargin grows by 50. The relayout fires this listener again, and the resulting offset
        // of 0 ends the adjustment.
        val offset = buttonTop - galleryTop
        if (offset == 0) return
        val layoutParams = binding.galleryScanner.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.topMargin += offset
        binding.galleryScanner.requestLayout()
    }
}
