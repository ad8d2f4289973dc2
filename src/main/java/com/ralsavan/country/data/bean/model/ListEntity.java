/*
 * Holds one goods and SKU entry as a mutable bag of fields with getters and setters, plus a nested
 * RushBuyDto that carries time-limited sale settings. Most values are kept as strings, including
 * prices, stock, weights and container counts. Four getters (goodsQuantity, skuPrice, marketPrice
 * and discount) return "0" in place of null, while every other getter returns the stored value
 * unchanged. The class does not override equals or hashCode, so two instances are equal only when
 * they are the same object. A list-selection flag sits alongside the data fields.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.PriceRangesEntity;

import java.util.List;

public class ListEntity {

    /**
     * id : 27367
     * goodsId : 2018063000000344
     * goodsName : Goldenway  Instant Noodle
     * goodsQuantity : 0
     * skuId : 1000000001
     * skuName : 企通尺码1
     * skuPrice : 1.00
     * marketPrice : 1.00
     * discount : 0
     * isDiscount : N
     * isAdpBuyer : false
     * rushBuyDto :
     * isRush : N
     * formattedGoodsName : Goldenway  Instant Noodle
     * categoryAttributeValueIds : 10000020018827164;10000020018827165
     * skuStock : 0
     * isOnShelf : 1
     * packingQuantity : 10.00
     * packingVolume : 10.00
     * netWeight : 10.00
     * grossWeight : 10.00
     * containerQuantity40hq : 10.00
     * containerQuantity40gp : 10.00
     * containerQuantity20gp : 10.00
     */
    private String cartType;       //普通商品或拼团商品(cart,bm_cart)
    /**
     * id is an int, while goodsId and skuId are strings; the sample goodsId in the block above has
     * sixteen digits, which is beyond int range.
     */
    private int id;
    private String userId;
    private String goodsId;
    private String goodsName;
    /**
     * Kept as text. getGoodsQuantity turns null into "0", but toString prints the raw field.
     */
    private String goodsQuantity;
    private String skuId;
    private String skuName;
    /**
     * Prices are kept as text, so formatting such as "1.00" survives unchanged; their getters
     * return "0" only when the field is null.
     */
    private String skuPrice;
    private String marketPrice;
    private String discount;
    /**
     * isDiscount and isRush are string flags (the sample shows "N"), not booleans, so callers
     * compare text.
     */
    private String isDiscount;
    /**
     * Its accessors drop the "is" prefix, as isAdpBuyer and setAdpBuyer, following the JavaBean
     * convention for booleans.
     */
    private boolean isAdpBuyer;
    /**
     * This class has no setter for the object form. Its string form is held separately in
     * rushBuyDtoStr.
     */
    private RushBuyDto rushBuyDto;
    private String isRush;
    private String eshopName;
    private String formattedGoodsName;
    /**
     * Held as one string; the sample shows ids joined by semicolons, and no splitting is done
     * here.
     */
    private String categoryAttributeValueIds;
    private String supplierUserId;
    private String supplierUserName;
    private String skuStock;//库存
    private int isOnShelf;//商品上下架状态(0：状态未知；1、上架，2、下架)
    private String packingQuantity;//包装数量(一箱多少kg)
    private String packingVolume; //一箱多少立方米
    private String netWeight;  //净重
    private String grossWeight; //毛重
    private String containerQuantity40hq;//40hq能装多少箱
    /**
     * The 40gp and 20gp counterparts of containerQuantity40hq, stored in the same string form.
     */
    private String containerQuantity40gp;
    private String containerQuantity20gp;


    /**
     * Two separate representations of the price tiers. Setting one never updates the other, so a
     * caller that changes one must keep the other in step.
     */
    private String priceRangesJson;
    private List<PriceRangesEntity> priceRanges;

    /**
     * Explicitly 0, the same as the int default. It is not printed by toString.
     */
    private int wholesaleDiscount = 0;

    /**
     * Refers to measureUnit, which is declared further down. Java allows a method to use a field
     * declared later in the class.
     */
    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    private String goodsImg;
    private String priceType;
    private String discountPercent;

    /**
     * Stored as text with no parsing or defaulting.
     */
    private String subtractionAmount;

    private String measureUnit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getWholesaleDiscount() {
        return wholesaleDiscount;
    }

    public void setWholesaleDiscount(int wholesaleDiscount) {
        this.wholesaleDiscount = wholesaleDiscount;
    }

    public int getGoodsPriceType() {
        return goodsPriceType;
    }

    public void setGoodsPriceType(int goodsPriceType) {
        this.goodsPriceType = goodsPriceType;
    }

    /**
     * Declared after its accessors. An unset value is 0, which lies outside the codes 1 and 2
     * listed here. Like wholesaleDiscount, it is left out of toString.
     */
    private int goodsPriceType; //价格类型（1、成员价（平台价），2、批发价）

    /**
     * A static nested class, so an instance can be created without any ListEntity. It has only
     * plain getters and setters.
     */
    public static class RushBuyDto {
        /**
         * rushBuyId : 1073100254
         * discountPercentage : 0.0
         * promotionPrice : 0.0
         * rushQuantity : 3
         * minRushQuantity : 1
         * maxRushQuantity : 2
         * startDate : 2018-06-27
         * endDate : 2018-07-27
         * repeatCycle : 1
         * isEntireDay : 1
         * weekCycle : null
         * rushBuyTime : 1533877203000
         * currStartTime : 09:52
         * currEndTime : 23:52
         */

        private long rushBuyId;
        /**
         * These two are doubles, unlike the string prices in the outer class.
         */
        private double discountPercentage;
        private double promotionPrice;
        private int rushQuantity;
        /**
         * The setters store the counts as given; nothing here checks that min is at most max or
         * that rushQuantity lies between them.
         */
        private int minRushQuantity;
        private int maxRushQuantity;
        /**
         * Dates are kept as plain text and are not parsed here.
         */
        private String startDate;
        private String endDate;
        private int repeatCycle;
        private int isEntireDay;
        /**
         * Typed Object, so any value, including the null shown in the sample above, can be held
         * without conversion.
         */
        private Object weekCycle;
        private long rushBuyTime;
        /**
         * The current window's start and end times are stored as text, as in the sample above.
         */
        private String currStartTime;
        private String currEndTime;

        public long getRushBuyId() {
            return rushBuyId;
        }

        public void setRushBuyId(long rushBuyId) {
            this.rushBuyId = rushBuyId;
        }

        public double getDiscountPercentage() {
            return discountPercentage;
        }

        public void setDiscountPercentage(double discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public double getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(double promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public int getRushQuantity() {
            return rushQuantity;
        }

        public void setRushQuantity(int rushQuantity) {
            this.rushQuantity = rushQuantity;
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

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getRepeatCycle() {
            return repeatCycle;
        }

        public void setRepeatCycle(int repeatCycle) {
            this.repeatCycle = repeatCycle;
        }

        public int getIsEntireDay() {
            return isEntireDay;
        }

        public void setIsEntireDay(int isEntireDay) {
            this.isEntireDay = isEntireDay;
        }

        public Object getWeekCycle() {
            return weekCycle;
        }

        public void setWeekCycle(Object weekCycle) {
            this.weekCycle = weekCycle;
        }

        public long getRushBuyTime() {
            return rushBuyTime;
        }

        public void setRushBuyTime(long rushBuyTime) {
            this.rushBuyTime = rushBuyTime;
        }

        public String getCurrStartTime() {
            return currStartTime;
        }

        public void setCurrStartTime(String currStartTime) {
            this.currStartTime = currStartTime;
        }

        public String getCurrEndTime() {
            return currEndTime;
        }

        public void setCurrEndTime(String currEndTime) {
            this.currEndTime = currEndTime;
        }
    }


    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsQuantity() {
        // Only null is replaced: unset gives "0", while an empty string "" is returned as "".
        return goodsQuantity == null ? "0" : goodsQuantity;
    }

    public void setGoodsQuantity(String goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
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

    public String getSkuPrice() {
        // Same null rule as getGoodsQuantity: null gives "0", and any other text is returned
        // unchanged.
        return skuPrice == null ? "0" : skuPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getMarketPrice() {
        // null gives "0", as for skuPrice.
        return marketPrice == null ? "0" : marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getDiscount() {
        // null gives "0", as for skuPrice.
        return discount == null ? "0" : discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getIsDiscount() {
        // No defaulting here: returns null when unset.
        return isDiscount;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public boolean isAdpBuyer() {
        return isAdpBuyer;
    }

    public void setAdpBuyer(boolean adpBuyer) {
        isAdpBuyer = adpBuyer;
    }

    /**
     * Returns the string form, which is independent of the RushBuyDto object returned by
     * getRushBuyDto.
     */
    public String getRushBuyDtoStr() {
        return rushBuyDtoStr;
    }

    public RushBuyDto getRushBuyDto() {
        return rushBuyDto;
    }

    /**
     * The parameter is named rushBuyDto, but the value goes into rushBuyDtoStr, the string field,
     * and leaves the RushBuyDto object untouched.
     */
    public void setRushBuyDtoStr(String rushBuyDto) {
        this.rushBuyDtoStr = rushBuyDto;
    }

    public String getIsRush() {
        return isRush;
    }

    public void setIsRush(String isRush) {
        this.isRush = isRush;
    }

    public String getEshopName() {
        return eshopName;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public String getFormattedGoodsName() {
        return formattedGoodsName;
    }

    public void setFormattedGoodsName(String formattedGoodsName) {
        this.formattedGoodsName = formattedGoodsName;
    }

    public String getCategoryAttributeValueIds() {
        return categoryAttributeValueIds;
    }

    public void setCategoryAttributeValueIds(String categoryAttributeValueIds) {
        this.categoryAttributeValueIds = categoryAttributeValueIds;
    }

    public String getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(String supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public String getSupplierUserName() {
        return supplierUserName;
    }

    public void setSupplierUserName(String supplierUserName) {
        this.supplierUserName = supplierUserName;
    }

    public String getSkuStock() {
        // Unlike goodsQuantity, stock is returned as stored and may be null.
        return skuStock;
    }

    public void setSkuStock(String skuStock) {
        this.skuStock = skuStock;
    }

    public int getIsOnShelf() {
        return isOnShelf;
    }

    public void setIsOnShelf(int isOnShelf) {
        this.isOnShelf = isOnShelf;
    }

    public String getPackingQuantity() {
        return packingQuantity;
    }

    public void setPackingQuantity(String packingQuantity) {
        this.packingQuantity = packingQuantity;
    }

    public String getPackingVolume() {
        return packingVolume;
    }

    public void setPackingVolume(String packingVolume) {
        this.packingVolume = packingVolume;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getContainerQuantity40hq() {
        return containerQuantity40hq;
    }

    public void setContainerQuantity40hq(String containerQuantity40hq) {
        this.containerQuantity40hq = containerQuantity40hq;
    }

    public String getContainerQuantity40gp() {
        return containerQuantity40gp;
    }

    public void setContainerQuantity40gp(String containerQuantity40gp) {
        this.containerQuantity40gp = containerQuantity40gp;
    }

    public String getContainerQuantity20gp() {
        return containerQuantity20gp;
    }

    public void setContainerQuantity20gp(String containerQuantity20gp) {
        this.containerQuantity20gp = containerQuantity20gp;
    }

    public String getPriceRangesJson() {
        return priceRangesJson;
    }

    public void setPriceRangesJson(String priceRangesJson) {
        this.priceRangesJson = priceRangesJson;
    }

    public List<PriceRangesEntity> getPriceRanges() {
        // Returns the held list itself, so changes a caller makes to it are seen by this entity.
        return priceRanges;
    }

    public void setPriceRanges(List<PriceRangesEntity> priceRanges) {
        // Stores the given reference; later changes to the caller's list show through here.
        this.priceRanges = priceRanges;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getSubtractionAmount() {
        return subtractionAmount;
    }

    public void setSubtractionAmount(String subtractionAmount) {
        this.subtractionAmount = subtractionAmount;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    // RushBuyDto转换过来的字符串对象
    private String rushBuyDtoStr;
    // flag for RecylerView multi selects
    private boolean isSelectTwo;

    /**
     * Kept separate from all the data fields; the comment above it ties this flag to multi-select
     * in a RecyclerView.
     */
    public boolean isSelectTwo() {
        return isSelectTwo;
    }

    public void setSelectTwo(boolean selectTwo) {
        isSelectTwo = selectTwo;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null price shows as "null" rather than the "0" its getter
        // returns. rushBuyDto is printed with Object's default form because RushBuyDto does not
        // override toString. wholesaleDiscount, goodsPriceType and rushBuyDtoStr are not printed.
        return "ListEntity{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsQuantity='" + goodsQuantity + '\'' +
                ", skuId='" + skuId + '\'' +
                ", skuName='" + skuName + '\'' +
                ", skuPrice='" + skuPrice + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", discount='" + discount + '\'' +
                ", isDiscount='" + isDiscount + '\'' +
                ", isAdpBuyer=" + isAdpBuyer +
                ", rushBuyDto='" + rushBuyDto + '\'' +
                ", isRush='" + isRush + '\'' +
                ", eshopName='" + eshopName + '\'' +
                ", formattedGoodsName='" + formattedGoodsName + '\'' +
                ", categoryAttributeValueIds='" + categoryAttributeValueIds + '\'' +
                ", supplierUserId='" + supplierUserId + '\'' +
                ", supplierUserName='" + supplierUserName + '\'' +
                ", skuStock='" + skuStock + '\'' +
                ", isOnShelf=" + isOnShelf +
                ", packingQuantity='" + packingQuantity + '\'' +
                ", packingVolume='" + packingVolume + '\'' +
                ", netWeight='" + netWeight + '\'' +
                ", grossWeight='" + grossWeight + '\'' +
                ", containerQuantity40hq='" + containerQuantity40hq + '\'' +
                ", containerQuantity40gp='" + containerQuantity40gp + '\'' +
                ", containerQuantity20gp='" + containerQuantity20gp + '\'' +
                ", priceRangesJson='" + priceRangesJson + '\'' +
                ", priceRanges=" + priceRanges +
                ", goodsImg='" + goodsImg + '\'' +
                ", priceType='" + priceType + '\'' +
                ", discountPercent='" + discountPercent + '\'' +
                ", subtractionAmount='" + subtractionAmount + '\'' +
                ", cartType='" + cartType + '\'' +
                ", isSelectTwo=" + isSelectTwo +
                ", measureUnit='" + measureUnit + '\'' +
                '}';
    }
}
