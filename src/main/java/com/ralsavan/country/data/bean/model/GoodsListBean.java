/*
 * Holds a goods reply: a list of SKU entries, one GoodsBean with the product's name, price, stock
 * and discount values, an isIsAdp flag, a numeric code and a separate single skusBean. All members
 * are plain mutable fields, and nothing links skusBean to an entry of skus. clone() lets a caller
 * copy the outer object and change its own fields without touching the source.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The goods list as Gson reads and writes it: skus, goods, isIsAdp, code and skusBean.
 */
public class GoodsListBean implements Cloneable {
    private List<SkusBean> skus;
    private GoodsBean goods;
    /**
     * Read by isIsAdp() and written by setIsAdp(); it starts false.
     */
    private boolean isIsAdp;
    private int code;
    /**
     * Stored apart from the skus list: setting it neither adds it to skus nor picks it from there.
     */
    private SkusBean skusBean;

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public boolean isIsAdp() {
        return isIsAdp;
    }

    public void setIsAdp(boolean isIsAdp) {
        this.isIsAdp = isIsAdp;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SkusBean getSkusBean() {
        return skusBean;
    }

    public void setSkusBean(SkusBean skusBean) {
        this.skusBean = skusBean;
    }

    /**
     * A shallow copy: the nested goods and SKU objects are shared with the original.
     */
    @Override
    public GoodsListBean clone() throws CloneNotSupportedException {
        // Object.clone copies each field as is, so primitives such as code and isIsAdp become
        // independent, while the skus list is the same instance and an add on the clone's list
        // also shows in the original; since the class is Cloneable the exception is never thrown
        // by this call.
        return (GoodsListBean) super.clone();
    }

    /**
     * One goods entry of the goods list: originalUrl, goodsName, defaultSkuAttr, priceType,
     * goodsStock and 3 more.
     */
    public static class GoodsBean {
        private String originalUrl;
        private String goodsName;
        private String defaultSkuAttr;
        private int priceType;
        private int goodsStock;
        /**
         * Price and discount are doubles while isDiscount is an int; no method here ties
         * isDiscount to the discount value.
         */
        private double goodsPrice;
        private int isDiscount;
        private double discount;

        public String getOriginalUrl() {
            return originalUrl;
        }

        public void setOriginalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getDefaultSkuAttr() {
            return defaultSkuAttr;
        }

        public void setDefaultSkuAttr(String defaultSkuAttr) {
            this.defaultSkuAttr = defaultSkuAttr;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public int getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(int goodsStock) {
            this.goodsStock = goodsStock;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }
    }
}
