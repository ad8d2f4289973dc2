package com.ralsavan.country.common;

/**
 * When an order is paid: not chosen yet, before delivery or on delivery.
 */
public enum SettlementType {
    NONE,
    CASH_BEFORE_DELIVERY,
    CASH_ON_DELIVERY
}
