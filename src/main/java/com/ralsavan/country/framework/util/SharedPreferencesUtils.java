package com.ralsavan.country.framework.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the country settings that SelectCountryActivity writes into the app preferences
 * ("TOAFRICA_KEN", the same file as BasePresenter.getSharedPreferences()).
 */
public class SharedPreferencesUtils {

    public static final String PREFERENCES_NAME = "TOAFRICA_KEN";
    /** Value of "firstTimeEnterIn" once a country has been applied. */
    public static final String FIRST_TIME_ENTER_DONE = "isAlreadyEnterIn";

    public static SharedPreferences getSharedPreferences() {
        return UIUtils.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    public static String getFirstTimeEnterIn() {
        return getString("firstTimeEnterIn");
    }

    public static String getCurrentCountryUnit() {
        return getString("currencyUnit");
    }

    public static String getCurrentCountryCode() {
        return getString("currentCode");
    }

    public static String getCurrentCountryPhonePrefix() {
        return getString("currentPhonePrefix");
    }

    public static String getCurrentLanguageCode() {
        return getString("languageCode");
    }

    public static String getCountryName() {
        return getString("countryName");
    }

    public static String getTimeZone() {
        return getString("timeZone");
    }

    public static String getSiteLogo() {
        return getString("logoSiteUrl");
    }

    public static String getCountryLogo() {
        return getString("logoCountryUrl");
    }

    public static String getApiUrl() {
        return getString("apiUrl");
    }

    public static String getTouchUrl() {
        return getString("touchUrl");
    }

    /** Position of the chosen row in the country list, -1 while none is chosen. */
    public static int getPresentPosition() {
        return getSharedPreferences().getInt("presentPosition", -1);
    }

    /** Position of the row chosen before the present one, -1 when there is none. */
    public static int getPreviouPosition() {
        return getSharedPreferences().getInt("previouPosition", -1);
    }
}
