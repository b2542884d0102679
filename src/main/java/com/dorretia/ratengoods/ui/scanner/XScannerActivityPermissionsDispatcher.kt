/*
 * Gates scanner setup on the camera permission: if it is already granted, the fragment starts at
 * once, otherwise the system dialog is requested under code 3. The activity's permission callback
 * must pass its request code and grants to onRequestPermissionsResult, which either starts the
 * scanner or calls cameraDenied.
 */
@file:JvmName("XScannerActivityPermissionsDispatcher")

package com.dorretia.ratengoods.ui.scanner

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_INITSCANNERFRAGMENT = 3

private val PERMISSION_INITSCANNERFRAGMENT = arrayOf("android.permission.CAMERA")

fun XScannerActivity.initScannerFragmentWithPermissionCheck() {
    when {
        PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITSCANNERFRAGMENT) -> {
            initScannerFragment()
        }
        else -> {
            ActivityCompat.requestPermissions(this, PERMISSION_INITSCANNERFRAGMENT, REQUEST_INITSCANNERFRAGMENT)
        }
    }
}

fun XScannerActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Other request codes fall through untouched.
    when (requestCode) {
        REQUEST_INITSCANNERFRAGMENT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                initScannerFragment()
            } else {
                cameraDenied()
            }
        }
    }
}
