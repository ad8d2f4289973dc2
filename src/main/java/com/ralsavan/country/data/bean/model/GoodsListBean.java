package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class GoodsListBean {
    private List<SkusBean> skus;
    private GoodsBean goods;
    private boolean isIsAdp;
    private int code;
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
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class GoodsBean {
        private String originalUrl;
        private String goodsName;
        private String defaultSkuAttr;
        private int priceType;
        private String goodsStock;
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

        public String getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(String goodsStock) {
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
