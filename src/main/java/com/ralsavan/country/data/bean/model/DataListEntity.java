package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class DataListEntity {
    private List<ListBean> list;
    private String supplierUserId;
    private boolean isSelectOne;
    private String supplierUserName;
    private String totalPrice;
    private String showName;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(String supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public boolean isSelectOne() {
        return isSelectOne;
    }

    public void setSelectOne(boolean isSelectOne) {
        this.isSelectOne = isSelectOne;
    }

    public String getSupplierUserName() {
        return supplierUserName;
    }

    public void setSupplierUserName(String supplierUserName) {
        this.supplierUserName = supplierUserName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class ListBean {
        private boolean isSelectTwo;
        private String skuPrice;
        private String goodsQuantity;
        private String id;

        public boolean isSelectTwo() {
            return isSelectTwo;
        }

        public void setSelectTwo(boolean isSelectTwo) {
            this.isSelectTwo = isSelectTwo;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getGoodsQuantity() {
            return goodsQuantity;
        }

        public void setGoodsQuantity(String goodsQuantity) {
            this.goodsQuantity = goodsQuantity;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class StoryLikeListEntity {

    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class StoryCommentListEntity {

    }
}
