/*
 * Gates the bottom-sheet dialog's camera-capture and gallery actions behind runtime permissions.
 * Each WithPermissionCheck method runs the action at once when every listed permission is already
 * held, and otherwise asks the system under a request code. onRequestPermissionsResult later maps
 * that code back to the action or to a denial callback.
 */
package com.dorretia.ratengoods.ui.common.dialog;

import permissions.dispatcher.PermissionUtils;

final class ChoosePhotoSourceBottomSheetDialogPermissionsDispatcher {
  /**
   * Codes 0 and 1 are what onRequestPermissionsResult switches on, and they differ from the plain
   * dialog dispatcher's 2 and 3.
   */
  private static final int REQUEST_CAPTUREIMAGEELEVATED = 0;

  private static final int REQUEST_OPENGALLERYELEVATED = 1;

  /**
   * Capture needs both permissions, so one missing grant sends the call to a request.
   */
  private static final String[] PERMISSION_CAPTUREIMAGEELEVATED = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_OPENGALLERYELEVATED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ChoosePhotoSourceBottomSheetDialogPermissionsDispatcher() {
  }

  static void captureImageElevatedWithPermissionCheck(ChoosePhotoSourceBottomSheetDialog target) {
    // requireActivity throws if the dialog is not attached, so this must run while it is shown.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_CAPTUREIMAGEELEVATED)) {
      target.captureImageElevated();
    } else {
      target.requestPermissions(PERMISSION_CAPTUREIMAGEELEVATED, REQUEST_CAPTUREIMAGEELEVATED);
    }
  }

  static void openGalleryElevatedWithPermissionCheck(ChoosePhotoSourceBottomSheetDialog target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_OPENGALLERYELEVATED)) {
      target.openGalleryElevated();
    } else {
      target.requestPermissions(PERMISSION_OPENGALLERYELEVATED, REQUEST_OPENGALLERYELEVATED);
    }
  }

  static void onRequestPermissionsResult(ChoosePhotoSourceBottomSheetDialog target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CAPTUREIMAGEELEVATED:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.captureImageElevated();
        } else {
          // A denial with no rationale to show is read as "never ask again", which gets its own
          // callback.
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
      // Codes from other requests fall through with no action.
      default:
        break;
    }
  }
}
