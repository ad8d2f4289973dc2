/*
 * Posts every toast through UIUtils.postTask, so it is built and shown on the main thread
 * whichever thread calls. Short, long and caller-chosen durations share that path, and resource
 * ids are turned into text before posting.
 */
package com.ralsavan.country.framework.util;

import android.widget.Toast;

/**
 * Shows short toasts on the main thread, from any thread.
 */
public class ToastUtils {

    public static void show(final CharSequence msg) {
        // A null message returns early instead of reaching Toast.makeText.
        if (msg == null) {
            return;
        }
        // Posting defers the toast even when the caller is already on the main thread, so it
        // appears after the current message finishes.
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UIUtils.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void show(int resId) {
        // The string is looked up on the calling thread; only the Toast itself waits for the main
        // thread.
        show(UIUtils.getString(resId));
    }

    /** Toast with the given duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG). */
    public static void show(final CharSequence msg, final int duration) {
        if (msg == null) {
            return;
        }
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UIUtils.getApplicationContext(), msg, duration).show();
            }
        });
    }

    /** Long toast. */
    public static void show2(final CharSequence msg) {
        if (msg == null) {
            return;
        }
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UIUtils.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void show2(int resId) {
        show2(UIUtils.getString(resId));
    }
}
