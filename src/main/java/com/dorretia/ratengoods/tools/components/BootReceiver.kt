package com.dorretia.ratengoods.tools.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorretia.ratengoods.managers.RngAlarmManager

/**
 * Arms the twice-daily news alarms again after the device starts (alarms do not survive a reboot).
 * RngApplication enables it on start.
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            RngAlarmManager.startAlarm(context)
        }
    }
}
