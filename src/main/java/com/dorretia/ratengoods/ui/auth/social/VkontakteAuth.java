/*
 * Starts a VK SDK login with a fixed scope list and turns the SDK's result into OnAuthListener
 * calls on the host activity. The host must forward its activity result to handleVkSignInResult.
 * That method hands the result to VKSdk with an anonymous callback, which reports either success
 * with the token, email and user id, or failure with a message.
 */
package com.dorretia.ratengoods.ui.auth.social;

import android.content.Intent;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.tools.Consts;
import com.dorretia.ratengoods.ui.auth.OnAuthListener;
import com.dorretia.ratengoods.ui.auth.activities.AuthActivity;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;

public class VkontakteAuth extends BaseAuth {

	public VkontakteAuth(RngActivity context) {
		super(context);
	}

	/**
	 * Sign in using Vkontakte.
	 */
	public void signIn() {
		VKSdk.login(mContext, "wall", "friends", "status", "offline", "email", "stats");
	}

	/**
	 * Handle VKSdk callback result.
	 *
	 * @param requestCode request Code
	 * @param responseCode response Code
	 * @param data intent data
	 */
	public void handleVkSignInResult(int requestCode, int responseCode, Intent data) {
		VKSdk.onActivityResult(requestCode, responseCode, data, new VKCallback<VKAccessToken>() {
			@Override
			public void onResult(VKAccessToken token) {
				// A null token produces neither success nor failure, so the host gets no callback
				// at all in that case.
				if (token == null) {
					return;
				}
				((OnAuthListener) mContext).onSuccess(token.accessToken, token.email, Consts.NET_VK, token.userId);
				if(mContext instanceof AuthActivity) {
					AnalyticsUtils.logEvent("Вход", "Успешный вход Vkontakte", null);
				}
			}

			@Override
			public void onError(VKError error) {
				String message = error.errorMessage;
				// When the SDK gives no error message, a localized auth-error string that names VK
				// is built instead.
				if (message == null) {
					message = mContext.getString(R.string.social_auth_error, mContext.getString(R.string.settings_social_vkontakte));
				}
				((OnAuthListener) mContext).onFail(message, Consts.NET_VK);
			}
		});
	}
}
