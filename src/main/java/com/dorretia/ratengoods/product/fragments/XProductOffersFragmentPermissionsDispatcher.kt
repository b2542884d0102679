package com.dorretia.ratengoods.product.fragments

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_UPDATELOCATIONELEVATED = 0

/**
 * Both coarse and fine location must be granted before updateLocationElevated runs.
 */
private val PERMISSION_UPDATELOCATIONELEVATED =
    arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

/**
 * The fragment calls these as static members with itself as the first argument.
 */
object XProductOffersFragmentPermissionsDispatcher {
    fun updateLocationElevatedWithPermissionCheck(target: XProductOffersFragment) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_UPDATELOCATIONELEVATED)) {
            target.updateLocationElevated()
        } else {
            target.requestPermissions(PERMISSION_UPDATELOCATIONELEVATED, REQUEST_UPDATELOCATIONELEVATED)
        }
    }

    /**
     * Results for other request codes are ignored. A denial with no rationale to show means further
     * requests will not prompt, so it is handled apart from a plain denial.
     */
    fun onRequestPermissionsResult(target: XProductOffersFragment, requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_UPDATELOCATIONELEVATED ->
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    target.updateLocationElevated()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_UPDATELOCATIONELEVATED)) {
                    target.onNeverAskForLocation()
                } else {
                    target.onLocationDenied()
                }
        }
    }
}
