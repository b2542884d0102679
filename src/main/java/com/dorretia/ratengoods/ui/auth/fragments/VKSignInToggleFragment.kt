/*
 * Shows a switch that links or unlinks a VK account with the user's server profile and keeps the
 * switch in step with the server. Settings screen analytics events are logged for both actions.
 * The switch stays disabled until retrieveState delivers the first linked flag into the state
 * LiveData. After that, the user's toggle calls signIn or signOut. Each emission of token is
 * compared with the current state and turned into a link or unlink request, followed by a fresh
 * state read. The result is written back to state.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FVkSignInToggleBinding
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

class VKSignInToggleFragment : VkSignInFragment() {

    private val analyticsCategory = "Настройки"
    private val gson: Gson by lazy { Gson() }

    lateinit var binding: FVkSignInToggleBinding

    private val state = MutableLiveData<Boolean>()

    private var stateDisposable: Disposable? = null
    private var tokenDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FVkSignInToggleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            signInState = state
            // Until the server state is known, toggling would have nothing to compare against, so
            // the switch starts disabled.
            vkSignInToggle.isEnabled = false
            vkSignInToggle.setOnCheckedChangeListener { _, isChecked ->
                val currentState = state.value ?: return@setOnCheckedChangeListener
                when {
                    isChecked && !currentState -> signIn()
                    !isChecked && currentState -> signOut()
                }
            }
        }

        // Enables the switch once state receives its first value.
        state.toSingle(this).subscribe { binding.vkSignInToggle.isEnabled = true }

        // A state request still in flight from an earlier view is kept rather than repeated.
        if (stateDisposable == null || stateDisposable?.isDisposed == true) {
            stateDisposable = retrieveState()
                ?.subscribeBy(
                    onError = Utils::networkError,
                    onSuccess = {
                        state.postValue(it)
                    }
                )
        }

        // Drops the previous token subscription so recreating the view does not stack handlers.
        tokenDisposable?.dispose()
        tokenDisposable = token.flatMapSingle {
            val isSignedIn = !it.isEmpty
            val prevState = state.value

            // For example, with prevState false and a non-empty token, link runs, then the server
            // state is re-read. With matching flags, or with no prior state, isSignedIn is emitted
            // unchanged.
            val stateSingle =  when {
                prevState != null -> {
                    when {
                        isSignedIn && !prevState -> {
                            link(it.value.userId.toString(), it.value.accessToken)
                        }
                        !isSignedIn && prevState -> unlink()
                        else -> null
                    }
                        ?.toSingleDefault(Unit)
                        ?.flatMap { retrieveState() ?: Single.just(!isSignedIn) }
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.doOnError {
                            // If linking fails, calling signOut brings the token back in line with
                            // the unchanged server state. onErrorReturnItem then restores the
                            // previous flag.
                            Utils.networkError(it)
                            if (it is HttpException) Utils.handleAuthError(requireContext(), it)
                            if (isSignedIn) signOut()
                        }
                        ?.onErrorReturnItem(!isSignedIn)
                }
                else -> null
            }

            // A null chain, from a null service or no change, falls back to the token's own flag.
            stateSingle ?: Single.just(isSignedIn)
        }.subscribeBy(
            onError = Utils::networkError,
            onNext = { state.value = it }
        )
    }

    /**
     * Сообщает серверу о привязке соц.сети
     *
     * @param id id пользователя в соц.сети
     * @param idToken токен, полученный от соц.сети
     */
    private fun link(id: String, idToken: String): Completable? {
        AnalyticsUtils.logEvent(analyticsCategory, "Подключить Vkontakte", null)
        // Returns null when no service is available, which the caller treats as no request.
        return UserClient.getService()?.linkSocialNetwork(idToken, id, Consts.NET_VK)
    }

    /**
     * Сообщает серверу об отвязке соц.сети
     */
    private fun unlink(): Completable? {
        AnalyticsUtils.logEvent(analyticsCategory, "Отключить Vkontakte", null)
        return UserClient.getService()?.let { service ->
            val subject = BehaviorSubject.create<Unit>()
            AlertDialog.Builder(requireContext(), R.style.RnG_Dialog)
                .setTitle(R.string.alert_dialog_default_title)
                .setMessage(R.string.settings_social_alert_unlink_message)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_ok) { dialog: DialogInterface, _: Int ->
                    context
                        ?.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                        ?.edit()
                        ?.putBoolean("review_auto_post_vk", false)
                        ?.apply()
                    context
                        ?.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                        ?.edit()
                        ?.remove("vk_id")
                        ?.apply()
                    // Emitted before dismiss, because the dismiss listener completes the subject
                    // and a later emission would be lost.
                    subject.onNext(Unit)
                    dialog.dismiss()
                }
                .setOnDismissListener {
                    subject.onComplete()
                }
                .show()

            // The unlink request runs only after confirmation. Cancelling completes without a
            // request, so the caller just re-reads the state.
            subject.flatMapCompletable {
                service.unlinkSocialNetwork(Consts.NET_VK)
            }
        }
    }

    /**
     * Получает состояние по соц. сети, привязана или отвязана
     *
     * @return [Single] с цепочкой после выполнения сетевого запроса для получения состояния
     */
    private fun retrieveState(): Single<Boolean>? {
        // A missing or unparsable entry counts as not linked.
        return UserClient.getService()?.getSocialSummaryInfo()?.map {
            val state = gson.fromJson(it["3"], SocialNetworkState::class.java)
            state != null && state.isLinkExists
        }
    }

}
