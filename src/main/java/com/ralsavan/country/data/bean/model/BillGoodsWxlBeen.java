/*
 * Carries a goods list. Each GoodsListEntity pairs one GoodsBean (name, cover, price, stock, unit
 * and discount fields) and one GoodsPreorderBean (support markers plus discount and subtraction
 * figures for shipping and airline) with the SkusEntityWxl entries under it. SkusEntityWxl holds
 * the boolean flags isCheck and isRadioCheck and a number and subtotal beside its price and stock
 * fields. Every field has a setter, so any of these can be changed in place after reading. Nothing
 * here computes anything, and the getters return the stored objects and lists rather than copies,
 * so edits made through them change the bean that holds them.
 */
package com.ralsavan.country.data.bean.model;

import com.alibaba.fastjson.JSONObject;
import java.util.List;

/**
 * The bill goods wxl as Gson reads and writes it: goodsList.
 */
public class BillGoodsWxlBeen {
    /**
     * Null when unset. getGoodsList returns this same list, not a copy.
     */
    private List<GoodsListEntity> goodsList;

    public List<GoodsListEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListEntity> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * One goods list entry of the bill goods wxl: skus, isAdp, goods and goodsPreorder.
     */
    public static class GoodsListEntity {
        /**
         * SkusEntityWxl is declared at the outer level, not inside GoodsListEntity, so code
         * outside this file refers to it as BillGoodsWxlBeen.SkusEntityWxl.
         */
        private List<SkusEntityWxl> skus;
        /**
         * The field is named isAdp while its accessors are isAdp() and setAdp(). A mapper that
         * works on fields sees the name isAdp, and one that follows bean accessors sees adp, so
         * renaming either side changes which key is matched. The field starts false when unset.
         */
        private boolean isAdp;
        private GoodsListEntity.GoodsBean goods;
        private GoodsListEntity.GoodsPreorderBean goodsPreorder;

        public List<SkusEntityWxl> getSkus() {
            return skus;
        }

        public void setSkus(List<SkusEntityWxl> skus) {
            this.skus = skus;
        }

        public boolean isAdp() {
            return isAdp;
        }

        public void setAdp(boolean isAdp) {
            this.isAdp = isAdp;
        }

        public GoodsListEntity.GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsListEntity.GoodsBean goods) {
            this.goods = goods;
        }

        public GoodsListEntity.GoodsPreorderBean getGoodsPreorder() {
            return goodsPreorder;
        }

        public void setGoodsPreorder(GoodsListEntity.GoodsPreorderBean goodsPreorder) {
            this.goodsPreorder = goodsPreorder;
        }

        /**
         * One goods preorder entry of the goods list: isAirlineSupported, isShippingSupported,
         * shippingDiscountPercent, shippingSubtractionAmount, airlineDiscountPercent and
         * airlineSubtractionAmount.
         */
        public static class GoodsPreorderBean {
            /**
             * Both support markers are ints, not booleans. The values they take are not set out in
             * this class, and an absent one reads as 0.
             */
            private int isAirlineSupported;
            private int isShippingSupported;
            /**
             * The discount percentages and subtraction amounts hold whole numbers only. How they
             * combine with a price is left to callers.
             */
            private int shippingDiscountPercent;
            private int shippingSubtractionAmount;
            private int airlineDiscountPercent;
            private int airlineSubtractionAmount;

            public int getIsAirlineSupported() {
                return isAirlineSupported;
            }

            public void setIsAirlineSupported(int isAirlineSupported) {
                this.isAirlineSupported = isAirlineSupported;
            }

            public int getIsShippingSupported() {
                return isShippingSupported;
            }

            public void setIsShippingSupported(int isShippingSupported) {
                this.isShippingSupported = isShippingSupported;
            }

            public int getShippingDiscountPercent() {
                return shippingDiscountPercent;
            }

            public void setShippingDiscountPercent(int shippingDiscountPercent) {
                this.shippingDiscountPercent = shippingDiscountPercent;
            }

