/*
 * Gson target for the AMP exclusive goods reply: a list of goods entries, each with name, cover,
 * price, stock, id, and discount and credit values. Neither class is Parcelable, and each method
 * only reads or writes one field.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for AMP exclusive goods as Gson reads it: dataList.
 */
public class AMPExclusiveGoodsResultBean {
    /**
     * Null when the reply has no dataList key.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One data list entry of the AMP exclusive goods result: goodsName, coverUrl, ampDiscount,
     * goodsPrice, discount and 4 more.
     */
    public static class DataListBean {
        private String goodsName;
        private String coverUrl;
        /**
         * ampDiscount and discount are ints and default to 0 when missing, while goodsPrice below
         * is a String, so price arithmetic needs the caller to parse it first.
         */
        private int ampDiscount;
        private String goodsPrice;
        private int discount;
        /**
         * The id is a String here, and goodsStock below is a String as well.
         */
        private String id;
        private String goodsStock;
        /**
         * isSellOnCredit and isDiscount are ints rather than booleans, so the JSON must carry
         * numbers for them; absent keys read as 0.
         */
        private int isSellOnCredit;
        private int isDiscount;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getAmpDiscount() {
            return ampDiscount;
        }

        public void setAmpDiscount(int ampDiscount) {
            this.ampDiscount = ampDiscount;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(String goodsStock) {
            this.goodsStock = goodsStock;
        }

        public int getIsSellOnCredit() {
            return isSellOnCredit;
        }

        public void setIsSellOnCredit(int isSellOnCredit) {
            this.isSellOnCredit = isSellOnCredit;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }
    }
}
