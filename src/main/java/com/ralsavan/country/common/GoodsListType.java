package com.ralsavan.country.common;

/**
 * Goods lists of the home page: all goods, new arrivals or hot goods; getType() gives the type
 * name.
 */
public enum GoodsListType {
    ALL("all"),
    NEW("new"),
    HOT("hot");

    private final String type;

    GoodsListType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
