/*
 * Wraps android.util.Log so that debug, info and warning output can be switched off through DEBUG,
 * while error output is always written; a tagged instance forwards to the static methods.
 */
package com.ralsavan.country.framework.util;

import android.util.Log;

/**
 * Log helpers: static calls with a tag, or an instance bound to one tag (newInstance).
 */
public class LoggerUtils {

    /**
     * This flag is public and mutable, so any code can silence d, i and w output at run time.
     */
    public static boolean DEBUG = true;

    private final String tag;

    private LoggerUtils(String tag) {
        this.tag = tag;
    }

    public static LoggerUtils newInstance(String tag) {
        return new LoggerUtils(tag);
    }

    public void d(String msg) {
        d(tag, msg);
    }

    public void i(String msg) {
        i(tag, msg);
    }

    public void e(String msg) {
        e(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            // String.valueOf turns a null message into the text "null", because Log throws on a
            // null message.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
