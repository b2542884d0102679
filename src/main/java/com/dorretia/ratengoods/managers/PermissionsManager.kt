/*
 * Checks runtime permissions against the current grant state, with nothing cached.
 * isMultiplePermissionsGranted looks only at the first count results: for GRANTED, DENIED it is
 * true with count 1, false with count 2, and false with count 3 because fewer results came back
 * than were asked for.
 */
package com.dorretia.ratengoods.managers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionsManager {
    @JvmStatic
    fun isFineLocationAllowed(context: Context) = isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    @JvmStatic
    fun isCoarseLocationAllowed(context: Context) = isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Either location permission, fine or coarse. */
    @JvmStatic
    fun isLocationAllowed(context: Context) = isFineLocationAllowed(context) || isCoarseLocationAllowed(context)

    /** Whether the first count results of a permission request are all granted. */
    @JvmStatic
    fun isMultiplePermissionsGranted(grantResults: IntArray, count: Int) =
        grantResults.size >= count && grantResults.take(count).all { it == PackageManager.PERMISSION_GRANTED }

    /**
     * Shared by both location checks.
     */
    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
