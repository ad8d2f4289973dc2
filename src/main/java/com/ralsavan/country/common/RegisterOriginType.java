package com.ralsavan.country.common;

/**
 * How a user came to register: by themself, invited by a friend, through an activity, an ad or
 * the website.
 */
public enum RegisterOriginType {
    NORMAL,
    FRIEND,
    ACTIVITY,
    AD,
    GW
}
