/*
 * Wraps the VK SDK login in a fragment with no real view. signIn() launches the VK auth activity
 * contract with a fixed list of scopes. The registered result callback reports success or failure
 * to the parent fragment and to the host activity, if either implements OnAuthListener, and then
 * pushes the outcome into a BehaviorProcessor. Subscribers to token get the latest value when they
 * subscribe: the VK access token after a success, or an empty RxOptional after a failure or
 * signOut(). onDestroy completes the stream, so later emissions reach no subscriber.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.RxOptional
import com.dorretia.ratengoods.ui.auth.OnAuthListener
import com.dorretia.ratengoods.ui.auth.SignIn
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

open class VkSignInFragment : Fragment(), SignIn {

    /**
     * Keeps only the last auth outcome and replays it to each new subscriber. It starts empty, so
     * a subscriber that arrives before the first attempt gets nothing until one finishes.
     */
    private val processor = BehaviorProcessor.create<RxOptional<VKAccessToken>>()
    val token: Flowable<RxOptional<VKAccessToken>>
        get() = processor

    /**
     * Registered in a field initializer because the Activity Result API accepts registration only
     * before the fragment reaches the created state.
     */
    private val login: ActivityResultLauncher<Collection<VKScope>> = registerForActivityResult(
        VK.getVKAuthActivityResultContract()) { result ->
        when (result) {
            is VKAuthenticationResult.Success -> {
                (parentFragment as? OnAuthListener)?.onSuccess(result.token.accessToken, result.token.email, Consts.NET_VK, result.token.userId.toString())
                (activity as? OnAuthListener)?.onSuccess(result.token.accessToken, result.token.email, Consts.NET_VK, result.token.userId.toString())
                AnalyticsUtils.logEvent("Вход", "Успешный вход Vkontakte", null)
                // Emitted after both listener calls, so token subscribers see the success only
                // once the OnAuthListener callbacks have run.
                processor.onNext(RxOptional.of(result.token))
            }
            else -> {
                (parentFragment as? OnAuthListener)?.onFail(getString(R.string.social_auth_error, getString(R.string.settings_social_vkontakte)), Consts.NET_VK)
                (activity as? OnAuthListener)?.onFail(getString(R.string.social_auth_error, getString(R.string.settings_social_vkontakte)), Consts.NET_VK)
                // Every result other than Success, including a cancelled login, reaches this
                // branch. It gets a localized error message and an empty token.
                processor.onNext(RxOptional.empty())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns a bare View, because the fragment exists only to hold the launcher and the token
        // stream.
        return View(inflater.context)
    }

    override fun onDestroy() {
        super.onDestroy()
        processor.onComplete()
    }

    override fun signIn() {
        // A call made while the fragment is detached from an activity is dropped silently.
        if (activity != null)
            login.launch(listOf(VKScope.WALL, VKScope.FRIENDS, VKScope.STATUS, VKScope.OFFLINE, VKScope.EMAIL, VKScope.STATS))
    }

    override fun signOut() {
        VK.logout()
        // VK.logout() clears the SDK session, and the empty emission tells token subscribers that
        // the user is signed out.
        processor.onNext(RxOptional.empty())
    }

    fun isSignedIn(): Boolean {
        // Reads the VK SDK's own session state, not the processor, so it can be true even though
        // this fragment never emitted a token.
        return VK.isLoggedIn()
    }
}
