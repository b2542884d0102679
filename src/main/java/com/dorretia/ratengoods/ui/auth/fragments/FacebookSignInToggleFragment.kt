/*
 * Shows a switch bound to whether the account is linked to Facebook and keeps it in step with the
 * server and with the Facebook token stream inherited from FacebookSignInFragment. Flipping the
 * switch against the known state calls the parent's signIn or signOut. The token emissions that
 * follow drive a link or unlink request, after which the server state is re-read into the shared
 * state LiveData. The server state is fetched when the view is created, and both subscriptions are
 * disposed in onDestroyView.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FFacebookSignInToggleBinding
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.user.SocialNetworkState
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import retrofit2.HttpException

class FacebookSignInToggleFragment  : FacebookSignInFragment() {

    /**
     * Analytics category used by both the link and unlink events.
     */
    private val analyticsCategory = "Настройки"

    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Last known linked state, null until the first fetch returns; read by the binding, the switch
     * listener and the token pipeline.
     */
    private val state: MutableLiveData<Boolean> = MutableLiveData()

    private var stateDisposable: Disposable? = null
    private var tokenDisposable: Disposable? = null

    lateinit var binding: FFacebookSignInToggleBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FFacebookSignInToggleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.signInState = state
        // The switch stays disabled until state yields a first value, so it can't be flipped
        // before the linked state is known.
        binding.facebookSignInToggle.isEnabled = false
        state.toSingle(this).subscribe {
            binding.facebookSignInToggle.isEnabled = true
        }
        // Acts only when the switch disagrees with state, so the binding's own updates to the
        // switch trigger nothing; while state is null nothing happens.
        binding.facebookSignInToggle.setOnCheckedChangeListener { _, isChecked ->
            state.value?.also { singedIn ->
                when {
                    isChecked && !singedIn -> signIn()
                    !isChecked && singedIn -> signOut()
                }
            }
        }
        // A fetch still running from an earlier view is kept rather than started again.
        if (stateDisposable == null || stateDisposable!!.isDisposed)
            stateDisposable = retrieveState()?.subscribeBy(
                onSuccess = {
                    state.postValue(it)
                },
                onError = {
                    Utils.networkError(it)
                }
            )
        tokenDisposable = token
            .flatMapSingle { accessToken ->
                var linkDisposable: Completable? = null
                val hasToken = !accessToken.isEmpty
                // With state still null no request is built, and the pipeline falls through to
                // Single.just(hasToken).
                state.value?.also { isLinked ->
                    when {
                        // A new token while unlinked links the account, and an empty token while
                        // linked unlinks it; other combinations need no request.
                        hasToken && !isLinked -> {
                            linkDisposable = link(accessToken.value.userId!!, accessToken.value.token!!)
                        }
                        !hasToken && isLinked -> {
                            linkDisposable = unlink()
                        }
                    }
                }
                return@flatMapSingle linkDisposable
                    ?.toSingleDefault(Unit)
                    ?.flatMap {
                        // After the request completes the server state is re-read, so a cancelled
                        // unlink dialog leaves the switch back on.
                        retrieveState() ?: Single.just(!hasToken)
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnError {
                        Utils.networkError(it)
                        // HTTP failures also go to the auth error handler, for example an expired
                        // session.
                        if (it is HttpException)
                            Utils.handleAuthError(requireContext(), it)
                        // A failed link also signs out of Facebook, so the token no longer
                        // disagrees with the unlinked state.
                        if (hasToken)
                            signOut()
                    }
                    ?.onErrorReturnItem(!hasToken)
                    ?: Single.just(hasToken)
            }
            .subscribeBy(
                onError = { Utils.networkError(it) },
                onNext = {
                    state.value = it
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops callbacks into a destroyed binding, and a disposed stateDisposable lets
        // the next view fetch again.
        tokenDisposable?.dispose()
        stateDisposable?.dispose()
    }

    private fun link(userId: String, authToken: String): Completable? {
        AnalyticsUtils.logEvent(analyticsCategory, "Подключить FaceBook", null)
        return UserClient.getService()?.linkSocialNetwork(authToken, userId, Consts.NET_FACEBOOK)
    }

    private fun unlink(): Completable? {
        AnalyticsUtils.logEvent(analyticsCategory, "Отключить FaceBook", null)
        return UserClient.getService()?.let { service ->
            BehaviorSubject.create<Unit>().also {
                AlertDialog
                    .Builder(requireContext(), R.style.RnG_Dialog)
                    .setTitle(R.string.alert_dialog_default_title)
                    .setMessage(R.string.settings_social_alert_unlink_message)
                    .setNegativeButton(R.string.button_cancel, null)
                    .setPositiveButton(R.string.button_ok) { dd, _ ->
                        val preferences = context?.getSharedPreferences(
                            "APP_PREFERENCES", Context.MODE_PRIVATE
                        )
                        // Confirming the unlink also turns off the review_auto_post_fb preference.
                        preferences
                            ?.edit()
                            ?.putBoolean("review_auto_post_fb", false)
                            ?.apply()
                        it.onNext(Unit)
                        dd.dismiss()
                    }
                    .setOnDismissListener { _ ->
                        it.onComplete()
                    }
                    .show()
            }.flatMapCompletable {
                service.unlinkSocialNetwork(Consts.NET_FACEBOOK)
            }
        }
    }

    /**
     * Parses the JSON stored under key "2" in the social summary into SocialNetworkState and
     * returns its isLinkExists. A missing entry yields false, and the result is null when
     * UserClient has no service.
     */
    fun retrieveState(): Single<Boolean>? =
        UserClient.getService()?.socialSummaryInfo?.map { summary ->
            return@map summary["2"]?.let { social ->
                gson.fromJson(social, SocialNetworkState::class.java)
            }?.let { socialInfo -> socialInfo != null && socialInfo.isLinkExists } ?: false
        }

}
