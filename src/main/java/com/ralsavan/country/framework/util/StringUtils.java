package com.ralsavan.country.framework.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * String helpers: emptiness checks, resource strings and money formatting.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /** The text, or "" for null. */
    public static String replaceEmpty(String str) {
        return str == null ? "" : str;
    }

    /** Keeps letters, digits and spaces only. */
    public static String replaceAllSpecialChars(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("[^a-zA-Z0-9\\s]", "");
    }

    public static String getResourceString(int resId) {
        return UIUtils.getString(resId);
    }

    public static String getResourceString(int resId, Object... formatArgs) {
        return UIUtils.getResources().getString(resId, formatArgs);
    }

    public static String[] getResourceStringArray(int resId) {
        return UIUtils.getResources().getStringArray(resId);
    }

    /**
     * Formats an amount with thousands separators and two decimals ("1234.5" gives "1,234.50").
     * Text that is not a number comes back as it was.
     */
    public static String numberFormat(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0.00";
        }
        try {
            BigDecimal value = new BigDecimal(number.trim().replace(",", ""));
            return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US)).format(value);
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String numberFormat(double number) {
        return numberFormat(String.valueOf(number));
    }

    /** The amount rounded half up to two decimals. */
    public static double numberFormat3(double number) {
        return new BigDecimal(String.valueOf(number)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double numberFormat3(String number) {
        if (TextUtils.isEmpty(number)) {
            return 0;
        }
        return new BigDecimal(number.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
