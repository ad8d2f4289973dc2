package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class OrderSaleAttrValueIdsAndSkuMapDataBean {
    private String skuId;
    private String rushBuyDto;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getRushBuyDto() {
        return rushBuyDto;
    }

    public void setRushBuyDto(String rushBuyDto) {
        this.rushBuyDto = rushBuyDto;
    }
}
