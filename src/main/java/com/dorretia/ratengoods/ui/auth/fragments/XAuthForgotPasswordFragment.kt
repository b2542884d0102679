/*
 * Lets the user request a password reset for an email address. The field is prefilled from the
 * navigation argument and checked against the platform email pattern on each click. Only a
 * matching address is sent to the reset service, on an IO thread, with the result handled on the
 * main thread. Success shows a dialog, and closing it logs an analytics event and returns to the
 * previous screen. Failure puts a message on the email field.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.util.PatternsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FXauthForgotPasswordBinding
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.errors.RatengoodsError
import com.dorretia.ratengoods.tools.utils.getTextInputLayout
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class XAuthForgotPasswordFragment : Fragment(R.layout.f_xauth_forgot_password) {
    /**
     * Generated argument holder; its email is read once, in onViewCreated, to prefill the field.
     */
    private val args: XAuthForgotPasswordFragmentArgs by navArgs()
    /**
     * Resolved lazily on first use, which happens only inside the dialog's dismiss listener, after
     * the view exists.
     */
    private val navController by lazy {
        findNavController()
    }

    /**
     * Assigned in onCreateView; onViewCreated depends on the framework calling that first, since
     * reading it earlier throws.
     */
    lateinit var binding: FXauthForgotPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FXauthForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.email.setText(args.email)

        binding.changePassword.setSingleClickListener {

            val email = binding.email.text.toString()

            if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.email.getTextInputLayout()?.error =
                    getString(R.string.auth_error_email)
            } else {
                // Clears an earlier validation error before the request so an old message does not
                // stay visible.
                binding.email.getTextInputLayout()?.error = null
                UserClient.getService().resetPassword(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        AlertDialog.Builder(requireContext(), R.style.RnG_Dialog)
                            .setTitle(R.string.dialog_title_password_reset)
                            .setMessage(R.string.dialog_message_password_reset)
                            .setNeutralButton(R.string.button_ok) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setOnDismissListener {
                                AnalyticsUtils.logEvent("Сброс пароля", "Успешный сброс пароля", null)
                                // Popping in the dismiss listener means the screen closes however
                                // the dialog is dismissed, not only through the OK button.
                                navController.popBackStack()
                            }
                            .show()
                    }, { throwable ->
                        val error = RatengoodsError.parseThrowable(throwable)
                        // A "user_not_found" response is shown on the email field; any other
                        // failure is printed and its message is shown there as well.
                        if (error.errorCode == "user_not_found")
                            binding.email.error = error.errorMessage
                        else {
                            throwable.printStackTrace()
                            // An empty server message falls back to the generic unknown-error
                            // string, so this branch never sets a blank error.
                            binding.email.error = error.errorMessage.ifEmpty { getString(R.string.error_message_unknown_error) }
                        }
                    })
            }
        }

    }

}
