/*
 * Builds an analytics tracker from the configured property id, with a 300-second session timeout
 * and automatic activity tracking. It sends screen views through the shared Core tracker after
 * setting its screen name.
 */
package com.dm.sdk.utils;

import androidx.annotation.NonNull;

import com.dm.sdk.core.Core;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsUtils {
	public static Tracker createTrackerInstance () {
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(Core.context());
		Tracker fTracker = analytics.newTracker(Core.config().GOOGLE_ANALYTICS_ID);
		fTracker.setSessionTimeout(300);
		fTracker.enableAutoActivityTracking(true);
		return fTracker;
	}

	public static void trackScreen(@NonNull String screenName){
		Tracker tracker = Core.tracker();
		tracker.setScreenName(screenName);
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
}
