// Stand-in for the entry point of Google Play services' location API (play-services-location, served), whose clients
// ask the Play services app for the device's location; no host here has that app, so they would never answer. Only
// the members the app calls: the fused location client and the settings client answer from the platform's
// LocationManager, that is from the location that the device (or a run or test, through the platform) gives its
// providers. The other served classes of the API (LocationRequest, LocationSettingsRequest and its response, ...)
// stay as served.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class LocationServices {
    /** The platform listener that forwards the updates of each requesting listener, while its updates run. */
    private static final Map<LocationListener, android.location.LocationListener> UPDATES = new HashMap<>();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new PlatformFusedClient(locationManager(context));
    }

    public static SettingsClient getSettingsClient(Context context) {
        Context app = context.getApplicationContext();
        LocationManager manager = locationManager(context);
        return request -> {
            boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (manager.isLocationEnabled() && (gps || network)) {
                LocationSettingsStates states = new LocationSettingsStates(gps, network, false, true, true, false);
                return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
            }
            PendingIntent settings = PendingIntent.getActivity(app, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(
                    new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "location is off", settings)));
        };
    }

    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private static final class PlatformFusedClient implements FusedLocationProviderClient {
        private final LocationManager manager;

        PlatformFusedClient(LocationManager manager) {
            this.manager = manager;
        }

        @Override
        public Task<Location> getLastLocation() {
            try {
                Location newest = null;
                for (String provider : manager.getProviders(true)) {
                    Location known = manager.getLastKnownLocation(provider);
                    if (known != null && (newest == null || known.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                        newest = known;
                    }
                }
                return Tasks.forResult(newest);
            } catch (SecurityException noPermission) {
                return Tasks.forException(noPermission);
            }
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
            removeLocationUpdates(listener);
            android.location.LocationListener forward = listener::onLocationChanged;
            try {
                for (String provider : manager.getProviders(true)) {
                    manager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, forward, looper);
                }
            } catch (SecurityException noPermission) {
                manager.removeUpdates(forward);
                return Tasks.forException(noPermission);
            }
            synchronized (UPDATES) {
                UPDATES.put(listener, forward);
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationListener listener) {
            android.location.LocationListener forward;
            synchronized (UPDATES) {
                forward = UPDATES.remove(listener);
            }
            if (forward != null) manager.removeUpdates(forward);
            return Tasks.forResult(null);
        }
    }
}
