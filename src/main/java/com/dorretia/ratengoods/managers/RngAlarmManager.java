package com.dorretia.ratengoods.managers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorretia.ratengoods.tools.components.AlarmReceiver;

import java.util.Calendar;

public class RngAlarmManager {
    public static void startAlarm(Context context) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Two broadcasts to the same receiver, told apart by request code
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent firstPendingIntent = PendingIntent.getBroadcast(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent secondPendingIntent = PendingIntent.getBroadcast(
                context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar firstTime = Calendar.getInstance();
        Calendar secondTime = Calendar.getInstance();

        // Only the hour changes; minutes and seconds stay as now. If that time has already passed
        // today, the first broadcast is moved to the next day.
        firstTime.set(Calendar.HOUR_OF_DAY, 11);
        secondTime.set(Calendar.HOUR_OF_DAY, 17);
        if (firstTime.getTimeInMillis() <= System.currentTimeMillis()) {
            firstTime.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (secondTime.getTimeInMillis() <= System.currentTimeMillis()) {
            secondTime.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Scheduling with an equal PendingIntent replaces its earlier alarm, so repeated calls do
        // not stack alarms.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, firstTime.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, firstPendingIntent);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, secondTime.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, secondPendingIntent);

    }
}
