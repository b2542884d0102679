/*
 * Extension functions for XSocialFriendsActivity that run retrieveContactsElevated only once
 * READ_CONTACTS is granted. Callers use the WithPermissionCheck function, and the activity must
 * pass its permission result to onRequestPermissionsResult here, where request code 5 is matched.
 */
package com.dorretia.ratengoods.profile.social

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// region Constants

private const val REQUEST_RETRIEVECONTACTSELEVATED: Int = 5

// endregion

// region Permissions

private val PERMISSION_RETRIEVECONTACTSELEVATED = arrayOf(Manifest.permission.READ_CONTACTS)

// endregion

// region Privileged actions

fun XSocialFriendsActivity.retrieveContactsElevatedWithPermissionCheck() {

	if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_RETRIEVECONTACTSELEVATED)) {
        retrieveContactsElevated()
    }
    else {
        // The request is asynchronous; the outcome comes back through onRequestPermissionsResult
        // below.
        ActivityCompat.requestPermissions(this, PERMISSION_RETRIEVECONTACTSELEVATED, REQUEST_RETRIEVECONTACTSELEVATED)

    }

}

// endregion

// region Permission Result

fun XSocialFriendsActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {

	when(requestCode) {
        REQUEST_RETRIEVECONTACTSELEVATED -> {
            // If the permission is granted, the action runs. If it is denied and no rationale
            // should be shown, the user has blocked further prompts, so onNeverAskForContacts is
            // called. Any other denial goes to contactsDenied, and other request codes are
            // ignored.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                retrieveContactsElevated()
            }
            else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_RETRIEVECONTACTSELEVATED)) {
                onNeverAskForContacts()
            }
            else {
                contactsDenied()
            }
        }
	}

}

// endregion
