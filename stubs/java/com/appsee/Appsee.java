// Stand-in for the Appsee session-recording SDK, which the registry does not serve: nothing is recorded.
package com.appsee;

import android.util.Log;

public final class Appsee {
    private Appsee() {
    }

    public static void start(String apiKey) {
        Log.i("Appsee", "session recording is not available in this build");
    }
}
