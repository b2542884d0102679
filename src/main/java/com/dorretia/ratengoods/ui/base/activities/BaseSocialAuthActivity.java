/*
 * Base for activities that sign in through Facebook or VK and receive the result as an
 * OnAuthListener. signInWithSocial creates the helper for the clicked button and starts its login.
 * onActivityResult routes the returned result to that helper, and onDestroy releases both helpers.
 */
package com.dorretia.ratengoods.ui.base.activities;

import android.content.Intent;
import android.os.Bundle;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.ui.auth.OnAuthListener;
import com.dorretia.ratengoods.ui.auth.social.FacebookAuth;
import com.dorretia.ratengoods.ui.auth.social.VkontakteAuth;
import com.vk.sdk.VKServiceActivity;

public abstract class BaseSocialAuthActivity extends RngActivity implements OnAuthListener {

	protected FacebookAuth mFacebookAuth;
	protected VkontakteAuth mVkontakteAuth;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A result whose code matches VK authorization goes to the VK helper. Every other result,
		// from any request, goes to the Facebook helper if one exists.
		if (requestCode == VKServiceActivity.VKServiceType.Authorization.getOuterCode()
				&& mVkontakteAuth != null) {
			mVkontakteAuth.handleVkSignInResult(requestCode, resultCode, data);
		} else if (mFacebookAuth != null) {
			mFacebookAuth.handleFbSignInResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onDestroy() {
		// Destroying the helpers nulls their activity reference, so the helpers no longer point at
		// this activity.
		super.onDestroy();
		if (mVkontakteAuth != null) {
			mVkontakteAuth.destroy();
			mVkontakteAuth = null;
		}
		if (mFacebookAuth != null) {
			mFacebookAuth.destroy();
			mFacebookAuth = null;
		}
	}

	/**
	 * Sign in using social network.
	 */
	public void signInWithSocial(int id) {
		switch (id) {
			case R.id.authFb:
				AnalyticsUtils.logEvent("Вход", "Клик на FaceBook", null);
				// A new helper is created on every click and replaces any earlier one without
				// destroying it.
				mFacebookAuth = new FacebookAuth(this);
				mFacebookAuth.signIn();
				break;
			case R.id.authVk:
				AnalyticsUtils.logEvent("Вход", "Клик на Vkontakte", null);
				mVkontakteAuth = new VkontakteAuth(this);
				mVkontakteAuth.signIn();
				// Ids other than the two buttons are ignored.
				break;
		}
	}

}
