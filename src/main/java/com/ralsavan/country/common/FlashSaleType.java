package com.ralsavan.country.common;

/**
 * Flash sales running now or coming; toString() gives the type sent to the server.
 */
public enum FlashSaleType {
    ONGOING,
    UPCOMING
}
