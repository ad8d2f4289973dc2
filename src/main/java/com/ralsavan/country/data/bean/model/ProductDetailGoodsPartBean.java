package com.ralsavan.country.data.bean.model;

/**
 * The product detail goods part as Gson reads and writes it: rushBuyDto and supplierUserId.
 */
public class ProductDetailGoodsPartBean {
    private String rushBuyDto;
    private long supplierUserId;

    public String getRushBuyDto() {
        return rushBuyDto;
    }

    public void setRushBuyDto(String rushBuyDto) {
        this.rushBuyDto = rushBuyDto;
    }

    public long getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(long supplierUserId) {
        this.supplierUserId = supplierUserId;
    }
}
