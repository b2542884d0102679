/*
 * Shows the email registration form, pre-filled with the email passed in through navigation
 * arguments, along with an acceptance text that links to the user agreement page. On submit, it
 * checks the email and registers through the AuthViewModel it shares with the activity.
 * Registration is chained with an optional profile update that carries the chosen gender, and the
 * combined outcome is reported to the hosting XAuthActivity. Form values are read from the
 * binding's variables rather than from the views.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.PatternsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FXauthRegisterBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.tools.utils.getTextInputLayout
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.ui.auth.AuthViewModel
import com.dorretia.ratengoods.ui.auth.activities.XAuthActivity
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.Completable

class XAuthRegistrationFragment : Fragment(R.layout.f_xauth_register) {
    /**
     * Scoped to the activity, so this fragment and its host work with the same AuthViewModel
     * instance.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private val args by navArgs<XAuthRegistrationFragmentArgs>()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FXauthRegisterBinding
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FXauthRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.email = args.email
        // gender_not_chosen matches neither gender branch in the register chain, so by default no
        // profile update is sent.
        binding.gender = R.id.gender_not_chosen

        val licenseUrl = getString(R.string.server_hostname)
            .let { hostname ->
                String.format(
                    "http://%s%s",
                    hostname,
                    getString(R.string.api_agreement_path)
                )
            }
        // register_accept is used as a format string with the URL as its argument, and the result
        // is parsed as HTML so the link can render as markup.
        binding.license.text = String.format(
            getString(R.string.register_accept),
            licenseUrl
        ).let {
            Html.fromHtml(it)
        }
        // The agreement page opens first, then the click is logged to analytics.
        binding.license.setSingleClickListener {
            WebViewActivity.showWebView(
                requireActivity(),
                licenseUrl,
                getString(R.string.user_agreement),
                false
            )
            AnalyticsUtils.logEvent(
                "Регистрация",
                "Клик на условия оферты",
                null
            )
        }
        binding.register.setSingleClickListener {
            // When this check fails, the error appears on the enclosing TextInputLayout and
            // nothing is sent.
            if (!PatternsCompat.EMAIL_ADDRESS.matcher(binding.email).matches()) {
                binding.emailView.getTextInputLayout()?.error = getString(R.string.auth_error_email)
            } else {
                // The Single from register becomes a Completable, so the callbacks below run only
                // after registration and any gender update have both finished. A failure in either
                // step goes to handleAuthError. updateUser is called only after register has
                // emitted, and ignoreElement discards the updated user.
                authViewModel.register(
                    binding.email!!,
                    binding.password!!,
                    binding.firstName!!,
                    binding.lastName!!
                ).flatMapCompletable {
                    // Saves the chosen gender to the new profile; skipped when none was chosen
                    when (binding.gender) {
                        R.id.gender_male -> "male"
                        R.id.gender_female -> "female"
                        else -> null
                    }?.let { gender ->
                        UserClient.userService!!.updateUser(
                            SessionManager.getCurrentUserId(),
                            body = UserClient.PatchUserInfo.EditProfile(
                                firstName = binding.firstName!!,
                                lastName = binding.lastName!!,
                                gender = gender
                            )
                        ).ignoreElement()
                    } ?: Completable.complete()
                }.subscribe({
                    (activity as? XAuthActivity)?.handleEmailAuthSuccess(true)
                }) { t ->
                    (activity as? XAuthActivity)?.handleAuthError(t)
                }
            }
        }
    }
}
