/*
 * Holds a data block whose goodsList lists rush-buy goods, each with prices, quantities, dates and
 * ids. GoodsListBean extends BaseAdapterItem, so a list typed to that base can hold goods rows
 * directly. Nothing is computed here: every getter returns the stored value, so the field types
 * decide what callers must convert. Many fields mirror RushBuyHomeResultBean.RushBuyRuleListBean
 * but with different types, so copying values between the two needs care.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.List;

/**
 * Server answer for rush buy goods list as Gson reads it: data.
 */
public class RushBuyGoodsListResultBean {
    /**
     * This is null until set, and so is DataBean.goodsList, so reaching a goods entry takes two
     * null checks: first getData(), then getGoodsList().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One goods list entry of the rush buy goods list result: id, activityName, goodsImgUrl,
     * discountPercentage, endDate and 19 more.
     */
    public static class GoodsListBean extends BaseAdapterItem {
        /**
         * This id is an int, while goodsId, rushBuyId and skuId are longs. Assigning one of those
         * longs to it needs a narrowing cast that keeps only the low 32 bits, so 4294967297L
         * becomes 1.
         */
        private int id;
        private String activityName;
        private String goodsImgUrl;
        /**
         * This is a double, while wholesaleDiscountPercentage below is an int, so arithmetic that
         * mixes the two is done in double.
         */
        private double discountPercentage;
        private String endDate;
        private long goodsId;
        private String goodsModel;
        /**
         * maxRushQuantity and minRushQuantity are Strings, whereas rushQuantity and rushedQuantity
         * are ints. Comparing a count with a limit therefore needs Integer.parseInt, which throws
         * NumberFormatException for null or non-numeric text. RushBuyRuleListBean keeps these
         * limits as int and Integer instead.
         */
        private String maxRushQuantity;
        private String minRushQuantity;
        /**
         * Prices are doubles, so sums carry binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004. Round when formatting or comparing amounts.
         */
        private double originalPrice;
        private double promotionPrice;
        private int remindCount;
        private int rushQuantity;
        private long rushBuyId;
        private int rushedQuantity;
        /**
         * startDate and endDate stay as text, so comparisons or countdowns need them parsed, in a
         * format this class does not fix.
         */
        private String startDate;
        private long skuId;
        /**
         * The value is stored once and this class never decrements it, so any countdown must track
         * elapsed time elsewhere.
         */
        private long timeLeft;
        private String goodsName;
        /**
         * This is an int here but a double in RushBuyRuleListBean, so copying a value such as 8.5
         * from there into this field truncates it to 8.
         */
        private int wholesaleDiscountPercentage;
        private int wholesaleRushQuantity;
        /**
         * This is also a double price, so the same rounding rule as for originalPrice applies.
         */
        private double minOriginalWholesalePrice;
        /**
         * The flag is kept as an int, not a boolean, and the class gives its values no meaning.
         */
        private int isAdp;
        private String coverUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public double getDiscountPercentage() {
            return discountPercentage;
        }

        public void setDiscountPercentage(double discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public void setGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
        }

        public String getMaxRushQuantity() {
            return maxRushQuantity;
        }

        public void setMaxRushQuantity(String maxRushQuantity) {
            this.maxRushQuantity = maxRushQuantity;
        }

        public String getMinRushQuantity() {
            return minRushQuantity;
        }

        public void setMinRushQuantity(String minRushQuantity) {
            this.minRushQuantity = minRushQuantity;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(double promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public int getRemindCount() {
            return remindCount;
        }

        public void setRemindCount(int remindCount) {
            this.remindCount = remindCount;
        }

        public int getRushQuantity() {
            return rushQuantity;
        }

        public void setRushQuantity(int rushQuantity) {
            this.rushQuantity = rushQuantity;
        }

        public long getRushBuyId() {
            return rushBuyId;
        }

        public void setRushBuyId(long rushBuyId) {
            this.rushBuyId = rushBuyId;
        }

        public int getRushedQuantity() {
            return rushedQuantity;
        }

        public void setRushedQuantity(int rushedQuantity) {
            this.rushedQuantity = rushedQuantity;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public long getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(long timeLeft) {
            this.timeLeft = timeLeft;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getWholesaleDiscountPercentage() {
            return wholesaleDiscountPercentage;
        }

        public void setWholesaleDiscountPercentage(int wholesaleDiscountPercentage) {
            this.wholesaleDiscountPercentage = wholesaleDiscountPercentage;
        }

        public int getWholesaleRushQuantity() {
            return wholesaleRushQuantity;
        }

        public void setWholesaleRushQuantity(int wholesaleRushQuantity) {
            this.wholesaleRushQuantity = wholesaleRushQuantity;
        }

        public double getMinOriginalWholesalePrice() {
            return minOriginalWholesalePrice;
        }

        public void setMinOriginalWholesalePrice(double minOriginalWholesalePrice) {
            this.minOriginalWholesalePrice = minOriginalWholesalePrice;
        }

        public int getIsAdp() {
            return isAdp;
        }

        public void setIsAdp(int isAdp) {
            this.isAdp = isAdp;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }

    /**
     * One data entry of the rush buy goods list result: goodsList.
     */
    public static class DataBean {
        /**
         * This is null until set. The returned list is the same object the setter received, so
         * changes made through it are seen by every holder.
         */
        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }
    }
}
