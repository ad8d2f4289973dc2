package com.garterex.oa.util;

import android.content.Context;
import android.widget.Toast;

import com.garterex.rim.sdk.R;

/**
 * Short toasts of the chat module. duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
 * showSuccessToast and showFailToast say "operation succeeded" and "operation failed".
 */
public class ToastUtil {

    public static void showToast(Context context, int duration, String text) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessToast(Context context) {
        if (context != null) {
            showToast(context, Toast.LENGTH_SHORT, context.getString(R.string.operate_success));
        }
    }

    public static void showFailToast(Context context) {
        if (context != null) {
            showToast(context, Toast.LENGTH_SHORT, context.getString(R.string.operate_fail));
        }
    }
}
