/*
 * Runs ScannerActivity.cameraPrepareElevated only once the CAMERA runtime permission is held. If
 * it is missing, a system request goes out with code 10, and the activity must forward its
 * permission result to onRequestPermissionsResult, which then calls either cameraPrepareElevated
 * or cameraDenied.
 */
package com.dorretia.ratengoods.ui.scanner;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ScannerActivityPermissionsDispatcher {
  private static final int REQUEST_CAMERAPREPAREELEVATED = 10;

  private static final String[] PERMISSION_CAMERAPREPAREELEVATED = new String[] {"android.permission.CAMERA"};

  private ScannerActivityPermissionsDispatcher() {
  }

  static void cameraPrepareElevatedWithPermissionCheck(@NonNull ScannerActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CAMERAPREPAREELEVATED)) {
      target.cameraPrepareElevated();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CAMERAPREPAREELEVATED, REQUEST_CAMERAPREPAREELEVATED);
    }
  }

  static void onRequestPermissionsResult(@NonNull ScannerActivity target, int requestCode,
      int[] grantResults) {
    // Only request code 10 is acted on; results for any other code fall through untouched.
    switch (requestCode) {
      case REQUEST_CAMERAPREPAREELEVATED:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.cameraPrepareElevated();
        } else {
          target.cameraDenied();
        }
        break;
      default:
        break;
    }
  }
}
