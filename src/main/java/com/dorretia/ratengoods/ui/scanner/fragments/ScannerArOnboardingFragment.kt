/*
 * A dialog-style onboarding. Its AR button switches the activity-scoped XScannerViewModel to AR
 * mode before dismissing, and skip only dismisses. Both buttons, and any other dismissal, reach
 * onDismiss, which calls the optional listener and then stores true under PREFERENCES_KEY.
 */
package com.dorretia.ratengoods.ui.scanner.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.dorretia.ratengoods.databinding.FOnboardingScannerArBinding
import com.dorretia.ratengoods.ui.onboarding.BaseOnboardingFragment
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel

/**
 * Onboarding that offers the AR scanner mode; closing it by any path marks it as seen.
 */
class ScannerArOnboardingFragment : BaseOnboardingFragment() {
    companion object {

        const val PREFERENCES_KEY: String = "onboarding_scanner_ar"
    }

    private lateinit var binding: FOnboardingScannerArBinding
    private val model: XScannerViewModel by lazy {
        // Scoped to the activity, so the mode set here is shared with every other user of that
        // activity's XScannerViewModel.
        ViewModelProvider(requireActivity())[XScannerViewModel::class.java]
    }
    var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FOnboardingScannerArBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scannerAr.setOnClickListener {
            model.mode.value = XScannerViewModel.ScannerMode.AR
            dismiss()
        }
        binding.skip.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        // The listener runs before the flag is written, so it cannot count on the flag being set
        // yet.
        sharedPreferences.edit().putBoolean(PREFERENCES_KEY, true).apply()
    }
}
