/*
 * Gets one location fix for subclasses, after checking location permissions and whether location
 * is switched on, and reports it through onLocationReceived or onLocationDisabled.
 * checkPermissionsEnabled is the entry point. The permission result, the return from location
 * settings and the warning dialog's buttons all lead back to checkLocationEnabled or
 * onLocationDisabled. The only state kept is the subscription for the pending location request. It
 * is replaced on each request and disposed in onDestroy. A saved preference lets the user stop the
 * location-settings prompt.
 */
package com.dorretia.ratengoods.ui.base.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.LocationServices;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.managers.PermissionsManager;
import com.dorretia.ratengoods.managers.UserLocationManager;
import com.dorretia.ratengoods.tools.Consts;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.common.dialog.WarningDialogFragment;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Abstract activity for handling all necessary permissions.
 */
public abstract class BaseLocationActivity extends RngActivity implements
		WarningDialogFragment.HasChoiceDialogClickListener {

	private Disposable locationDisposable;

	/** A location fix was received. */
	public abstract void onLocationReceived(Location location);

	/** Location permission was denied or location is turned off. */
	public abstract void onLocationDisabled();

	/**
	 * If either the fine or the coarse permission is already held, no request is made and the
	 * location check runs at once.
	 */
	protected void checkPermissionsEnabled() {
		if (!PermissionsManager.isFineLocationAllowed(this) &&
				!PermissionsManager.isCoarseLocationAllowed(this)) {
			ActivityCompat.requestPermissions(this,
					new String[]{
							Manifest.permission.ACCESS_FINE_LOCATION,
							Manifest.permission.ACCESS_COARSE_LOCATION
					},
					Consts.PERM_GEO_REQUEST);
		} else {
			checkLocationEnabled();
		}
	}

	private void checkLocationEnabled() {
		// Both permissions are required here, so holding only coarse location ends in
		// onLocationDisabled.
		if (PermissionsManager.isFineLocationAllowed(this) && PermissionsManager.isCoarseLocationAllowed(this)) {
			requestEnabledGeoData();
		} else {
			onLocationDisabled();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		boolean isFineLocationAllowed = PermissionsManager.isMultiplePermissionsGranted(grantResults, 2);

		// A result for any other request code also ends in onLocationDisabled.
		if (requestCode == Consts.PERM_GEO_REQUEST && isFineLocationAllowed) {
			checkLocationEnabled();
		} else {
			onLocationDisabled();
		}
	}

	@SuppressLint("MissingPermission")
	protected void requestEnabledGeoData() {
		if (!UserLocationManager.isGeoDataEnabled(this)) {
			// geo_enabled defaults to true, so the prompt keeps appearing until the user ticks the
			// do-not-ask box and cancels.
			SharedPreferences prefs = getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE);
			boolean isEnabled = prefs.getBoolean("geo_enabled", true);

			if (isEnabled) {
				WarningDialogFragment.newInstance(
						getString(R.string.dialog_title_location_disabled),
						getString(R.string.dialog_message_location_disabled),
						getString(R.string.no_more_ask),
						true,
						new int[]{
								R.string.button_enable,
								R.string.button_cancel
						}
				).show(getSupportFragmentManager(), "dialog");
			} else {
				onLocationDisabled();
			}
		} else {
			// Disposes any earlier request so that only one location stream is live and no result
			// is delivered twice.
			if (locationDisposable != null) {
				locationDisposable.dispose();
			}
			locationDisposable = Single.<Location>create(cb -> LocationServices.getFusedLocationProviderClient(this).getLastLocation()
					.addOnSuccessListener(location -> {
						if (location != null) {
							cb.onSuccess(location);
						} else {
							// A null fix is turned into an error. With the retryWhen below, every
							// error resubscribes after a one-second timer with no limit, so
							// polling goes on until a fix arrives or the subscription is disposed.
							cb.tryOnError(new Exception());
						}
					})
					.addOnFailureListener(cb::tryOnError))
					.retryWhen(attempts -> attempts
							.flatMap(thr -> Flowable.timer(1, TimeUnit.SECONDS)))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::onLocationReceived, Utils::networkError);
		}
	}

	@Override
	protected void onDestroy() {
		// Disposing here stops the endless retry loop from outliving the activity and calling
		// onLocationReceived afterwards.
		if (locationDisposable != null) {
			locationDisposable.dispose();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result rechecks location, whatever its code. This includes the return
		// from the location settings screen, which is started with request code 1 below.
		checkLocationEnabled();
	}

	@Override
	public void onPositiveButtonClick() {
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		// Whether the user switched location on is found out later in onActivityResult, not here.
		startActivityForResult(intent, 1);
	}

	@Override
	public void onNegativeButtonClick(DialogInterface dialog, boolean checkBoxValue) {
		// The do-not-ask box counts only on cancel. Once ticked, requestEnabledGeoData skips the
		// prompt on later calls.
		if (checkBoxValue) {
			SharedPreferences prefs = getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE);
			prefs.edit().putBoolean("geo_enabled", false).apply();
		}
		onLocationDisabled();
		dialog.dismiss();
	}
}
