package com.ralsavan.country.data.bean.model;

import java.util.Map;

/**
 * The order sale attr value ids and sku map as Gson reads and writes it:
 * saleAttrValueIdsAndSkuMap.
 */
public class OrderSaleAttrValueIdsAndSkuMap {
    private Map<String,OrderSaleAttrValueIdsAndSkuMapDataBean> saleAttrValueIdsAndSkuMap;

    public Map<String,OrderSaleAttrValueIdsAndSkuMapDataBean> getSaleAttrValueIdsAndSkuMap() {
        return saleAttrValueIdsAndSkuMap;
    }

    public void setSaleAttrValueIdsAndSkuMap(Map<String,OrderSaleAttrValueIdsAndSkuMapDataBean> saleAttrValueIdsAndSkuMap) {
        this.saleAttrValueIdsAndSkuMap = saleAttrValueIdsAndSkuMap;
    }
}
