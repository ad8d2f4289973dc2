package com.ralsavan.country;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: runs the main looper while the app's background calls to the server stand-in
 * finish, and follows the activities the screens start, the way Android would.
 */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper (and its delayed posts) for about the given time. */
    public static void idle(long millis) {
        rearmClicks();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Lets the app's calls still under way at a test's end finish against the server stand-in before
     * it stops: a call refused afterwards would answer into the next test's main looper and dismiss a
     * dialog of a window that Robolectric has already let go.
     */
    public static void settle() {
        idle(500);
    }

    /**
     * ButterKnife takes a click only while a static flag is set, and sets it again by a post to the
     * main looper; Robolectric drops the posts left at the end of a test, so a click in one test's last
     * moment would swallow the first click of the next. Sets the flag as that post would have. The
     * photo picker likewise ignores an open within 600 ms of its last one by the system clock, which
     * each test starts afresh: its last open is set back.
     */
    private static void rearmClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field picked = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            picked.setAccessible(true);
            picked.setLong(null, android.os.SystemClock.elapsedRealtime() - 1000);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity the given one started last, built and resumed; or null if it started none. */
    public static Activity next(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles, then follows every activity started in turn until the screen stays put. */
    public static Activity follow(Activity activity, long millis) {
        for (int i = 0; i < 10; i++) {
            idle(millis);
            Activity next = next(activity);
            if (next == null) return activity;
            activity = next;
        }
        return activity;
    }
}
