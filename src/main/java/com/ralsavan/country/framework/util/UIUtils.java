package com.ralsavan.country.framework.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ralsavan.country.framework.FrameApplication;

/**
 * UI helpers: the application context, sizes in pixels, tasks posted to the main thread, the
 * dimmed window behind popups and the repeating alarm that starts a polling service.
 */
public class UIUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static Context getApplicationContext() {
        return FrameApplication.getInstance().getApplicationContext();
    }

    public static Resources getResources() {
        return getApplicationContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public static int dip2px(float dip) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public static int dip2px(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the status bar in pixels, 0 when the system gives none. */
    public static int getStatusHeight() {
        Resources res = getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void makeToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** Runs the task on the main thread. */
    public static void postTask(Runnable task) {
        if (task != null) {
            MAIN_HANDLER.post(task);
        }
    }

    /** Runs the task on the main thread after delay milliseconds. */
    public static void postTask(Runnable task, long delay) {
        if (task != null) {
            MAIN_HANDLER.postDelayed(task, delay);
        }
    }

    public static void removeTask(Runnable task) {
        MAIN_HANDLER.removeCallbacks(task);
    }

    /** Dims the activity window (behind a popup). */
    public static void setBackgroundDefaultAlph(Activity activity) {
        setBackgroundAlpha(activity, 0.5f);
    }

    /** Restores the full brightness of the activity window. */
    public static void resetBackgroundDefaultAlph(Activity activity) {
        setBackgroundAlpha(activity, 1.0f);
    }

    public static void setBackgroundAlpha(Activity activity, float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void dimissInputKeyBord(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Starts the service now and every seconds seconds through a repeating alarm. */
    public static void startPollingService(Context context, int seconds, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getPollingIntent(context, cls, action);
        long triggerAtTime = SystemClock.elapsedRealtime();
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtTime, seconds * 1000L, pendingIntent);
    }

    /** Cancels the repeating alarm that startPollingService set. */
    public static void stopPollingService(Context context, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(getPollingIntent(context, cls, action));
    }

    private static PendingIntent getPollingIntent(Context context, Class<?> cls, String action) {
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
