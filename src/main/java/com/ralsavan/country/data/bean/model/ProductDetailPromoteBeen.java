/*
 * Holds the promotion, wholesale, stock and SKU values for one product as a mutable bean, with a
 * getter and setter per field and no checks between fields. Prices, stock values and the remaining
 * time are kept as strings, so callers do any parsing or arithmetic. Quantities, types and two of
 * the percentages are ints, while the two wholesale percentages are doubles. Per-SKU prices sit in
 * an untyped fastjson JSONObject. The only logic is the fallback text in getSecondeCat, and
 * toString prints every field.
 */
package com.ralsavan.country.data.bean.model;

import com.alibaba.fastjson.JSONObject;

public class ProductDetailPromoteBeen {
    public String getSaleAttrId() {
        return saleAttrId;
    }

    public void setSaleAttrId(String saleAttrId) {
        this.saleAttrId = saleAttrId;
    }

    /**
     * A double, unlike the int discountPercentage, so a fractional wholesale percentage is kept as
     * given. It starts at 0 when never set.
     */
    public double getWholesaleDiscountPercentage() {
        return wholesaleDiscountPercentage;
    }

    public void setWholesaleDiscountPercentage(double wholesaleDiscountPercentage) {
        this.wholesaleDiscountPercentage = wholesaleDiscountPercentage;
    }

    /**
     * Returned as the raw string it was stored as. No number format is enforced here, so a caller
     * that parses it must handle null and non-numeric text.
     */
    public String getMinWholeSaleOriginalPrice() {
        return minWholeSaleOriginalPrice;
    }

    public void setMinWholeSaleOriginalPrice(String minWholeSaleOriginalPrice) {
        this.minWholeSaleOriginalPrice = minWholeSaleOriginalPrice;
    }

    /**
     * Int counts such as this one default to 0, which cannot be told apart from a stored zero.
     */
    public int getWholesaleRushQuantity() {
        return wholesaleRushQuantity;
    }

    public void setWholesaleRushQuantity(int wholesaleRushQuantity) {
        this.wholesaleRushQuantity = wholesaleRushQuantity;
    }

    /**
     * Wholesale stock is a String like skuStock and goodsStock, while the sold and ordered counts
     * beside it are ints.
     */
    public String getWholeSaleSkuStock() {
        return wholeSaleSkuStock;
    }

    public void setWholeSaleSkuStock(String wholeSaleSkuStock) {
        this.wholeSaleSkuStock = wholeSaleSkuStock;
    }

    public int getRushedQuantity() {
        return rushedQuantity;
    }

