package com.garterex.oa.util;

import android.util.Log;

/**
 * Logging of the chat module under the tag "RIM_log".
 */
public class LogUtil {

    private static final String TAG = "RIM_log";

    public static void print(Throwable t) {
        if (t != null) {
            Log.e(TAG, t.toString(), t);
        }
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
