package com.dorretia.ratengoods.managers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorretia.ratengoods.tools.components.AlarmReceiver;

import java.util.Calendar;

public class RngAlarmManager {
    public static void startAlarm(Context context) {

        AlarmManager alarmManager1 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Two broadcasts to the same receiver, told apart by request code
        Intent intent11 = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent11 = PendingIntent.getBroadcast(
                context, 0, intent11, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent pendingIntent21 = PendingIntent.getBroadcast(
                context, 1, intent11, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar updateTime1 = Calendar.getInstance();
        Calendar updateTime2 = Calendar.getInstance();

        // Only the hour changes; minutes and seconds stay as now. If that time has already passed
        // today, the first broadcast is moved to the next day.
        updateTime1.set(Calendar.HOUR_OF_DAY, 11);
        updateTime2.set(Calendar.HOUR_OF_DAY, 17);
        if (updateTime1.getTimeInMillis() <= System.currentTimeMillis()) {
            updateTime1.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (updateTime2.getTimeInMillis() <= System.currentTimeMillis()) {
            updateTime2.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Scheduling with an equal PendingIntent replaces its earlier alarm, so repeated calls do
        // not stack alarms.
        alarmManager1.setInexactRepeating(AlarmManager.RTC_WAKEUP, updateTime1.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent11);
        alarmManager1.setRepeating(AlarmManager.RTC_WAKEUP, updateTime2.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent21);

    }
}
