/*
 * Starts RegistrationIntentService whenever Firebase reports a new instance token, so the token is
 * fetched and registered again.
 */
package com.dm.sdk.logic.gcm;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class DinectInstanceIDListenerService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
