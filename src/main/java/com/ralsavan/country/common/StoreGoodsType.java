package com.ralsavan.country.common;

/**
 * Goods tabs of a store, with their titles.
 */
public enum StoreGoodsType {
    ALL("All"),
    DISCOUNT("Discount"),
    FLASHSALE("Flash Sale"),
    NEWARRIVAL("New Arrival");

    private final String typeStr;

    StoreGoodsType(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getTypeStr() {
        return typeStr;
    }
}
