// Stand-in for Google Analytics v4 (play-services-analytics), which the registry does not serve: keeps the
// tracker's fields and writes each hit, merged with them, to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public String getScreenName() {
        return fields.get("&cd");
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        fields.put("&ate", enabled ? "1" : "0");
    }

    public void setSessionTimeout(long seconds) {
        fields.put("&sto", String.valueOf(seconds));
    }

    public void enableAutoActivityTracking(boolean enabled) {
        fields.put("&aat", enabled ? "1" : "0");
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(fields);
        all.putAll(hit);
        Log.d("GoogleAnalytics", all.toString());
    }
}
