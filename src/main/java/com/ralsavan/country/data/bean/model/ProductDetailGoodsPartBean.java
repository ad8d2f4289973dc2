package com.ralsavan.country.data.bean.model;

/**
 * The product detail goods part as Gson reads and writes it: rushBuyDto and supplierUserId.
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
