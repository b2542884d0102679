/*
 * Gates startCameraElevated behind the camera permission: it runs at once when the permission is
 * already granted, otherwise the system is asked and the flow resumes from the permission
 * callback.
 */
package com.dorretia.ratengoods.ui.discount.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTCAMERAELEVATED = 1

private val PERMISSION_STARTCAMERAELEVATED = arrayOf(Manifest.permission.CAMERA)

fun ImageViewActivity.startCameraElevatedWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTCAMERAELEVATED)) {
        startCameraElevated()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTCAMERAELEVATED, REQUEST_STARTCAMERAELEVATED)
    }
}

/**
 * Acts only on request code 1. A grant launches the pending intent; a denial with no rationale due
 * goes to cameraNeverAsk, while a plain denial does nothing.
 */
fun ImageViewActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTCAMERAELEVATED -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startCameraElevated()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTCAMERAELEVATED)) {
                    cameraNeverAsk()
                }
            }
        }
    }
}
