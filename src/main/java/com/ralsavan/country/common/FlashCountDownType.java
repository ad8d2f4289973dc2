package com.ralsavan.country.common;

/**
 * Kinds of flash sale countdown messages (MessageCountdown and MessageCountdownData type).
 */
public class FlashCountDownType {

    public static final String TYPE_ONGOING = "TYPE_ONGOING";
    public static final String TYPE_ONGOING_CANCEL = "TYPE_ONGOING_CANCEL";
    public static final String TYPE_UPCOMING = "TYPE_UPCOMING";
    public static final String TYPE_UPCOMING_CANCEL = "TYPE_UPCOMING_CANCEL";
    public static final String TYPE_NOTICE = "TYPE_NOTICE";
    public static final String TYPE_FLASH_NOTICE_ACTIVITY = "TYPE_FLASH_NOTICE_ACTIVITY";
    public static final String TYPE_RETURN_FLASH_LIST = "TYPE_RETURN_FLASH_LIST";
}
