/*
 * Applies the same CAMERA permission gate to DiscountCardViewFragment's single action,
 * startCameraElevated. The action runs once the permission is granted, either immediately or
 * through onRequestPermissionsResult.
 */
@file:JvmName("DiscountCardViewFragmentPermissionsDispatcher")

package com.dorretia.ratengoods.ui.discount.fragment

import permissions.dispatcher.PermissionUtils

/**
 * Code 3 does not collide with the edit fragment's codes 1 and 2.
 */
private const val REQUEST_STARTCAMERAELEVATED = 3

private val PERMISSION_STARTCAMERAELEVATED = arrayOf("android.permission.CAMERA")

fun DiscountCardViewFragment.startCameraElevatedWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTCAMERAELEVATED)) {
    startCameraElevated()
  } else {
    requestPermissions(PERMISSION_STARTCAMERAELEVATED, REQUEST_STARTCAMERAELEVATED)
  }
}

fun DiscountCardViewFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_STARTCAMERAELEVATED -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        startCameraElevated()
      } else {
        // A denial that still allows a rationale does nothing; any other denial calls
        // cameraNeverAsk.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTCAMERAELEVATED)) {
        } else {
          cameraNeverAsk()
        }
      }
    }
  }
}
