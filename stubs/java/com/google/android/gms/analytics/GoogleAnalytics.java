// Stand-in for Google Analytics v4 (play-services-analytics), which the registry does not serve: analytics is
// not sent anywhere here; trackers keep their fields and write each hit to the log.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** A tracker configured by an XML resource of the app. */
    public Tracker newTracker(int configResId) {
        return new Tracker("res:" + configResId);
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
