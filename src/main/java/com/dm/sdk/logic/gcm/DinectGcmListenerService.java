/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived copies
 * the title, text, pageURL and type keys of the data payload into a PushNotification and passes it
 * to showNotification. showNotification builds the notification and a tap intent to the configured
 * main activity. That intent carries the same four fields as a JSON string, made by
 * convertPushToJson, under the extra "push". Core must already be set up, since its context and
 * config are read for every message.
 */
package com.dm.sdk.logic.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.dm.sdk.core.Core;
import com.dm.sdk.data.PushNotification;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DinectGcmListenerService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "push";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read, and a key missing from it yields null for that field.
        final Map<String, String > remoteMessageData = remoteMessage.getData();
        final PushNotification pushNotification = new PushNotification(
                remoteMessageData.get("title"),
                remoteMessageData.get("text"),
                remoteMessageData.get("pageURL"),
                remoteMessageData.get("type")
        );
        showNotification(pushNotification);
    }

    /**
     * Show a Notification
     * @param pushNotification - notification data
     */
    private void showNotification(@NonNull PushNotification pushNotification) {
        Intent intent = new Intent(Core.context(), Core.config().MAIN_ACTIVITY);
        intent.putExtra("push", convertPushToJson(pushNotification));
        // Brings an existing instance of the activity to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // "push" extra with the latest message, while FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 , intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(Core.config().IC_LAUNCHER)
                .setContentTitle(pushNotification.getTitle())
                .setContentText(pushNotification.getText())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O, and registering the same "push" ID on later messages
        // creates no duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed ID 0 makes each new push replace the one still shown, so at most one is
        // visible.
        notificationManager.notify(0 , notificationBuilder.build());
    }

    /**
     * Method for serialization notification
     * @param pushNotification - notification data
     * @return - serialization string
     */
    private String convertPushToJson(@NonNull PushNotification pushNotification) {
        final JSONObject jsonObject = new JSONObject();
        try {
            // A null field removes its key rather than storing null, so absent values are left out
            // of the JSON.
            jsonObject.put("title", pushNotification.getTitle());
            jsonObject.put("text", pushNotification.getText());
            jsonObject.put("pageURL", pushNotification.getPageUrl());
            jsonObject.put("type", pushNotification.getType());
        } catch (JSONException e) {
            // If a put fails, the fields added before it are still returned.
            if (Core.config().DEBUG) {
                Log.d("TAG", "Catch JSONException in DinectGcmListenerService, reason: " + e.getMessage());
            }
        }
        return jsonObject.toString();
    }
}
