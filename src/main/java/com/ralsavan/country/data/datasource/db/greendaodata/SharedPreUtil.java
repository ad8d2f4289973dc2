package com.ralsavan.country.data.datasource.db.greendaodata;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsavan.country.framework.FrameApplication;

/**
 * Small string store of the search screens (for example the time the seeded keywords were
 * written), kept in the application's shared preferences.
 */
public class SharedPreUtil {

    private static final String PREFS_NAME = "search_keywords";

    private static SharedPreferences getPreferences() {
        return FrameApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored value, or an empty string when nothing is stored under the key.
     */
    public static String readString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void writeString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
