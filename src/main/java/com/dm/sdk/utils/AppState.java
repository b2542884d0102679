/*
 * Tracks the activity lifecycle through callbacks registered in init. It keeps a set of ids for
 * live activities, and each id survives recreation through the saved-state bundle. It also keeps
 * the current resumed activity and how long the app stayed paused before the latest resume.
 * onPause stamps the uptime, and the next onResume turns a gap of at least two seconds into
 * sTimeInBackground, which the following onPause clears again. All state is static and shared, so
 * init must be called with the Application before the getters return anything but null, false or
 * zero.
 */
package com.dm.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dm.sdk.core.Core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class AppState {

	/**
	 * Bundle key under which each activity's id is saved, so a recreated instance reuses the id
	 * instead of getting a fresh one.
	 */
	private static final String EXTRA_ID = "com.itslearning.core.utils.AppState#EXTRA_ID";
	private static final long TIME_BEFORE_INACTIVE = TimeUnit.SECONDS.toMillis(2);

	/**
	 * Ids of activities not yet finished; an activity destroyed only for recreation keeps its id
	 * here.
	 */
	private static final Set<String> CREATED = new HashSet<>();
	/**
	 * Links each live Activity instance to its id; onDestroy removes the entry.
	 */
	private static final Map<Activity, String> ACTIVE = new HashMap<>();

	/**
	 * Uptime of the last pause; 0 means no pause is waiting to be measured.
	 */
	private static long sLastPaused;
	private static long sTimeInBackground;
	private static Activity sTopActivity;

	public static void init(Application application) {
		ActivityLifecycle.register(application, new ActivityLifecycle.Adapter() {
			@Override
			public void onCreate(Activity activity, Bundle bundle) {
				AppState.onCreate(activity, bundle);
			}

			@Override
			public void onResume(Activity activity) {
				AppState.onResume(activity);
			}

			@Override
			public void onPause(Activity activity) {
				AppState.onPause(activity);
			}

			@Override
			public void onSaveInstanceState(Activity activity, Bundle bundle) {
				AppState.onSaveInstanceState(activity, bundle);
			}

			@Override
			public void onDestroy(Activity activity) {
				AppState.onDestroy(activity);
			}
		});
	}

	private static void onCreate(Activity activity, Bundle bundle) {
		// A recreated activity takes its id back from the bundle, so CREATED counts logical
		// activities rather than instances.
		String id = bundle == null ? null : bundle.getString(EXTRA_ID);
		if (id == null) id = UUID.randomUUID().toString();

		CREATED.add(id);
		ACTIVE.put(activity, id);

		log("Activity created, count = " + CREATED.size() + ", saved = " + (bundle != null));
	}

	private static void onResume(Activity activity) {
		sTopActivity = activity;

		log("Activity resumed, time in background: " + (SystemClock.uptimeMillis() - sLastPaused) + "ms");

		// A pause of at least TIME_BEFORE_INACTIVE counts as being in background.
		if (sLastPaused > 0) {
			long time = SystemClock.uptimeMillis() - sLastPaused;
			if (time >= TIME_BEFORE_INACTIVE) {
				sTimeInBackground = time;
				log("App is opened from background");
			}
			// Cleared so a resume with no pause before it leaves sTimeInBackground alone; e.g.
			// pause at 10000 and resume at 13500 gives 3500 ≥ 2000, so sTimeInBackground becomes
			// 3500, while a resume at 11000 gives 1000 and it stays 0.
			sLastPaused = 0L;
		}
	}

	private static void onPause(Activity activity) {
		sLastPaused = SystemClock.uptimeMillis();
		// Reset on every pause, so isOpenedFromBackground stays false until a long enough gap is
		// measured on the next resume.
		sTimeInBackground = 0L;

		log("Activity paused");
	}

	private static void onSaveInstanceState(Activity activity, Bundle bundle) {
		bundle.putString(EXTRA_ID, ACTIVE.get(activity));
	}

	private static void onDestroy(Activity activity) {
		String id = ACTIVE.remove(activity);
		// Only a finishing activity drops its id; one destroyed for recreation keeps it for the
		// new instance to restore.
		if (activity.isFinishing()) CREATED.remove(id);

		// With no activities left, the stale pause time is dropped so the next resume measures no
		// gap from it.
		if (CREATED.size() == 0) sLastPaused = 0L;
		if (sTopActivity == activity) sTopActivity = null;

		log("Activity destroyed, count = " + CREATED.size() + ", finishing = " + activity.isFinishing());
	}

	public static Activity getTopActivity() {
		return sTopActivity;
	}

	public static boolean isTopActivity(Activity activity) {
		return sTopActivity == activity;
	}

	public static boolean isOpenedFromBackground() {
		return sTimeInBackground > 0L;
	}

	public static boolean isOpenedFromBackground(long timeBeforeInactive) {
		// Strictly greater: with 3500 ms in background, a threshold of 3000 gives true and 3500
		// gives false.
		return sTimeInBackground > timeBeforeInactive;
	}

	public static long getTimeInBackground() {
		return sTimeInBackground;
	}

	private static void log(@NonNull String message) {
		if (Core.config().DEBUG) {
			Log.d("TAG", message);
		}
	}

}
