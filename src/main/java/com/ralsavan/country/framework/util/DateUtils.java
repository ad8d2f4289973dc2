package com.ralsavan.country.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Date helpers: formatting and parsing with the DATE_FORMAT_* patterns, and time left split into
 * days, hours, minutes and seconds.
 */
public class DateUtils {

    public static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_DEFAULT2 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DEFAULT3 = "MM/dd";
    public static final String DATE_FORMAT_DEFAULT4 = "HH:mm";
    public static final String DATE_FORMAT_DEFAULT5 = "MM/dd HH:mm";
    public static final String DATE_FORMAT_COUPON = "yyyy.MM.dd";

    /** Keys of getTimeLeft. */
    public static final String DAY_LEFT = "DAY_LEFT";
    public static final String HOUR_LEFT = "HOUR_LEFT";
    public static final String MINUTE_LEFT = "MINUTE_LEFT";
    public static final String SECOND_LEFT = "SECOND_LEFT";

    public static Date getNowDate() {
        return new Date();
    }

    public static String getNowYearMonthDayString() {
        return new SimpleDateFormat(DATE_FORMAT_DEFAULT2, Locale.ENGLISH).format(new Date());
    }

    /** Parses text in DATE_FORMAT_DEFAULT (or yyyy-MM-dd); null when it does not parse. */
    public static Date getDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_FORMAT_DEFAULT, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat(DATE_FORMAT_DEFAULT2, Locale.ENGLISH).parse(date);
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    public static String getDateString(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    public static String getLong2String(long millis, String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date(millis));
    }

    /** Milliseconds of the date text in the format, 0 when it does not parse. */
    public static long getString2long(String date, String format) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Rewrites date text from one format to another; "" when it does not parse. */
    public static String getString2String(String date, String fromFormat, String toFormat) {
        if (date == null) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat(fromFormat, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(toFormat, Locale.ENGLISH).format(d);
        } catch (ParseException e) {
            return "";
        }
    }

    /** Five minutes before the date, in milliseconds (when a reminder goes off). */
    public static long getFiveMinutesLeave(String date, String format) {
        return getString2long(date, format) - 5 * 60 * 1000L;
    }

    /** Days, hours, minutes and seconds from now to end (all 0 once end has passed). */
    public static Map<String, Long> getTimeLeft(Date now, Date end) {
        long diff = 0;
        if (now != null && end != null) {
            diff = Math.max(0, end.getTime() - now.getTime());
        }
        long seconds = diff / 1000;
        Map<String, Long> map = new HashMap<>();
        map.put(DAY_LEFT, seconds / 86400);
        map.put(HOUR_LEFT, seconds % 86400 / 3600);
        map.put(MINUTE_LEFT, seconds % 3600 / 60);
        map.put(SECOND_LEFT, seconds % 60);
        return map;
    }

    /**
     * Splits a number of seconds into KEY_DAY, KEY_HOUR, KEY_MIN and KEY_SECOND. The values are
     * Integers; callers take the map as Map<String, Integer> or Map<String, Object>.
     */
    @SuppressWarnings("unchecked")
    public static <T> Map<String, T> timeTranform(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        Map<String, Integer> map = new HashMap<>();
        map.put("KEY_DAY", (int) (seconds / 86400));
        map.put("KEY_HOUR", (int) (seconds % 86400 / 3600));
        map.put("KEY_MIN", (int) (seconds % 3600 / 60));
        map.put("KEY_SECOND", (int) (seconds % 60));
        return (Map<String, T>) (Map<String, ?>) map;
    }

    /** A number of seconds as "HH:mm:ss" (hours may pass 24). */
    public static String timeTranform2(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
