/*
 * Puts the camera scanner behind the CAMERA runtime permission for DiscountListActivity. The
 * scanner starts at once if the permission is held; otherwise the permission is requested under
 * code 0. The activity must forward its permission result to onRequestPermissionsResult here.
 */
package com.dorretia.ratengoods.ui.discount.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTSCANNERELEVATED = 0

private val PERMISSION_STARTSCANNERELEVATED = arrayOf(Manifest.permission.CAMERA)

fun DiscountListActivity.startScannerElevatedWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTSCANNERELEVATED)) {
        startScannerElevated()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTSCANNERELEVATED, REQUEST_STARTSCANNERELEVATED)
    }
}

fun DiscountListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Other request codes fall through with no action.
    when (requestCode) {
        REQUEST_STARTSCANNERELEVATED -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startScannerElevated()
            } else {
                // If the request is denied and no rationale is due, cameraNeverAsk runs; if a
                // rationale is still due, cameraDenied runs.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTSCANNERELEVATED)) {
                    cameraNeverAsk()
                } else {
                    cameraDenied()
                }
            }
        }
    }
}
