/*
 * Fetches the Firebase token for the configured sender ID, reports it and subscribes to topics on
 * the service's worker thread. onHandleIntent first gets the token and posts it as a
 * "change_push_token" event. It then subscribes to each topic and saves the preference
 * "is_token_send_to_server" as true. Any exception along the way saves that preference as false
 * instead. Either way a local "is_gcm_registration_complete" broadcast follows, so listeners learn
 * only that an attempt finished and must read the preference for the outcome.
 */
package com.dm.sdk.logic.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alexvasilkov.android.commons.prefs.Preferences;
import com.dm.sdk.core.Core;
import com.dm.sdk.logic.eventbus.Events;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public class RegistrationIntentService extends IntentService {

    private static final String REGISTRATION_TAG = "RegistrationIntentService";

    /**
     * Services topics
     */
    private static final String[] TOPICS = new String[]{"global"};

    public RegistrationIntentService() {
        super(REGISTRATION_TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // The lock is a string constant, so concurrent runs within one process wait for each
            // other.
            synchronized (REGISTRATION_TAG) {
                String token = FirebaseInstanceId.getInstance().getToken (
                        Core.config().PUSH_SENDER_ID ,
                        "FCM" );
                if (Core.config().DEBUG) {
                    Log.d(REGISTRATION_TAG, "GCM Registration Token: " + token);
                }
                sendRegistrationTokenToServer(token);
                subscribeTopics(token);
                // Reached only when every step above returned without throwing.
                Preferences.prefs().edit().putBoolean("is_token_send_to_server", true).apply();
            }
        } catch (Exception e) {
            if (Core.config().DEBUG) {
                Log.d(REGISTRATION_TAG, "Failed to complete token refresh", e);
            }
            Preferences.prefs().edit().putBoolean("is_token_send_to_server", false).apply();
        }
        Intent registrationComplete = new Intent("is_gcm_registration_complete");
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Post the new token as a "change_push_token" event.
     *
     * @param token - The new token.
     */
    private void sendRegistrationTokenToServer(@NonNull String token) {
        Events.create("change_push_token").data(token).post();
    }

    /**
     * Subscribe to the topics defined by the TOPICS constant.
     */
    private void subscribeTopics(@NonNull String token) throws IOException {
        // TOPICS holds a single entry, "global".
        for (String topic : TOPICS) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

}
