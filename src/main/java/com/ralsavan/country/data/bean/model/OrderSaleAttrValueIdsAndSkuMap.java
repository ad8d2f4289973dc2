package com.ralsavan.country.data.bean.model;

import java.util.Map;

/**
 * Data bean read and written by Gson; field names are the JSON names.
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
