/*
 * Keeps a process-wide last known device location and fetches it through fused location services.
 * connectAndStartRequestLocation must run first so the shared client exists. After that,
 * startRequestLocation asks for high-accuracy updates, and the listener stores the first fix in
 * location and unregisters itself. getLocation reads the last known location on demand as an Rx
 * Single, restarting updates and retrying each second when none is found. showGpsEnableDialog
 * checks location settings and can raise the system resolution dialog, while getModifiedLocation
 * hands out the cached fix only while both location providers are on.
 */
package com.dorretia.ratengoods.managers

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.managers.yandex_locator_manager.WifiAndCellManager
import com.dorretia.ratengoods.tools.utils.debugLog
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object UserLocationManager {

    /**
     * Request code passed to startResolutionForResult; the calling activity receives the user's
     * choice in its activity result under this code.
     */
    const val REQUEST_LOCATION = 13579

    var location: Location? = null
        private set

    /**
     * Stays null until connectAndStartRequestLocation runs; until then startRequestLocation and
     * removeLocationUpdates do nothing because of the safe calls.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * One-shot listener: it keeps the first fix delivered and immediately unregisters itself, so
     * updates stop after a single location.
     */
    private val mLocationListener = LocationListener {
        location = it
        removeLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun removeLocationUpdates() {
        fusedLocationProviderClient?.removeLocationUpdates(mLocationListener)
    }


    fun connectAndStartRequestLocation() {
        if (fusedLocationProviderClient == null)
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(RngApplication.application)

        startRequestLocation()
    }

    @SuppressLint("MissingPermission")
    internal fun startRequestLocation() {

        val context = RngApplication.application

        // Both providers must be on and both permissions granted; otherwise the request is skipped
        // silently and location keeps its previous value.
        if(!isGeoDataEnabled(context)) return
        if(!PermissionsManager.isFineLocationAllowed(context) ||
            !PermissionsManager.isCoarseLocationAllowed(context)) {
            return
        }
        // Updates are asked every 5 s and no closer than 2 s apart, but only the first one is kept
        // because the listener removes itself.
        val locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 5000)
            .setMinUpdateIntervalMillis(2000)
            .build()

        if (ActivityCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Callbacks are delivered on the main looper, so location is written from the main thread.
        fusedLocationProviderClient?.requestLocationUpdates(locationRequest, mLocationListener, Looper.getMainLooper())
    }

    @JvmStatic
    fun isGeoDataEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // GPS and network providers must both be enabled: with only one of them on, the result is
        // false.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getLocation(activity: Activity, isAdded: Boolean = true): Single<Location> {
        // The permission check and the lastLocation lookup sit inside create, so each
        // resubscription made by retryWhen repeats both.
        return Single.create<Location> { singleSubscriber ->
            val context = activity
            when {
                ActivityCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED-> singleSubscriber.onError(LocationPermissionMissingError())
                else -> {
                    LocationServices.getFusedLocationProviderClient(activity)
                        .lastLocation.addOnSuccessListener {
                            if(it != null) singleSubscriber.onSuccess(it)
                            else {
                                // With no cached fix, fresh updates are started so a later retry
                                // may find one; the error carries a message other than the
                                // default, which retryWhen treats as retryable.
                                startRequestLocation()
                                singleSubscriber.onError(LocationPermissionMissingError("Can't find location"))
                            }
                        }
                        .addOnFailureListener(singleSubscriber::onError)
                }
            }
        // Retry once per second while isAdded and permission is present, otherwise pass the error on
        }.retryWhen { it.flatMap { e -> if (isAdded && e.message != LocationPermissionMissingError().message) Flowable.timer(1, TimeUnit.SECONDS) else Flowable.error<Long>(e) } }
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun showGpsEnableDialog(activity: Activity, resultCallback: ((Int) -> Unit)? = null) {
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 30000)
            .setMinUpdateIntervalMillis(5000).build()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        // Asks for the dialog to be shown without a "never" option.
        builder.setAlwaysShow(true)
        val result = LocationServices.getSettingsClient(activity)
            .checkLocationSettings(builder.build())

        result.addOnCompleteListener { task ->
            try {
                task.getResult(ApiException::class.java)
                // 0 signals that the settings already satisfy the request; the callback is not
                // invoked when a resolution dialog is started or for any other status code.
                resultCallback?.invoke(0)
            } catch (exception: ApiException) {
                debugLog(this, "statusCode is " + exception.statusCode)
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvable = exception as ResolvableApiException
                        resolvable.startResolutionForResult(activity, REQUEST_LOCATION)
                    } catch (e: IntentSender.SendIntentException) {
                    } catch (e: ClassCastException) {
                    }
                }
            }
        }
    }

    @JvmStatic
    fun getModifiedLocation(): Location? {
        val context = RngApplication.application
        // Can still return null or an old fix while enabled, since location changes only when the
        // listener fires.
        return if (isGeoDataEnabled(context)) location else null
    }
    private fun getYandexLocation(): Location {
        val location = Location("")
        val lbsInfo = WifiAndCellManager.getLocationValue()
        debugLog(this, "lbsInfo is $lbsInfo")
        // Each coordinate falls back to 0.0 when it is missing or not numeric, and the built
        // location also replaces the cached one.
        location.altitude = lbsInfo?.lbsAltitude?.toDoubleOrNull() ?: 0.0
        location.latitude = lbsInfo?.lbsLatitude?.toDoubleOrNull()?: 0.0
        location.longitude = lbsInfo?.lbsLongtitude?.toDoubleOrNull()?: 0.0
        return location.also { this.location = it }
    }
    /**
     * Its default message is what retryWhen compares against: errors with that message stop
     * retrying, and any other message is retried.
     */
    class LocationPermissionMissingError(
        override val message: String = "Location Permission Missing"
    ) : Throwable(message)
}
