package com.ralsavan.country.common;

/**
 * How the buyer gets an order: not chosen yet, home delivery or picked up at a station; the
 * ordinal travels in intents.
 */
public enum PickupType {
    NONE,
    HOME_DELIVERY,
    SELF_PICKUP
}
