/*
 * Shows a switch for whether the user's Google account is linked on the server, and keeps that
 * linked state in one LiveData. The server state is fetched when the view is built, and the switch
 * stays disabled until that first value arrives. Flipping the switch only starts the inherited
 * sign-in or sign-out. The inherited account stream then drives the server link or unlink, reads
 * the server state again and writes it into the same LiveData. Both subscriptions are held in
 * fields and disposed with the view.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FGoogleSignInToggleBinding
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.user.SocialNetworkState
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import retrofit2.HttpException

class GoogleSignInToggleFragment : GoogleSignInFragment() {

    private val analyticsCategory = "Настройки"
    private val gson by lazy { Gson() }
    /**
     * Server-side link state. It is null until first fetched, then true when linked. The switch
     * listener and the account stream both compare against it.
     */
    private val state = MutableLiveData<Boolean>()
    private var accountDisposable: Disposable? = null
    private var stateDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FGoogleSignInToggleBinding = DataBindingUtil.inflate(
            inflater, R.layout.f_google_sign_in_toggle, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.signInState = state

        // The switch is disabled until state has a value, because the listener below ignores
        // changes while state is null.
        binding.googleSignInToggle.isEnabled = false
        state.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // The observer removes itself, so only the first value re-enables the switch.
                state.removeObserver(this)

                binding.googleSignInToggle.isEnabled = true
            }
        })
        // Acts only when the switch disagrees with state. For example, checking it while state is
        // false signs in, and unchecking it while state is true signs out. When state already
        // matches, nothing happens.
        binding.googleSignInToggle.setOnCheckedChangeListener { _, checked ->
            val current = state.value
            if (current != null) {
                if (checked && !current) {
                    signIn()
                } else if (!checked && current) {
                    signOut()
                }
            }
        }

        // A null or disposed handle starts a new request. A handle that is not yet disposed is
        // left running.
        if (stateDisposable?.isDisposed != false) {
            stateDisposable = retrieveState()
                ?.subscribeBy(
                    onError = Utils::networkError, onSuccess = state::postValue
                )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountDisposable = account
            .flatMapSingle { optional ->
                val linked = !optional.isEmpty()
                var operation: Completable? = null
                state.value?.let { current ->
                    if (linked && !current) {
                        operation = link(optional.value.id!!, optional.value.idToken!!)
                    } else if (!linked && current) {
                        operation = unlink()
                    }
                }
                // With no operation (state unknown or already matching), the emission passes
                // through as linked. After an operation the server is read again. For example, a
                // cancelled unlink sends no request, so the fresh read still says true and the
                // switch flips back.
                operation?.toSingleDefault(Unit)
                    ?.flatMap { retrieveState() ?: Single.just(!linked) }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnError { e ->
                        Utils.networkError(e)
                        if (e is HttpException) {
                            Utils.handleAuthError(requireContext(), e)
                        }

                        // After a failed link, the local sign-in is undone, and the result falls
                        // back to the opposite of the attempted state.
                        if (linked) {
                            signOut()
                        }
                    }
                    ?.onErrorReturnItem(!linked)
                    ?: Single.just(linked)
            }
            .subscribeBy(
                onError = Utils::networkError, onNext = state::setValue
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Once disposed, the next onCreateView finds a disposed handle and fetches the state
        // again.
        accountDisposable?.dispose()
        stateDisposable?.dispose()
    }

    private fun link(id: String, token: String): Completable? {
        AnalyticsUtils.logEvent(analyticsCategory, "Подключить Gmail", null)
        return UserClient.getService()?.linkSocialNetwork(token, id, Consts.NET_GOOGLE)
    }

    private fun unlink(): Completable? {
        AnalyticsUtils.logEvent(analyticsCategory, "Отключить Gmail", null)
        return UserClient.getService()?.run {
            // Emits once the user confirms, completes when the dialog is dismissed
            val processor = BehaviorSubject.create<Unit>()
            AlertDialog.Builder(requireContext(), R.style.RnG_Dialog)
                .setTitle(R.string.alert_dialog_default_title)
                .setMessage(R.string.settings_social_alert_unlink_message)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_ok) { dialog, _ ->
                    processor.onNext(Unit)
                    dialog.dismiss()
                }
                .setOnDismissListener {
                    processor.onComplete()
                }
                .show()
            // If the dialog is cancelled, the subject completes without an item, so the
            // Completable finishes without calling unlinkSocialNetwork.
            processor.flatMapCompletable { unlinkSocialNetwork(Consts.NET_GOOGLE) }
        }
    }

    /**
     * Maps the social summary entry under key "5" to its isLinkExists flag, giving false when that
     * entry parses to null. Returns null when no service is available.
     */
    private fun retrieveState(): Single<Boolean>? {
        return UserClient.getService()
            ?.socialSummaryInfo
            ?.map { json ->
                val google = gson.fromJson(json["5"], SocialNetworkState::class.java)
                (google != null && google.isLinkExists)
            }
    }
}
