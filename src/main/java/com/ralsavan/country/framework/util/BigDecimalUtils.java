package com.ralsavan.country.framework.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Money arithmetic with BigDecimal: rounding half up and discount prices (discount in percent
 * taken off the price).
 */
public class BigDecimalUtils {

    private static BigDecimal parse(String value) {
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }

    /** The amount rounded half up to two decimals, as text ("12.345" gives "12.35"). */
    public static String getRoundHalf(String value) {
        return parse(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The amount rounded half up to one decimal, as text. */
    public static String getRoundHalf2(String value) {
        return parse(value).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** price * (100 - discount) / 100, rounded half up to two decimals. */
    public static String getDiscountPrice(String price, double discount) {
        return parse(price).multiply(new BigDecimal(100).subtract(new BigDecimal(String.valueOf(discount))))
                .divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String getDiscountPrice(String price, String discount) {
        return getDiscountPrice(price, parse(discount).doubleValue());
    }

    /** The discount price as a number. */
    public static double calculateDiscountPrice(String price, double discount) {
        return Double.parseDouble(getDiscountPrice(price, discount));
    }
}
