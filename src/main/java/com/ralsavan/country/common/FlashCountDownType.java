package com.ralsavan.country.common;

/**
 * Kinds of flash sale countdown messages (MessageCountdown and MessageCountdownData type).
 */
public enum FlashCountDownType {
    TYPE_ONGOING,
    TYPE_ONGOING_CANCEL,
    TYPE_UPCOMING,
    TYPE_UPCOMING_CANCEL,
    TYPE_NOTICE,
    TYPE_FLASH_NOTICE_ACTIVITY,
    TYPE_RETURN_FLASH_LIST
}
