// Stand-in for the fused location client of Google Play services' location API (play-services-location, served),
// which asks the Play services app for the device's location; no host here has that app. Only the members the app
// calls; LocationServices hands out a client that answers from the platform's LocationManager.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

public interface FusedLocationProviderClient {
    /** The newest location that the device's enabled providers know, or null when none has one. */
    Task<Location> getLastLocation();

    /** Hands each new location of the device's enabled providers to the listener on the looper. */
    Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper);

    Task<Void> removeLocationUpdates(LocationListener listener);
}
