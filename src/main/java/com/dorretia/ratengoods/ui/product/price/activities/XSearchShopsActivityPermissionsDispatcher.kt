/*
 * Runs updateLocationElevated only when both coarse and fine location permissions are held.
 * Otherwise it requests them under a fixed request code. The activity must forward its permission
 * result to onRequestPermissionsResult, which calls updateLocationElevated on grant,
 * onNeverAskForLocation when the system will no longer ask, and onLocationDenied otherwise.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// ktlint-disable package-name
private const val REQUEST_UPDATELOCATIONELEVATED = 4

private val PERMISSION_UPDATELOCATIONELEVATED =
    arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

fun XSearchShopsActivity.updateLocationElevatedWithPermissionCheck() {
    // Both permissions must already be held for the direct call.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_UPDATELOCATIONELEVATED)) {
        updateLocationElevated()
    } else {
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_UPDATELOCATIONELEVATED,
            REQUEST_UPDATELOCATIONELEVATED
        )
    }
}

fun XSearchShopsActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // Results for any other request code are ignored.
        REQUEST_UPDATELOCATIONELEVATED ->
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                updateLocationElevated()
            } else {
                // After a denial, no rationale to show means the user chose not to be asked again.
                // A rationale still being due means an ordinary denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_UPDATELOCATIONELEVATED
                    )
                ) {
                    onNeverAskForLocation()
                } else {
                    onLocationDenied()
                }
            }
    }
}

/**
 * The activity calls these as static members with itself as the first argument.
 */
object XSearchShopsActivityPermissionsDispatcher {
    fun updateLocationElevatedWithPermissionCheck(target: XSearchShopsActivity) =
        target.updateLocationElevatedWithPermissionCheck()

    fun onRequestPermissionsResult(target: XSearchShopsActivity, requestCode: Int, grantResults: IntArray) =
        target.onRequestPermissionsResult(requestCode, grantResults)
}
