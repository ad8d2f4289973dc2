package com.garterex.oa.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the chat module. duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
 */
public class ToastUtil {

    public static void showToast(Context context, int duration, String text) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
