package com.ralsavan.country.common;

/**
 * Where an order came from (orderOrigins sent to the server): made in the app (normal or flash
 * sale), or billed (normal, AMP or group deal).
 */
public enum OrderOriginType {
    ORDER_MAKE_NORMAL(1),
    ORDER_MAKE_FLASH_SALE(2),
    ORDER_BILL_NORMAL(3),
    ORDER_BILL_AMP_NORMAL(6),
    ORDER_BILL_GROUP_DEAL(5);

    private final int originType;

    OrderOriginType(int originType) {
        this.originType = originType;
    }

    public int getOriginType() {
        return originType;
    }
}
