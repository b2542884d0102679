/*
 * Shows the main scanner onboarding dialog, whose only action is a skip button that closes it.
 * Like the GO variant, each dismissal calls the optional listener and then marks PREFERENCES_KEY
 * as true in the base class's sharedPreferences. The lazily resolved activity-scoped view model is
 * declared here but never read.
 */
package com.dorretia.ratengoods.ui.scanner.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.dorretia.ratengoods.databinding.FOnboardingScannerMainBinding
import com.dorretia.ratengoods.ui.onboarding.BaseOnboardingFragment
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel

class ScannerMainOnboardingFragment : BaseOnboardingFragment() {

    companion object {

        const val PREFERENCES_KEY: String = "onboarding_scanner_main"
    }

    private lateinit var binding: FOnboardingScannerMainBinding
    private val model: XScannerViewModel by lazy {
        ViewModelProvider(requireActivity())[XScannerViewModel::class.java]
    }
    var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FOnboardingScannerMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipping and any other dismissal take the same path through onDismiss.
        binding.skip.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        // The flag is written after the listener runs, so a listener reading it may still see the
        // old value.
        sharedPreferences.edit().putBoolean(PREFERENCES_KEY, true).apply()
    }
}
