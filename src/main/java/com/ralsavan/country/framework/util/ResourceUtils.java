/*
 * Gets the app's Resources and strings through the application context, so callers need no
 * Activity or Context.
 */
package com.ralsavan.country.framework.util;

import android.content.res.Resources;

/**
 * The application's resources.
 */
public class ResourceUtils {

    public static Resources getResources() {
        return UIUtils.getApplicationContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }
}
