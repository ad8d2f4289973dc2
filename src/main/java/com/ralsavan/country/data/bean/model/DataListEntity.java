/*
 * A plain Gson model for one supplier group: a list of entries, the supplier's id and name, a
 * selection flag, a total price string and a display name. The nested ListBean holds one line with
 * its own selection flag, a SKU price, a quantity and an id, with prices and quantities kept as
 * strings. The two story entity classes declare no fields.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The data list as Gson reads and writes it: list, supplierUserId, isSelectOne, supplierUserName,
 * totalPrice and showName.
 */
public class DataListEntity {
    private List<ListEntity> list;
    private String supplierUserId;
    /**
     * Gson binds fields by name, so the JSON key is isSelectOne even though the accessors are
     * isSelectOne() and setSelectOne(). Renaming the field changes the key.
     */
    private boolean isSelectOne;
    private String supplierUserName;
    /**
     * Kept as the server's string; nothing in this class sums the list or parses this value.
     */
    private String totalPrice;
    private String showName;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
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
     * One list entry of the data list: isSelectTwo, skuPrice, goodsQuantity and id.
     */
    public static class ListBean {
        /**
         * The same naming rule as isSelectOne applies: the JSON key is isSelectTwo, while the
         * setter is setSelectTwo.
         */
        private boolean isSelectTwo;
        /**
         * skuPrice and goodsQuantity are strings, so any arithmetic on them needs parsing and must
         * handle null or non-numeric text.
         */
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
     * One story like list entry of the data list.
     */
    public static class StoryLikeListEntity {

    }

    /**
     * One story comment list entry of the data list.
     */
    public static class StoryCommentListEntity {

    }
}
