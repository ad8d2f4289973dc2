package com.ralsavan.country.framework.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * SIM card information: the SIM's number and the phone prefix of its country.
 */
public class TelephonInfoUtils {

    private static TelephonyManager getManager() {
        return (TelephonyManager) UIUtils.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The SIM's phone number, "" when it cannot be read (no SIM or no permission). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSim() {
        try {
            TelephonyManager tm = getManager();
            String number = tm == null ? null : tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The phone prefix of the SIM's country (from the saved country when the SIM gives none). */
    public static String getCountryZipCode() {
        TelephonyManager tm = getManager();
        String iso = tm == null ? null : tm.getSimCountryIso();
        if (iso != null) {
            switch (iso.toUpperCase()) {
                case "KE": return "254";
                case "NG": return "234";
                case "GH": return "233";
                case "SL": return "232";
                case "CI": return "225";
                case "CM": return "237";
                case "TG": return "228";
                case "CN": return "86";
                default: break;
            }
        }
        String prefix = SharedPreferencesUtils.getCurrentCountryPhonePrefix();
        return prefix == null ? "" : prefix;
    }
}
