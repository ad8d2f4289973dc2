/*
 * Holds the group deal list that a server answer carries, as one list of deal entries. Each entry
 * is a plain bean with one getter and one setter per field and no logic between them. Prices,
 * stock, buy count and minimum people arrive as strings, while discount and reducePrice are ints.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The group deal list as Gson reads and writes it: dataList.
 */
public class GroupDealListBean {
    /**
     * Null until it is set or read from data that has the key. The getter hands back this same
     * list reference, so changes made through it show here.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One data list entry of the group deal list: goodsId, activityId, goodsName, coverUrl,
     * originalPrice and 6 more.
     */
    public static class DataListBean {
        private String goodsId;
        private String activityId;
        private String goodsName;
        private String coverUrl;
        /**
         * Both prices are kept as the text received. Any sum or comparison has to parse them
         * first, and a null or non-numeric value would fail that parse.
         */
        private String originalPrice;
        private String activityPrice;
        private String skuStock;
        private String buyNum;
        private String peopleMinNum;
        /**
         * These are primitive ints, so a value absent from the data stays 0. That reads the same
         * as a real zero discount or reduction.
         */
        private int discount;
        private int reducePrice;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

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

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getSkuStock() {
            return skuStock;
        }

        public void setSkuStock(String skuStock) {
            this.skuStock = skuStock;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public String getPeopleMinNum() {
            return peopleMinNum;
        }

        public void setPeopleMinNum(String peopleMinNum) {
            this.peopleMinNum = peopleMinNum;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(int reducePrice) {
            this.reducePrice = reducePrice;
        }
    }
}
