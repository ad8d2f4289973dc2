package com.garterex.oa.im.imutil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting of the chat module.
 */
public class DateUtil {

    /**
     * The date in the given SimpleDateFormat pattern, e.g. "MM-dd HH:mm".
     */
    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
