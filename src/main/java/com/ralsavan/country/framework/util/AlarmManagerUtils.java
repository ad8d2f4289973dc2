package com.ralsavan.country.framework.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Reminder alarms: one broadcast per goods id at a given time.
 */
public class AlarmManagerUtils {

    /**
     * Sets (isAdd) or cancels the alarm of the goods: the intent is broadcast at triggerAtMillis,
     * within a window of windowMillis.
     */
    public static void addAlarmBlock(long id, long triggerAtMillis, long windowMillis, Intent intent, boolean isAdd) {
        Context context = UIUtils.getApplicationContext();
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (isAdd) {
            manager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, windowMillis, pendingIntent);
        } else {
            manager.cancel(pendingIntent);
        }
    }
}
