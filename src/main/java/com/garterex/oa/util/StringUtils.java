package com.garterex.oa.util;

/**
 * String checks of the chat module.
 */
public class StringUtils {

    /**
     * True when the text has at least one character that is not whitespace.
     */
    public static boolean isNotBlank(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static boolean isBlank(String s) {
        return !isNotBlank(s);
    }
}
