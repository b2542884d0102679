/*
 * Gates two camera-backed actions of DiscountCardEditFragment behind the CAMERA permission. Each
 * ...WithPermissionCheck function runs its action right away if the permission is held, and
 * otherwise asks for it under that action's own request code. onRequestPermissionsResult maps a
 * returned code back to its action and runs the action when all grants succeed. It only does this
 * when it is called with the fragment's permission results.
 */
@file:JvmName("DiscountCardEditFragmentPermissionsDispatcher")

package com.dorretia.ratengoods.ui.discount.fragment

import permissions.dispatcher.PermissionUtils

/**
 * Codes 1 and 2 tell the two actions apart even though both request the same permission.
 */
private const val REQUEST_STARTCAMERAELEVATED = 1

private val PERMISSION_STARTCAMERAELEVATED = arrayOf("android.permission.CAMERA")

private const val REQUEST_STARTSCANNERELEVATED = 2

private val PERMISSION_STARTSCANNERELEVATED = arrayOf("android.permission.CAMERA")

fun DiscountCardEditFragment.startScannerElevatedWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTSCANNERELEVATED)) {
        startScannerElevated()
    } else {
        requestPermissions(PERMISSION_STARTSCANNERELEVATED, REQUEST_STARTSCANNERELEVATED)
    }
}

fun DiscountCardEditFragment.startCameraElevatedWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTCAMERAELEVATED)) {
        startCameraElevated()
    } else {
        requestPermissions(PERMISSION_STARTCAMERAELEVATED, REQUEST_STARTCAMERAELEVATED)
    }
}

fun DiscountCardEditFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTCAMERAELEVATED -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startCameraElevated()
            } else {
                // If the system would still show a rationale, the denial is ignored and nothing
                // runs.
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTCAMERAELEVATED)) {
                } else {
                    // Reached on a denial with no rationale to show, such as after the user chose
                    // not to be asked again.
                    scannerNeverAsk()
                }
            }
        }
        REQUEST_STARTSCANNERELEVATED -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startScannerElevated()
            } else {
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTSCANNERELEVATED)) {
                } else {
                    // On a denial without a rationale, this path calls the same handler as the
                    // camera path.
                    scannerNeverAsk()
                }
            }
        }
    }
}