    public void setRushedQuantity(int rushedQuantity) {
        this.rushedQuantity = rushedQuantity;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getWholesaleRushedQuantity() {
        return wholesaleRushedQuantity;
    }

    public void setWholesaleRushedQuantity(int wholesaleRushedQuantity) {
        this.wholesaleRushedQuantity = wholesaleRushedQuantity;
    }

    public int getRushType() {
        return rushType;
    }

    public void setRushType(int rushType) {
        this.rushType = rushType;
    }

    public int getWholesaleMinRushQuantity() {
        return wholesaleMinRushQuantity;
    }

    public void setWholesaleMinRushQuantity(int wholesaleMinRushQuantity) {
        this.wholesaleMinRushQuantity = wholesaleMinRushQuantity;
    }

    public int getWholesaleMaxRushQuantity() {
        return wholesaleMaxRushQuantity;
    }

    public void setWholesaleMaxRushQuantity(int wholesaleMaxRushQuantity) {
        this.wholesaleMaxRushQuantity = wholesaleMaxRushQuantity;
    }

    /**
     * Falls back to the fixed English text when the field is null, so callers get a usable phrase
     * without a null check. An empty string is not null and is returned unchanged: null gives
     * "this industry", but "" gives "".
     */
    public String getSecondeCat() {
        if (null == secondeCat) {
            return "this industry";
        }
        return secondeCat;
    }

    public void setSecondeCat(String secondeCat) {
        this.secondeCat = secondeCat;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getRushQuantity() {
        return rushQuantity;
    }

    public void setRushQuantity(int rushQuantity) {
        this.rushQuantity = rushQuantity;
    }

    /**
     * An int flag rather than a boolean. The class sets no allowed values, so this returns
     * whatever was stored, or 0 by default.
     */
    public int getIsFlash() {
        return isFlash;
    }

    public void setIsFlash(int isFlash) {
        this.isFlash = isFlash;
    }

    public String getRushBuyId() {
        return rushBuyId;
    }

    public void setRushBuyId(String rushBuyId) {
        this.rushBuyId = rushBuyId;
    }

    /**
     * A whole-number percentage, the same int type as ampDiscountPercentage, while their wholesale
     * counterparts are doubles.
     */
    public int getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(int discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public int getMinRushQuantity() {
        return minRushQuantity;
    }

    public void setMinRushQuantity(int minRushQuantity) {
        this.minRushQuantity = minRushQuantity;
    }

    public int getMaxRushQuantity() {
        return maxRushQuantity;
    }

    public void setMaxRushQuantity(int maxRushQuantity) {
        this.maxRushQuantity = maxRushQuantity;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(String timeLeft) {
        this.timeLeft = timeLeft;
    }

    public int getDiscount() {
        return discount;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    /**
     * Starts at 0 and changes only through setSelectNumber. Nothing here keeps it between
     * minRushQuantity and maxRushQuantity.
     */
    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getWholesaleDiscount() {
        return wholesaleDiscount;
    }

    public void setWholesaleDiscount(int wholesaleDiscount) {
        this.wholesaleDiscount = wholesaleDiscount;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSkuStock() {
        return skuStock;
    }

    public void setSkuStock(String skuStock) {
        this.skuStock = skuStock;
    }

    /**
     * Returns the held JSONObject itself, not a copy, so edits made through the result change this
     * bean's map.
     */
    public JSONObject getSkuPriceMap() {
        return skuPriceMap;
    }

    /**
     * Stores the reference it is given, so later changes the caller makes to that object show up
     * here too.
     */
    public void setSkuPriceMap(JSONObject skuPriceMap) {
        this.skuPriceMap = skuPriceMap;
    }

    public int getAmpDiscountPercentage() {
        return ampDiscountPercentage;
    }

    public void setAmpDiscountPercentage(int ampDiscountPercentage) {
        this.ampDiscountPercentage = ampDiscountPercentage;
    }

    public double getAmpWholesaleDiscountPercentage() {
        return ampWholesaleDiscountPercentage;
    }

    public void setAmpWholesaleDiscountPercentage(double ampWholesaleDiscountPercentage) {
        this.ampWholesaleDiscountPercentage = ampWholesaleDiscountPercentage;
    }

    /**
     * An untyped fastjson object; this class imposes no key or value types on it, and it stays
     * null until setSkuPriceMap is called.
     */
    private JSONObject skuPriceMap;

    private int priceType;
    private int rushType;
    private int discountPercentage;
    private int ampDiscountPercentage;
    /**
     * The explicit 0 is the same as the int default, so removing it changes nothing.
     */
    private int selectNumber = 0;
    /**
     * Neither bound is checked against the other here; both are 0 until set.
     */
    private int minRushQuantity;
    private int maxRushQuantity;

    /**
     * 批发促销折扣
     */
    private double wholesaleDiscountPercentage = 0;
    /**
     * Has the same double type and 0 start as wholesaleDiscountPercentage, to which it is the
     * amp-prefixed counterpart.
     */
    private double ampWholesaleDiscountPercentage = 0;

    /**
     * 共卖了多少件
     */
    private int wholesaleRushQuantity;

    /**
     * 下单数量
     */
    private int wholesaleRushedQuantity;

    /**
     * 最小批发数
     */

    private int wholesaleMinRushQuantity;

    /**
     * 最大批发数
     */
    private int wholesaleMaxRushQuantity;



    private String goodsName;

    private String promotionPrice;//促销价

    /**
     * Prices here are strings as received, so their decimal format is whatever was stored; no
     * rounding happens in this class.
     */
    private String price;

    private String discountPrice;

    private String minWholeSaleOriginalPrice;

    private String timeLeft;//促销剩余时间

    private String measureUnit;

    private String thumbUrl;

    /**
     * 打折比例
     */
    private int discount;

    /**
     * 批发减价
     */
    private int wholesaleDiscount=0;

    /**已卖数量*/
    private int rushQuantity;

    /**已购数量*/
    private int rushedQuantity;


    /**
     * Identifiers and stock values are all strings, so callers must parse a numeric stock, which
     * can be null when absent.
     */
    private String skuId;
    private String skuName;
    private String goodsId;
    private String skuStock;
    private String wholeSaleSkuStock;
    /**
     * A String here, whereas ProductItemBean keeps goodsStock as a long.
     */
    private String goodsStock;

    /**二级行业*/
    private String secondeCat;

    /** default saleAttr ID */
    private String  saleAttrId;

    @Override
    public String toString() {
        // Prints every field, including skuPriceMap through its own toString. secondeCat is read
        // straight from the field, so a null prints as null rather than as the getter's fallback
        // text.
        return "ProductDetailPromoteBeen{" +
                "isFlash=" + isFlash +
                ", rushBuyId='" + rushBuyId + '\'' +
                ", skuPriceMap=" + skuPriceMap +
                ", priceType=" + priceType +
                ", rushType=" + rushType +
                ", discountPercentage=" + discountPercentage +
                ", ampDiscountPercentage=" + ampDiscountPercentage +
                ", selectNumber=" + selectNumber +
                ", minRushQuantity=" + minRushQuantity +
                ", maxRushQuantity=" + maxRushQuantity +
                ", wholesaleDiscountPercentage=" + wholesaleDiscountPercentage +
                ", ampWholesaleDiscountPercentage=" + ampWholesaleDiscountPercentage +
                ", wholesaleRushQuantity=" + wholesaleRushQuantity +
                ", wholesaleRushedQuantity=" + wholesaleRushedQuantity +
                ", wholesaleMinRushQuantity=" + wholesaleMinRushQuantity +
                ", wholesaleMaxRushQuantity=" + wholesaleMaxRushQuantity +
                ", goodsName='" + goodsName + '\'' +
                ", promotionPrice='" + promotionPrice + '\'' +
                ", price='" + price + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                ", minWholeSaleOriginalPrice='" + minWholeSaleOriginalPrice + '\'' +
                ", timeLeft='" + timeLeft + '\'' +
                ", measureUnit='" + measureUnit + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", discount=" + discount +
                ", wholesaleDiscount=" + wholesaleDiscount +
                ", rushQuantity=" + rushQuantity +
                ", rushedQuantity=" + rushedQuantity +
                ", skuId='" + skuId + '\'' +
                ", skuName='" + skuName + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", skuStock='" + skuStock + '\'' +
                ", wholeSaleSkuStock='" + wholeSaleSkuStock + '\'' +
                ", goodsStock='" + goodsStock + '\'' +
                ", secondeCat='" + secondeCat + '\'' +
                ", saleAttrId='" + saleAttrId + '\'' +
                '}';
    }

    /**
     * Declared after toString but still an ordinary field. Field order has no effect, since this
     * class is not parcelled.
     */
    private int isFlash;

    private String rushBuyId;


}
