/*
 * Runs a Facebook SDK login for an activity and passes the outcome back to that activity as an
 * OnAuthListener. signIn or requestPublishPermission registers this object's CallbackManager with
 * LoginManager and then starts the login. The host must forward its activity results to
 * handleFbSignInResult, where the CallbackManager calls onSuccess, onCancel or onError. Each
 * callback casts the context to OnAuthListener, so the host must implement it. A callback that
 * fires after destroy would find a null context.
 */
package com.dorretia.ratengoods.ui.auth.social;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.tools.Consts;
import com.dorretia.ratengoods.ui.auth.OnAuthListener;
import com.dorretia.ratengoods.ui.auth.activities.AuthActivity;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Facebook auth class.
 */
public class FacebookAuth extends BaseAuth implements FacebookCallback<LoginResult> {

	/**
	 * Created once per instance. It carries activity results back to the callback that was
	 * registered on LoginManager.
	 */
	private CallbackManager mCallbackManager;

	public FacebookAuth(RngActivity context) {
		super(context);
		mCallbackManager = CallbackManager.Factory.create();
	}

	/**
	 * Sign in using Facebook.
	 */
	public void signIn() {
		List<String> permissions = Arrays.asList("email", "user_friends", "user_location", "user_birthday");

		// Registering before the login screen opens binds this instance's CallbackManager, so the
		// login result can reach this object's callbacks.
		LoginManager.getInstance().registerCallback(mCallbackManager, this);
		LoginManager.getInstance().logInWithReadPermissions(mContext, permissions);
	}


	public void requestPublishPermission(){
		LoginManager.getInstance().registerCallback(mCallbackManager, this);
		LoginManager.getInstance().logInWithPublishPermissions(mContext, Collections.singletonList("publish_actions"));
	}

	/**
	 * Handle callback result.
	 *
	 * @param requestCode request Code
	 * @param responseCode response Code
	 * @param data intent data
	 */
	public void handleFbSignInResult(int requestCode, int responseCode, Intent data) {
		// The host's onActivityResult must call this. Without it, none of the FacebookCallback
		// methods run.
		mCallbackManager.onActivityResult(requestCode, responseCode, data);
	}

	@Override
	public void onSuccess(LoginResult loginResult) {
		// Only the token string and the Facebook user id are passed on. No email is supplied, so
		// the second argument is null.
		AccessToken token = loginResult.getAccessToken();
		((OnAuthListener) mContext).onSuccess(token.getToken(), null, Consts.NET_FACEBOOK, token.getUserId());
		// The analytics event is logged only when the host is the auth screen, not any other
		// activity.
		if(mContext instanceof AuthActivity) {
			AnalyticsUtils.logEvent("Вход", "Успешный вход Facebook", null);
		}
	}

	@Override
	public void onCancel() {
		String errorMessage = mContext.getString(R.string.social_auth_error,
				mContext.getString(R.string.settings_social_facebook));
		((OnAuthListener) mContext).onFail(errorMessage, Consts.NET_FACEBOOK);
	}

	@Override
	public void onError(FacebookException error) {
		if (error instanceof FacebookAuthorizationException) {
			// After an authorization error, a cached token is cleared by logging out, so the next
			// attempt starts without it.
			if (AccessToken.getCurrentAccessToken() != null) {
				LoginManager.getInstance().logOut();
			}
		}
		((OnAuthListener) mContext).onFail(error.getMessage(), 2);
	}

	@Override
	public void destroy() {
		super.destroy();
		mCallbackManager = null;
	}
}
