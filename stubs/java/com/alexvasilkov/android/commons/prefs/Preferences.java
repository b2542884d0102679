// Stand-in for android-commons (com.alexvasilkov.android.commons), which the registry does not serve: the
// app-wide SharedPreferences that the loyalty SDK reads and writes.
package com.alexvasilkov.android.commons.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class Preferences {
    private static SharedPreferences prefs;

    private Preferences() {
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Preferences.init must have run first. */
    public static SharedPreferences prefs() {
        if (prefs == null) throw new IllegalStateException("Preferences.init(context) was not called");
        return prefs;
    }
}
