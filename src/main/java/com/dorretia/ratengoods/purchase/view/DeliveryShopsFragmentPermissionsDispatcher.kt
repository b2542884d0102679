@file:JvmName("DeliveryShopsFragmentPermissionsDispatcher")

package com.dorretia.ratengoods.purchase.view

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_GETLOCATION = 5

private val PERMISSION_GETLOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun DeliveryShopsFragment.getLocationWithPermissionCheck() {
	if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETLOCATION)) {
		getLocation()
	} else {
		requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
	}
}

/** A denial is dropped: the fragment declares no handler for it. */
fun DeliveryShopsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
	if (requestCode == REQUEST_GETLOCATION && PermissionUtils.verifyPermissions(*grantResults)) {
		getLocation()
	}
}
