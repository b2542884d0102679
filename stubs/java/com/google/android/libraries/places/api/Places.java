// Stand-in for Google Places (com.google.android.libraries.places), not served at a version that resolves.
// The Places service can't be had here: the client answers every request with a failed task.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
