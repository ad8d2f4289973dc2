package com.ralsavan.country.common;

/**
 * What was done to an order (cancelled, deleted, received or paid), as announced to the order lists.
 */
public enum OrderOpType {
    Cancel,
    Delete,
    Receive,
    Pay
}
