package com.ralsavan.country.data.bean.model;

/**
 * The order sale attr value ids and sku map data as Gson reads and writes it: skuId and
 * rushBuyDto.
 */
public class OrderSaleAttrValueIdsAndSkuMapDataBean {
    private int skuId;
    private String rushBuyDto;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getRushBuyDto() {
        return rushBuyDto;
    }

    public void setRushBuyDto(String rushBuyDto) {
        this.rushBuyDto = rushBuyDto;
    }
}