            public int getShippingSubtractionAmount() {
                return shippingSubtractionAmount;
            }

            public void setShippingSubtractionAmount(int shippingSubtractionAmount) {
                this.shippingSubtractionAmount = shippingSubtractionAmount;
            }

            public int getAirlineDiscountPercent() {
                return airlineDiscountPercent;
            }

            public void setAirlineDiscountPercent(int airlineDiscountPercent) {
                this.airlineDiscountPercent = airlineDiscountPercent;
            }

            public int getAirlineSubtractionAmount() {
                return airlineSubtractionAmount;
            }

            public void setAirlineSubtractionAmount(int airlineSubtractionAmount) {
                this.airlineSubtractionAmount = airlineSubtractionAmount;
            }
        }

        /**
         * One goods entry of the goods list: coverUrl, goodsName, goodsPrice, discount, isDiscount
         * and 2 more.
         */
        public static class GoodsBean {
            private String coverUrl;
            private String goodsName;
            /**
             * goodsPrice is a double, so sums of prices carry binary rounding error. For example,
             * 0.1 + 0.2 gives 0.30000000000000004, which matters when totals are shown or compared
             * without rounding.
             */
            private double goodsPrice;
            /**
             * discount and isDiscount are separate ints, and this class does not link one to the
             * other.
             */
            private int discount;
            private int isDiscount;
            /**
             * goodsStock is a plain count. Keeping a chosen number within goodsStock or skuStock
             * is up to callers.
             */
            private int goodsStock;
            private String measureUnit;

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public int getIsDiscount() {
                return isDiscount;
            }

            public void setIsDiscount(int isDiscount) {
                this.isDiscount = isDiscount;
            }

            public int getGoodsStock() {
                return goodsStock;
            }

            public void setGoodsStock(int goodsStock) {
                this.goodsStock = goodsStock;
            }

            public String getMeasureUnit() {
                return measureUnit;
            }

            public void setMeasureUnit(String measureUnit) {
                this.measureUnit = measureUnit;
            }
        }
    }

    /**
     * One skus entity wxl entry of the bill goods wxl: isCheck, isRadioCheck, skuName,
     * saleAttrValueIds, marketPrice and 5 more.
     */
    public static class SkusEntityWxl {
        /**
         * isCheck and isRadioCheck follow the same field-versus-accessor naming as isAdp: the
         * accessors are isCheck()/setCheck and isRadioCheck()/setRadioCheck. Both flags start
         * false.
         */
        private boolean isCheck;
        private boolean isRadioCheck;
        private String skuName;
        private String saleAttrValueIds;
        /**
         * marketPrice is a double while subtotal is text. Showing a subtotal derived from a price
         * and number therefore needs a conversion back to String, for example 12.5 times 3 giving
         * "37.5".
         */
        private double marketPrice;
        /**
         * A fastjson JSONObject, which is a Map from String keys to untyped values. Readers look
         * entries up by key and convert each value themselves, and this class fixes no key scheme.
         */
        private JSONObject wholesalePriceMap;
        private int skuId;
        private String subtotal;
        /**
         * number and skuStock default to 0 when unset, so a 0 may mean either nothing chosen or no
         * value given.
         */
        private int number;
        private int skuStock;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public boolean isRadioCheck() {
            return isRadioCheck;
        }

        public void setRadioCheck(boolean isRadioCheck) {
            this.isRadioCheck = isRadioCheck;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSaleAttrValueIds() {
            return saleAttrValueIds;
        }

        public void setSaleAttrValueIds(String saleAttrValueIds) {
            this.saleAttrValueIds = saleAttrValueIds;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public JSONObject getWholesalePriceMap() {
            return wholesalePriceMap;
        }

        public void setWholesalePriceMap(JSONObject wholesalePriceMap) {
            this.wholesalePriceMap = wholesalePriceMap;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getSkuStock() {
            return skuStock;
        }

        public void setSkuStock(int skuStock) {
            this.skuStock = skuStock;
        }
    }
}
