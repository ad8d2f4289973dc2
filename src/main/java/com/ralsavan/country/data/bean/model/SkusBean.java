/*
 * Holds one stock-keeping unit as Gson maps it: market price, stock count, ids and name as text, a
 * discount as text, and wholesale prices keyed by string. The class only stores and returns
 * values; no price is picked or computed here.
 */
package com.ralsavan.country.data.bean.model;

import java.util.Map;

/**
 * The skus as Gson reads and writes it: marketPrice, skuStock, skuId, saleAttrValueIds,
 * wholesalePriceMap and 2 more.
 */
public class SkusBean {
    private double marketPrice;
    private int skuStock;
    private String skuId;
    private String saleAttrValueIds;
    /**
     * Gson builds this map from a JSON object, each key a string and each value parsed as a
     * Double; it is null when the key is absent, and lookups must use the same key text the server
     * sends.
     */
    private Map<String,Double> wholesalePriceMap;
    private String wholesaleDiscount;
    private String skuName;

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getSkuStock() {
        return skuStock;
    }

    public void setSkuStock(int skuStock) {
        this.skuStock = skuStock;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSaleAttrValueIds() {
        return saleAttrValueIds;
    }

    public void setSaleAttrValueIds(String saleAttrValueIds) {
        this.saleAttrValueIds = saleAttrValueIds;
    }

    public Map<String,Double> getWholesalePriceMap() {
        return wholesalePriceMap;
    }

    public void setWholesalePriceMap(Map<String,Double> wholesalePriceMap) {
        this.wholesalePriceMap = wholesalePriceMap;
    }

    public String getWholesaleDiscount() {
        return wholesaleDiscount;
    }

    public void setWholesaleDiscount(String wholesaleDiscount) {
        this.wholesaleDiscount = wholesaleDiscount;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
