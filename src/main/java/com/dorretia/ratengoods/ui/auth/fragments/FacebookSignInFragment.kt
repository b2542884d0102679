/*
 * Runs Facebook login for a host screen and reports each outcome two ways: to a parent fragment or
 * activity implementing OnAuthListener, and as a stream of optional access tokens. signIn starts
 * login, and the SDK answers through onSuccess, onCancel or onError via the callback registered in
 * onCreate. onDestroy unregisters that callback and completes the stream.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.RxOptional
import com.dorretia.ratengoods.ui.auth.OnAuthListener
import com.dorretia.ratengoods.ui.auth.SignIn
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

open class FacebookSignInFragment : Fragment(), SignIn, FacebookCallback<LoginResult> {
	/**
	 * The same manager is passed to each login request, so results come back to this fragment's
	 * callbacks.
	 */
	private val mCallbackManager = CallbackManager.Factory.create()
	/**
	 * Replays the latest outcome to each new subscriber. An empty value means cancel, error or
	 * sign-out.
	 */
	private val processor = BehaviorProcessor.create<RxOptional<AccessToken>>()
	val token: Flowable<RxOptional<AccessToken>>
		get() = processor
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		LoginManager.getInstance().registerCallback(mCallbackManager, this)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Returns a blank view, so the base fragment shows nothing; subclasses supply a real
		// layout.
		return View(inflater.context)
	}
	
	override fun onDestroy() {
		super.onDestroy()
		LoginManager.getInstance().unregisterCallback(mCallbackManager)
		// After completion, later values are not delivered to subscribers.
		processor.onComplete()
	}
	
	override fun onSuccess(result: LoginResult) {
		val accessToken = result.accessToken
		(parentFragment as? OnAuthListener)?.onSuccess(accessToken.token, null, Consts.NET_FACEBOOK, accessToken.userId)
		(activity as? OnAuthListener)?.onSuccess(accessToken.token, null, Consts.NET_FACEBOOK, accessToken.userId)
		AnalyticsUtils.logEvent("Вход", "Успешный вход Facebook", null)
		processor.onNext(RxOptional.of(accessToken))
	}
	
	override fun onCancel() {
		(parentFragment as? OnAuthListener)?.onFail(getString(R.string.social_auth_error, getString(R.string.settings_social_facebook)), Consts.NET_FACEBOOK)
		(activity as? OnAuthListener)?.onFail(getString(R.string.social_auth_error, getString(R.string.settings_social_facebook)), Consts.NET_FACEBOOK)
		processor.onNext(RxOptional.empty())
	}
	
	override fun onError(error: FacebookException) {
		// An authorization error while a token is stored logs out first, clearing that session.
		error.takeIf { it is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null }?.let { LoginManager.getInstance().logOut() }
		(parentFragment as? OnAuthListener)?.onFail(error.message, Consts.NET_FACEBOOK)
		(activity as? OnAuthListener)?.onFail(error.message, Consts.NET_FACEBOOK)
		processor.onNext(RxOptional.empty())
	}
	
	override fun signIn() {
		LoginManager.getInstance()
				.logInWithReadPermissions(this, mCallbackManager, listOf("email", "user_friends", "user_location", "user_birthday"))
	}
	
	override fun signOut() {
		LoginManager.getInstance().logOut()
		// Emits empty to the stream, but OnAuthListener is not notified.
		processor.onNext(RxOptional.empty())
	}
	
	val isSignedIn: Boolean
		get() = AccessToken.getCurrentAccessToken() != null
}
