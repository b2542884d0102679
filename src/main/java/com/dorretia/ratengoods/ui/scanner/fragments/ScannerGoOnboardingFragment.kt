/*
 * Shows a scanner onboarding dialog with two buttons. "Scanner go" switches the scanner to GO
 * mode, and "skip" only closes the dialog. The mode is written into an XScannerViewModel scoped to
 * the host activity, so any other holder of that activity's model sees the change. Every dismissal
 * first calls the optional listener and then stores true under PREFERENCES_KEY in the base class's
 * sharedPreferences.
 */
package com.dorretia.ratengoods.ui.scanner.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.dorretia.ratengoods.databinding.FOnboardingScannerGoBinding
import com.dorretia.ratengoods.ui.onboarding.BaseOnboardingFragment
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel

class ScannerGoOnboardingFragment : BaseOnboardingFragment() {
    companion object {

        const val PREFERENCES_KEY: String = "onboarding_scanner_go"
    }

    private lateinit var binding: FOnboardingScannerGoBinding
    /**
     * Resolved lazily against the activity. It is first read in a click handler, when the fragment
     * is already attached.
     */
    private val model: XScannerViewModel by lazy {
        ViewModelProvider(requireActivity())[XScannerViewModel::class.java]
    }
    var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FOnboardingScannerGoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scannerGo.setOnClickListener {
            // The mode is set before dismiss(), so onDismissListener already sees GO mode.
            model.mode.value = XScannerViewModel.ScannerMode.GO
            dismiss()
        }
        binding.skip.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        // apply() writes asynchronously and runs after the listener, so the listener cannot rely
        // on the flag being persisted yet.
        sharedPreferences.edit().putBoolean(PREFERENCES_KEY, true).apply()
    }
}
