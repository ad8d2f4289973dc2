package com.dream.sweetlibrary.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures: the status bar height (used to push an action bar below a translucent status
 * bar), the screen size and dp/px conversion.
 */
public class SreenUtil {

    /**
     * The height of the status bar in pixels, read from the system dimension "status_bar_height";
     * 0 when the system does not define it.
     */
    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
