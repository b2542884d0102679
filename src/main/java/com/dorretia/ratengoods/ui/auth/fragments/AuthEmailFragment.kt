/*
 * Runs the email-and-password sign-in screen: it inflates f_auth_email, optionally pre-fills the
 * email from its arguments and checks both fields before passing them to the hosting AuthActivity.
 * When the view is created, it can offer saved credentials through Smart Lock. It also forwards
 * the Google account from the child GoogleSignInFragment to the activity as an OnAuthListener.
 * That Google subscription lives in googleSignInDisposable from onViewCreated until onDestroyView.
 * ButterKnife binds the click handlers inside onViewCreated.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.toCompletable
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.OnAuthListener
import com.dorretia.ratengoods.ui.auth.activities.AuthActivity
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import com.google.android.material.textfield.TextInputLayout

// The fields of f_auth_email, as the layout's views
private val View.email: TextInputLayout get() = findViewById(R.id.email)!!
private val View.password: TextInputLayout get() = findViewById(R.id.password)!!

class AuthEmailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_auth_email, container, false)
    }

    /**
     * The lint suppression covers the AutofillManager lookup, which needs API 26; the SDK_INT test
     * short-circuits before that lookup on older devices.
     */
    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsUtils.screenView("Авторизация - Вход")

        ButterKnife.bind(this, view)

        // Smart Lock is only used when the system autofill service is not available
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity?.getSystemService(AutofillManager::class.java)?.isEnabled != true) startSmartLock()

        // Arguments exist only when the fragment is built with newInstance(email); the no-argument
        // factory leaves the email field as inflated.
        arguments?.let {
            requireView().email.editText!!.setText(it.getString(ARG_EMAIL))
        }

        requireView().password.visibility = View.VISIBLE

        // If the host isn't an OnAuthListener, the child fragment is missing or its account is
        // null, nothing is subscribed and the field stays null. An empty Optional is reported as a
        // Google failure, and stream errors go to Utils.networkError.
        googleSignInDisposable = (activity as? OnAuthListener)?.let { authListener ->
            (childFragmentManager.findFragmentById(R.id.authGoogle) as? GoogleSignInFragment)?.let {
                it.account?.subscribe({ optional ->
                    when {
                        optional.isEmpty() -> authListener.onFail(getString(R.string.social_auth_error, getString(R.string.settings_social_google)), Consts.NET_GOOGLE)
                        else -> authListener.onSuccess(optional.value.idToken, optional.value.email, Consts.NET_GOOGLE, optional.value.id)
                    }
                }, Utils::networkError)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops Google results from reaching the listener after the view is torn down.
        googleSignInDisposable?.dispose()
    }

    private fun startSmartLock() {
        // The host must be an AuthActivity. Through andThen, the credential request is subscribed
        // only after auto sign-in has been disabled.
        val disableCompletable = (activity as AuthActivity).credentialsClient.disableAutoSignIn().toCompletable()
        val requestSingle = (activity as AuthActivity).credentialsClient.request(CredentialRequest.Builder().setPasswordLoginSupported(true).build()).toSingle()

        disableCompletable.andThen(requestSingle).subscribeBy(
                onSuccess = { response -> (activity as? AuthActivity)?.authWithCredential(response.credential) },
                onError = {
                    (it as? ApiException)?.let {
                        // Only these two status codes launch the resolution, whose result returns
                        // to the activity under RC_READ. Other codes and non-ApiException errors
                        // are dropped.
                        when (it.statusCode) {
                            CommonStatusCodes.RESOLUTION_REQUIRED, CommonStatusCodes.SIGN_IN_REQUIRED -> {
                                if (activity != null)
                                    try {
                                        (it as? ResolvableApiException)?.startResolutionForResult(activity as Activity, AuthActivity.RC_READ)
                                    } catch (e: IntentSender.SendIntentException) {
                                        e.printStackTrace()
                                    }
                            }
                        }
                    }
                })
    }

    @OnClick(R.id.password_reset)
    fun passwordReset() {
        AnalyticsUtils.logEvent("Логин", "Кнопка Забыл пароль", null)

        val activity = activity as RngActivity?
        activity!!.showFragment(PasswordResetFragment.newInstance(), true)
    }

    @OnClick(R.id.sign_in)
    fun signIn() {
        val activity = activity as AuthActivity?

        AnalyticsUtils.logEvent("Логин", "Кнопка Войти", null)

        // The offline check returns before validation, so the fields keep their text and errors.
        if (!Utils.isOnline()) {
            activity!!.showToast(getString(R.string.toast_internet_unavailable))
            return
        }

        val email = requireView().email.editText!!.text.toString()
        val password = requireView().password.editText!!.text.toString()

        // Both checks always run, so both errors can show at once. Each check requests focus on
        // failure, and the password check runs second, so with both invalid the focus ends on
        // password.
        checkEmail(email)
        checkPassword(password)

        // A null error on both layouts is the only signal that validation passed.
        if(requireView().password.error == null && requireView().email.error == null)
            activity!!.authWithEmail(email, password)
    }

    /**
     * The clicked view's id is passed on to pick the social network; clicks are ignored while the
     * activity's UI is locked.
     */
    @OnClick(R.id.authVk, R.id.authFb)
    fun authSocial(view: View) {
        (context as AuthActivity).apply { if (!isUiLocked) signInWithSocial(view.id) }
    }

    private fun checkPassword(passwordValue: String) {
        // The visibility test always passes here, since onViewCreated makes the field visible. A
        // five-character password fails and is cleared, while six characters pass.
        if (requireView().password.visibility == View.VISIBLE && passwordValue.length < 6) {
            requireView().password.editText!!.setText("")
            requireView().password.editText!!.requestFocus()
            requireView().password.error = getString(R.string.password_restriction)
        } else
            requireView().password.error = null
    }

    private fun checkEmail(emailValue: String) {
        // The whole string must match Patterns.EMAIL_ADDRESS, so an empty or space-padded address
        // fails.
        if (!Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()) {
            requireView().email.editText!!.requestFocus()
            requireView().email.error = getString(R.string.email_restriction)
        } else
            requireView().email.error = null
    }

    /**
     * Assigned in onViewCreated and disposed in onDestroyView.
     */
    private var googleSignInDisposable: Disposable? = null

    companion object {

        private const val ARG_EMAIL = "KEY_EMAIL"

        /**
         * A null email is stored as is and later read back by onViewCreated into the email field.
         */
        fun newInstance(email: String?): AuthEmailFragment {

            val args = Bundle()
            args.putString(ARG_EMAIL, email)

            return AuthEmailFragment().apply {
                arguments = args
            }
        }

        fun newInstance(): AuthEmailFragment {
            return AuthEmailFragment()
        }
    }
}
