/*
 * Shows the email passed in as a navigation argument and, on a login click, sends it with the
 * typed password to the activity-scoped AuthViewModel. On success, the credential may be saved
 * through Smart Lock when system autofill is off. Success and failure are reported to the host
 * activity only when it is an XAuthActivity. The forgot-password link navigates on with the same
 * email.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.dorretia.ratengoods.databinding.FXauthPasswordBinding
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.ui.auth.AuthViewModel
import com.dorretia.ratengoods.ui.auth.activities.XAuthActivity

class XAuthPasswordFragment : Fragment() {
    lateinit var binding: FXauthPasswordBinding
    /**
     * Resolved lazily on first use, which happens in a click handler after the view exists.
     */
    private val navController: NavController by lazy { findNavController() }
    private val args by navArgs<XAuthPasswordFragmentArgs>()
    /**
     * Scoped to the host activity, so other fragments under that activity share this instance.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FXauthPasswordBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.email.setText(args.email)

        binding.login.setSingleClickListener {
            // passwordString must be set when login is tapped; the !! throws otherwise.
            authViewModel.authWithEmail(args.email, binding.passwordString!!)
                .subscribe({
                    var autofillEnabled = false
                    // AutofillManager exists only from API 26, so on older devices autofillEnabled
                    // stays false and the Smart Lock save is attempted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val autofillManager = activity?.getSystemService(AutofillManager::class.java)
                        autofillEnabled = autofillManager?.isEnabled == true
                    }
                    // Save credentials through Smart Lock only when system autofill is not enabled
                    if (!autofillEnabled) {
                        val credential = Credential.Builder(args.email)
                            .setPassword(binding.passwordString)
                            .build()
                        // The save is skipped when the fragment has no context, as when it is
                        // detached.
                        context?.let {
                            // A failed save is handed to the activity's resolveResult.
                            Credentials.getClient(it).save(credential)
                                .addOnSuccessListener {
                                    (activity as? XAuthActivity)?.handleEmailAuthSuccess(false)
                                }
                                .addOnFailureListener {
                                    (activity as? XAuthActivity)?.resolveResult(it)
                                }
                        }
                    }
                    (activity as? XAuthActivity)?.handleEmailAuthSuccess(false)
                }, { (activity as? XAuthActivity)?.handleAuthError(it) })
        }

        binding.forgotPassword.setSingleClickListener {
            navController.navigate(
                XAuthPasswordFragmentDirections.forgotPassword(args.email)
            )
        }
    }
}
