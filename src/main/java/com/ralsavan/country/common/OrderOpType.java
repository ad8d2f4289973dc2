package com.ralsavan.country.common;

/**
 * What was done to an order, as announced to the order lists.
 */
public enum OrderOpType {
    Cancel,
    Delete,
    Receive
}
