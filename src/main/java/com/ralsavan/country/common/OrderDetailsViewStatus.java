package com.ralsavan.country.common;

/**
 * What the order details screen shows: the details, the payment or the delivery.
 */
public enum OrderDetailsViewStatus {
    VIEW_DETAILS,
    VIEW_PAYMENT,
    VIEW_DELIVERY
}
