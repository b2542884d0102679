/*
 * Does for the plain dialog what the bottom-sheet dispatcher does: it checks camera and storage
 * permissions before capture or gallery actions. If any permission is missing it asks the system
 * under its own request code. onRequestPermissionsResult then routes the outcome to the granted
 * action, the never-ask callback or the denied callback.
 */
package com.dorretia.ratengoods.ui.common.dialog;

import permissions.dispatcher.PermissionUtils;

final class ChoosePhotoSourceDialogPermissionsDispatcher {
  /**
   * Codes 2 and 3 are what onRequestPermissionsResult switches on, and they sit apart from the
   * bottom-sheet dispatcher's 0 and 1.
   */
  private static final int REQUEST_CAPTUREIMAGEELEVATED = 2;

  private static final int REQUEST_OPENGALLERYELEVATED = 3;

  private static final String[] PERMISSION_CAPTUREIMAGEELEVATED = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_OPENGALLERYELEVATED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ChoosePhotoSourceDialogPermissionsDispatcher() {
  }

  static void captureImageElevatedWithPermissionCheck(ChoosePhotoSourceDialog target) {
    // If every permission is already granted, the action runs directly and no result comes back
    // later.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_CAPTUREIMAGEELEVATED)) {
      target.captureImageElevated();
    } else {
      target.requestPermissions(PERMISSION_CAPTUREIMAGEELEVATED, REQUEST_CAPTUREIMAGEELEVATED);
    }
  }

  static void openGalleryElevatedWithPermissionCheck(ChoosePhotoSourceDialog target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_OPENGALLERYELEVATED)) {
      target.openGalleryElevated();
    } else {
      target.requestPermissions(PERMISSION_OPENGALLERYELEVATED, REQUEST_OPENGALLERYELEVATED);
    }
  }

  static void onRequestPermissionsResult(ChoosePhotoSourceDialog target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CAPTUREIMAGEELEVATED:
        // Both the camera and storage results must be granted before capture runs.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.captureImageElevated();
        } else {
          // When no permission in the set warrants a rationale, the user has chosen not to be
          // asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAPTUREIMAGEELEVATED)) {
            target.onCameraNeverAsk();
          } else {
            target.onCameraPermissionDenied();
          }
        }
        break;
      case REQUEST_OPENGALLERYELEVATED:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openGalleryElevated();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENGALLERYELEVATED)) {
            target.onExternalStorageNeverAsk();
          } else {
            target.onExternalStoragePermissionDenied();
          }
        }
        break;
      // Unrecognised request codes are ignored.
      default:
        break;
    }
  }
}
