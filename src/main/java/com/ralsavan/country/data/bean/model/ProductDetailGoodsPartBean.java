package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class ProductDetailGoodsPartBean {
    private String rushBuyDto;
    private String supplierUserId;

    public String getRushBuyDto() {
        return rushBuyDto;
    }

    public void setRushBuyDto(String rushBuyDto) {
        this.rushBuyDto = rushBuyDto;
    }

    public String getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(String supplierUserId) {
        this.supplierUserId = supplierUserId;
    }
}
