/*
 * Delivers in-app messages through LocalBroadcastManager: any code can call the static sender, and
 * a manager instance tied to an activity shows each received message as a DinectRewardDialog. The
 * activity must call registerReceiver before messages can reach it and unregisterReceiver when it
 * is done. Broadcasts sent while no instance is registered are not shown.
 */
package com.dorretia.ratengoods.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorretia.ratengoods.RngApplication;
import com.dorretia.ratengoods.ui.product.main.dialogs.DinectRewardDialog;

public class DinectMessagesManager {
    private static final String FILTER_DINECT_MESSAGE = "dinect_message";
    private static final String EXTRA_TEXT            = "text";
    private static final String EXTRA_URL             = "url";

    private AppCompatActivity mActivity;
    private BroadcastReceiver messageBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The null check keeps the receiver from touching a missing activity; text and url are
            // read back under the same keys the sender used.
            if (mActivity != null) {
                DinectRewardDialog.newInstance(intent.getStringExtra(EXTRA_TEXT), intent.getStringExtra(EXTRA_URL))
                        .show(mActivity.getSupportFragmentManager(), DinectRewardDialog.class.getSimpleName());
            }
        }
    };

    /**
     * Uses the application instead of an activity, so it can be called from code that has no
     * activity.
     */
    public static void sendDinectMessageBroadcast(String text, String url) {
        Intent message = new Intent(FILTER_DINECT_MESSAGE);
        message.putExtra(EXTRA_TEXT, text).putExtra(EXTRA_URL, url);
        LocalBroadcastManager.getInstance(RngApplication.getApplication()).sendBroadcast(message);
    }

    public DinectMessagesManager(AppCompatActivity activity) {
        mActivity = activity;
    }

    public void registerReceiver() {
        IntentFilter filter = new IntentFilter(FILTER_DINECT_MESSAGE);
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(messageBroadcast, filter);
    }

    public void unregisterReceiver() {
        if (mActivity != null) LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(messageBroadcast);
    }
}
