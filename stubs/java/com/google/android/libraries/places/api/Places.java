// Stand-in for Google Places (com.google.android.libraries.places), not served at a version that resolves:
// hands out the client (MapActivity's address suggestions), whose requests fail as the service can't be had here.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
