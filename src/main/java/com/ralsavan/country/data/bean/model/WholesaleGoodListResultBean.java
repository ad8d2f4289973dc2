/*
 * Holds one page of wholesale goods from a server reply. The outer bean only wraps dataList, and
 * each DataListBean pairs a product's display fields with its seller location, stock, credit flag
 * and wholesale pricing. Nothing is computed here, so each getter returns exactly what was parsed
 * or set.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for wholesale good list as Gson reads it: dataList.
 */
public class WholesaleGoodListResultBean {
    /**
     * Stays null unless parsed or set, because nothing here supplies an empty list; callers that
     * iterate it need a null check.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One data list entry of the wholesale good list result: goodsName, coverUrl, isDiscount,
     * wholesaleDiscount, wholesalePrice and 10 more.
     */
    public static class DataListBean {
        private String goodsName;
        private String coverUrl;
        /**
         * Kept as an int rather than a boolean, so it holds whatever number the reply gives, and
         * an absent value reads as 0.
         */
        private int isDiscount;
        /**
         * A string, unlike wholesalePrice, so it keeps the text as received, and any arithmetic
         * needs parsing first.
         */
        private String wholesaleDiscount;
        /**
         * Boxed Double, so a missing price stays null rather than 0.0, and unboxing it in
         * arithmetic or a comparison with a double throws when it is null.
         */
        private Double wholesalePrice;
        private String eshopName;
        private String countryName;
        private String provinceName;
        private String cityName;
        private String goodsId;
        /**
         * A primitive, so an absent stock count reads as 0 and can't be told apart from a real
         * zero.
         */
        private int stockNum;
        private long supplierUserId;
        /**
         * An int flag like isDiscount, and 0 when absent.
         */
        private int isSellOnCredit;
        /**
         * The range bounds are kept as strings, so comparing them as text orders them by
         * characters, not by value: for example "9" sorts after "10".
         */
        private String minWholesalePrice;
        private String maxWholesalePrice;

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

        public int getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public String getWholesaleDiscount() {
            return wholesaleDiscount;
        }

        public void setWholesaleDiscount(String wholesaleDiscount) {
            this.wholesaleDiscount = wholesaleDiscount;
        }

        /**
         * May return null; check it before unboxing.
         */
        public Double getWholesalePrice() {
            return wholesalePrice;
        }

        public void setWholesalePrice(Double wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        public String getEshopName() {
            return eshopName;
        }

        public void setEshopName(String eshopName) {
            this.eshopName = eshopName;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public long getSupplierUserId() {
            return supplierUserId;
        }

        public void setSupplierUserId(long supplierUserId) {
            this.supplierUserId = supplierUserId;
        }

        public int getIsSellOnCredit() {
            return isSellOnCredit;
        }

        public void setIsSellOnCredit(int isSellOnCredit) {
            this.isSellOnCredit = isSellOnCredit;
        }

        public String getMinWholesalePrice() {
            return minWholesalePrice;
        }

        public void setMinWholesalePrice(String minWholesalePrice) {
            this.minWholesalePrice = minWholesalePrice;
        }

        public String getMaxWholesalePrice() {
            return maxWholesalePrice;
        }

        public void setMaxWholesalePrice(String maxWholesalePrice) {
            this.maxWholesalePrice = maxWholesalePrice;
        }
    }
}
