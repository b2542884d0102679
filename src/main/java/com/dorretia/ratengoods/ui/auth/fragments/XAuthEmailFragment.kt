/*
 * Collects an e-mail address, asks the server whether it is available, and navigates either to the
 * found destination or to register, passing the address along. When the view opens, it may first
 * try a saved password credential through the activity-scoped AuthViewModel, which can sign the
 * user in without typing. Results and errors go to the host when it is an XAuthActivity. A support
 * button opens the help center with custom fields built from the current user info.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.core.util.PatternsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FXauthEmailBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.managers.ZendeskManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.tools.toCompletable
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.getTextInputLayout
import com.dorretia.ratengoods.ui.auth.AuthViewModel
import com.dorretia.ratengoods.ui.auth.activities.XAuthActivity
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestUiConfig

class XAuthEmailFragment : Fragment() {

    private lateinit var binding: FXauthEmailBinding

    val navController: NavController by lazy { findNavController() }
    /**
     * Scoped to the host activity, so the credentials client and authWithCredential come from the
     * model the activity shares.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Cleared rather than disposed in onDestroyView, so it can still accept new subscriptions when
     * the view is recreated.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FXauthEmailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //start smart lock if autofill disable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //check only if autofill exist
            val manager = activity?.getSystemService(AutofillManager::class.java)

            // The != true test also covers a null manager, so smart lock runs when the autofill
            // service is missing as well as when it is turned off.
            if (manager?.isEnabled != true) {
                startSmartLock()
            }

        } else {
            //start smartlock if device version is lower Android O
            startSmartLock()
        }

        binding.next.setOnClickListener {
            val email = binding.email.text.toString()

            // The address is checked locally first. An invalid one only sets the field error and
            // sends no request.
            if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.email.getTextInputLayout()?.error = getString(R.string.auth_error_email)

            } else {
                disposables.add(UserClient.userService!!.checkEmail(email)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->

                            when {
                                // An unavailable address leads to the found destination and an
                                // available one to register; both carry the typed e-mail.
                                !response.isAvailable -> navController.navigate(XAuthEmailFragmentDirections.found(email))
                                else -> navController.navigate(XAuthEmailFragmentDirections.register(email))
                            }
                        }, {
                            (activity as? XAuthActivity)?.handleAuthError(it)
                        }))

            }
        }

        binding.support.setOnClickListener {
            // The help center opens only when an RngActivity can be found from the context;
            // otherwise the tap does nothing.
            val rngActivity = Utils.getRngActivity(context)
            if (rngActivity != null) {

                HelpCenterActivity.builder().withContactUsButtonVisible(true)
                        .withShowConversationsMenuButton(true)
                        .show(rngActivity, RequestUiConfig.Builder()
                                .withCustomFields(ZendeskManager.prepareCustomFieldsForRequest(SessionManager.getUserInfo()))
                                .config()
                        )
            }
        }
    }

    /**
     * Fills the e-mail field with the credential's id, leaving the user to press Next.
     */
    fun useCredential(credential: Credential) {
        binding.email.setText(credential.id)
    }

    private fun startSmartLock() {
        // Auto sign-in is turned off before the request. If the credential is null,
        // Maybe.fromCallable completes empty and nothing further happens. Otherwise the view model
        // signs in with the credential, and success is reported with false.
        authViewModel.credentialsClient.disableAutoSignIn()
                .toCompletable()
                .andThen(MaybeSource<Credential> { observer ->
                    val req = CredentialRequest.Builder()
                            .setPasswordLoginSupported(true)
                            .build()
                    // The request is adapted to a Single and fed into the MaybeSource observer, so
                    // it starts only after disableAutoSignIn has completed.
                    authViewModel.credentialsClient.request(req).toSingle()
                            .flatMapMaybe { Maybe.fromCallable { it.credential } }
                            .subscribeWith(observer)
                })
                .flatMapSingleElement { authViewModel.authWithCredential(it) }
                .subscribeBy(onError =
                {
                    if (it is ApiException) {
                        // Only these two codes open the resolution UI, and only while attached.
                        // Other ApiExceptions, and these codes without a resolution, are dropped
                        // without notice.
                        if ((it.statusCode == ConnectionResult.SIGN_IN_REQUIRED || it.statusCode == ConnectionResult.RESOLUTION_REQUIRED) && activity != null) {
                            try {
                                (it as? ResolvableApiException)?.startResolutionForResult(requireActivity(), 1)
                            } catch (e: IntentSender.SendIntentException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        (activity as? XAuthActivity)?.handleAuthError(it)
                    }
                }, onSuccess = {
                    (activity as? XAuthActivity)?.handleEmailAuthSuccess(false)
                })
    }
}
