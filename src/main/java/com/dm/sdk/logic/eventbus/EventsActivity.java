package com.dm.sdk.logic.eventbus;

import android.app.Activity;
import android.os.Bundle;

/**
 * Ties an activity's receivers to its life: registered from onCreate to onDestroy.
 */
public final class EventsActivity {

    private EventsActivity() {
    }

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        Events.register(activity);
    }

    public static void onResume(Activity activity) {
        Events.register(activity);
    }

    public static void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    public static void onDestroy(Activity activity) {
        Events.unregister(activity);
    }
}
