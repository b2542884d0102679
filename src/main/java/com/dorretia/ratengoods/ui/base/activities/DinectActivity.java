/*
 * Extends the SDK's MainActivity to show offers only to authorized users and to open a given offer
 * on arrival. On creation and on each new intent it either shows a denied dialog or loads the
 * mobile config behind a progress dialog. handleMobileConfig then reads an offer id from the
 * intent extra or the data URI into mOfferId. openPendingOffer runs when the config arrives while
 * the activity is resumed, and again from onResume; it passes the id to call once and resets it to
 * zero. finish logs out unauthorized users and starts XMainActivity when this activity is the task
 * root.
 */
package com.dorretia.ratengoods.ui.base.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.dm.sdk.core.Core;
import com.dm.sdk.ui.activities.MainActivity;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.main.XMainActivity;
import com.dorretia.ratengoods.managers.DinectSdkManager;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.network.client.rest.SwaggerClient;
import com.dorretia.ratengoods.network.models.MobileConfig;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class DinectActivity extends MainActivity {

	private ProgressDialog mProgressDialog;

	/**
	 * Zero means no offer is pending. The value is set in handleMobileConfig and consumed by
	 * openPendingOffer.
	 */
	private long mOfferId;

	private final CompositeDisposable mDisposables = new CompositeDisposable();

	public static void showDinectWebView(@NonNull Context context, long offer_id) {
		context.startActivity(new Intent(context, DinectActivity.class)
				.putExtra("offerId", offer_id));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, using resource values. Once the config arrives,
		// handleMobileConfig sets up the SDK again from it.
		DinectSdkManager.initDinectSdk(getString(R.string.applicationToken), getString(R.string.baseWidgetsUrl));
		super.onCreate(savedInstanceState);

		if (!SessionManager.isUserAuthorized()) {
			showDeniedDialog(DeniedDialog.deniedDefault(true, new Bundle()));
		} else {
			showProgressDialog();
			// The subscription is kept in mDisposables so onDestroy can cancel it.
			// hideProgressDialog runs after success or error alike.
			mDisposables.add(SwaggerClient.getService()
					.parseMobileConfig()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doAfterTerminate(this::hideProgressDialog)
					.subscribe(this::handleMobileConfig, Utils::networkError));
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsUtils.screenView("Акции");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		if (!SessionManager.isUserAuthorized()) {
			showDeniedDialog(DeniedDialog.deniedDefault(true, new Bundle()));
		} else {
			showProgressDialog();
			mDisposables.add(SwaggerClient.getService()
					.parseMobileConfig()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doAfterTerminate(this::hideProgressDialog)
					.subscribe(this::handleMobileConfig, Utils::networkError));
		}
	}

	/**
	 * Creating and showing progress dialog for long time network/db request
	 */
	public void showProgressDialog() {
		// Returns early if the dialog is already showing, so repeated calls don't stack dialogs.
		// One dialog instance is reused.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			return;
		}

		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
		}

		mProgressDialog.setTitle(getString(R.string.dialog_title_loading_defaul));
		mProgressDialog.setMessage(getString(R.string.dialog_message_loading_default));

		mProgressDialog.show();
	}

	public void hideProgressDialog() {
		if (mProgressDialog != null) {
			// Dismissal is posted to the UI thread, and any exception it throws is swallowed.
			runOnUiThread(() -> {
				try {
					if (mProgressDialog.isShowing()) {
						mProgressDialog.dismiss();
					}
				} catch (Exception e) {
					//ignore
				}
			});
		}
	}

	private void handleMobileConfig(MobileConfig config) {
		DinectSdkManager.initDinectSdk(config);

		//Adding an ability to open certain offer. Handling URL scheme.
		if (Core.config().BASE_URL != null) {
			// The extra takes priority. For example, with no extra and a URI path of /x/42, the
			// segments are [x, 42], so 42 is taken from index 1. A parse failure leaves the value
			// at 0, so no offer opens.
			mOfferId = getIntent().getLongExtra("offerId", 0);
			if (mOfferId == 0
					&& getIntent() != null
					&& getIntent().getData() != null
					&& getIntent().getData().getPathSegments().size() > 1) {
				String id = getIntent().getData().getPathSegments().get(1);
				try {
					mOfferId = Long.parseLong(id);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// If the activity is not yet resumed, onResume opens the offer instead, so the offer
			// opens once either way.
			if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
				openPendingOffer();
			}
		} else {
			// Without a base URL in the SDK config, the screen closes.
			finish();
		}
	}

	/**
	 * Shows denied dialog instead of showing WebView.
	 */
	public void showDeniedDialog(@NonNull DeniedDialog dialog) {
		dialog.show(getSupportFragmentManager(), "dialog");
	}


	/**
	 * Transfer control to Dinect SDK.
	 */
	public static void showDinect(@NonNull RngActivity activity, boolean isPaidOffers) {
		DinectSdkManager.showDinectWebView(activity, isPaidOffers);
	}

	@Override
	public void finish() {
		// Unauthorized users are logged out when they leave this screen.
		if (!SessionManager.isUserAuthorized()) {
			SessionManager.logoutWithRestart(false);
		}

		// As task root, the activity starts XMainActivity before it finishes.
		if (isTaskRoot()) {
			startActivity(new Intent(this, XMainActivity.class));
		}
		super.finish();
	}


	@Override
	protected void onResume() {
		super.onResume();
		openPendingOffer();
	}

	private void openPendingOffer() {
		if (mOfferId != 0) {
			OfferParameters params = new OfferParameters(mOfferId);
			// For an id of 42, Gson produces {"id":42}.
			call("WEBVIEW_OPEN_OFFER_BY_ID", new Gson().toJson(params));
			// Reset so that a later onResume does not open the same offer again.
			mOfferId = 0;
		}
	}

	@Override
	protected void onDestroy() {
		// Clearing cancels a pending config request, so handleMobileConfig does not run on a
		// destroyed activity.
		mDisposables.clear();
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		super.onDestroy();
	}

	private static class OfferParameters {

		/**
		 * The single field Gson writes when openPendingOffer serializes the offer parameters.
		 */
		@SerializedName("id")
		long id;

		public OfferParameters() {
		}

		OfferParameters(long id) {
			this.id = id;
		}
	}

}
