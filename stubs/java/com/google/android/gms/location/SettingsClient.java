// Stand-in for the location settings client of Google Play services' location API (play-services-location, served),
// which asks the Play services app whether the device's location settings suit a request; no host here has that
// app. Only the member the app calls; LocationServices hands out a client that reads the platform's LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

public interface SettingsClient {
    /**
     * Succeeds while location is on with the GPS or the network provider enabled; otherwise fails with a
     * ResolvableApiException (RESOLUTION_REQUIRED) whose resolution opens the system's location settings.
     */
    Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request);
}
