/*
 * Turns a broadcast about a product into a status-bar notification that opens FlashNoticeActivity
 * when tapped. The product name from the intent's extras becomes both the notification text and,
 * through its hash, the notification id. Below API level 16 a bare Notification is filled in
 * through reflection. On other levels a Notification.Builder sets the icon, title, text,
 * vibration, lights and a raw-resource sound.
 */
package com.ralsavan.country.presentation.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.presentation.activity.FlashNoticeActivity;

import java.lang.reflect.Method;

public class FlashNoticeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra is expected to be present, since it is both the content text and, hashed, the
        // notification id below.
        String goodsName = intent.getStringExtra("goodsName");

        Intent intent2 = new Intent(FrameApplication.getInstance(), FlashNoticeActivity.class);
        intent2.putExtra("source", "FlashNoticeReceiver");
        // NEW_TASK is needed because the activity is started from a notification, outside any
        // existing activity task.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent;
        // From Android 12 (S) a PendingIntent must declare its mutability. Older levels instead
        // update the extras of the existing PendingIntent with request code 1.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(FrameApplication.getInstance(), 1, intent2,
                    PendingIntent.FLAG_IMMUTABLE);
        }else{
            pendingIntent = PendingIntent.getActivity(FrameApplication.getInstance(), 1, intent2,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification notification = new Notification();
        if (Build.VERSION.SDK_INT < 16) {
            Class cls = notification.getClass();
            try {
                // setLatestEventInfo is only reachable via reflection on newer SDKs
                Method method = cls.getDeclaredMethod("setLatestEventInfo",
                        Context.class, CharSequence.class, CharSequence.class, PendingIntent.class);
                method.invoke(notification, context, null, null, pendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            notification = new Notification.Builder(FrameApplication.getInstance())
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ralsavan_icon)
                    .setTicker(context.getString(R.string.notification_content))
                    .setContentTitle(context.getString(R.string.notification_content))
                    .setContentText(goodsName)
                    .setDefaults(Notification.DEFAULT_VIBRATE|Notification.DEFAULT_LIGHTS)
                    .setContentIntent(pendingIntent)
                    .setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.flash_notice))
                    .build();
        }
        // Equal names give equal hashes, so a second broadcast for the same product replaces the
        // earlier notification instead of adding another.
        nm.notify(goodsName.hashCode(), notification);
    }
}
