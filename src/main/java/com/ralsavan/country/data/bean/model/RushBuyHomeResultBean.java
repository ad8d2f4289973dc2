/*
 * Holds a home-screen data block with the first ongoing and the first upcoming rush buy, each a
 * FirstRushBuyBean carrying its own list of RushBuyRuleListBean goods. The top-level data field
 * starts as a fresh DataBean, so getData() is non-null on a new object until setData replaces it;
 * the two rush-buy entries inside start as null. Several fields are public and also have
 * accessors, so direct field writes and setter calls reach the same storage. Some field types
 * differ from those in RushBuyBean and in GoodsListBean, which matters when values are copied
 * across.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.List;

/**
 * Server answer for rush buy home as Gson reads it: data.
 */
public class RushBuyHomeResultBean {
    /**
     * Although this field is public and pre-built, setData(null) or a direct assignment can still
     * make it null, so code that reads data after it has been replaced should check for null.
     */
    public DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One first rush buy entry of the rush buy home result: rushBuyRuleList, activityName,
     * startDate, endDate, timeLeft and 3 more.
     */
    public static class FirstRushBuyBean extends BaseAdapterItem {
        /**
         * This field is public and also exposed by getRushBuyRuleList; both give the same list
         * object, which is null until assigned.
         */
        public List<RushBuyRuleListBean> rushBuyRuleList;
        private String activityName;
        private String startDate;
        private String endDate;
        private long timeLeft;
        /**
         * This id is an int, while RushBuyBean.id is a long, so moving an id over from RushBuyBean
         * needs a narrowing cast that keeps only the low 32 bits.
         */
        private int id;
        /**
         * Defaults to false and changes only through setStartCounting; nothing here ties it to
         * timeLeft or currentTimeLeft.
         */
        private boolean isStartCounting;
        /**
         * This is separate from timeLeft, and setting either one leaves the other unchanged.
         */
        private long currentTimeLeft;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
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

        public long getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(long timeLeft) {
            this.timeLeft = timeLeft;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isStartCounting() {
            return isStartCounting;
        }

        public void setStartCounting(boolean isStartCounting) {
            this.isStartCounting = isStartCounting;
        }

        public long getCurrentTimeLeft() {
            return currentTimeLeft;
        }

        public void setCurrentTimeLeft(long currentTimeLeft) {
            this.currentTimeLeft = currentTimeLeft;
        }

        public List<RushBuyRuleListBean> getRushBuyRuleList() {
            return rushBuyRuleList;
        }

        public void setRushBuyRuleList(List<RushBuyRuleListBean> rushBuyRuleList) {
            this.rushBuyRuleList = rushBuyRuleList;
        }
    }

    /**
     * One rush buy rule list entry of the rush buy home result: goodsName, goodsId, startDate, id,
     * goodsModel and 18 more.
     */
    public static class RushBuyRuleListBean {
        private String goodsName;
        private long goodsId;
        private String startDate;
        private int id;
        private String goodsModel;
        private long rushBuyId;
        private long skuId;
        /**
         * Prices are doubles, so comparisons need rounding; for example, 0.1 + 0.2 == 0.3 is false
         * in double arithmetic.
         */
        private double originalPrice;
        /**
         * Both discount fields are doubles here, while GoodsListBean keeps
         * wholesaleDiscountPercentage as an int.
         */
        private double discountPercentage;
        private double promotionPrice;
        private int rushQuantity;
        private int rushedQuantity;
        /**
         * Because this is an Integer, it is null when no value was set. Unboxing it, as in int min
         * = bean.getMinRushQuantity(), then throws NullPointerException, so test for null first.
         */
        private Integer minRushQuantity;
        /**
         * Because this is a primitive int, a missing maximum reads as 0, which a check like
         * quantity <= max would treat as a limit of zero. GoodsListBean stores both limits as
         * Strings instead.
         */
        private int maxRushQuantity;
        private int remindCount;
        /**
         * coverUrl and goodsImgUrl are two separate image strings. GoodsListBean carries both as
         * well, and this class never falls back from one to the other.
         */
        private String coverUrl;
        private long timeLeft;
        private String endDate;
        /**
         * activityName, startDate, endDate and timeLeft repeat fields of FirstRushBuyBean for each
         * goods entry, and nothing here keeps the two copies equal.
         */
        private String activityName;
        private String goodsImgUrl;
        /**
         * This is an Integer like minRushQuantity, with the same null check needed before
         * unboxing; GoodsListBean keeps wholesaleRushQuantity as a plain int.
         */
        private Integer wholesaleRushQuantity;
        private double wholesaleDiscountPercentage;
        /**
         * The flag is kept as an int, not a boolean, and no meaning is given to its values here.
         */
        private int isAdp;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public void setGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
        }

        public long getRushBuyId() {
            return rushBuyId;
        }

        public void setRushBuyId(long rushBuyId) {
            this.rushBuyId = rushBuyId;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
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

        public int getRushedQuantity() {
            return rushedQuantity;
        }

        public void setRushedQuantity(int rushedQuantity) {
            this.rushedQuantity = rushedQuantity;
        }

        public Integer getMinRushQuantity() {
            return minRushQuantity;
        }

        public void setMinRushQuantity(Integer minRushQuantity) {
            this.minRushQuantity = minRushQuantity;
        }

        public int getMaxRushQuantity() {
            return maxRushQuantity;
        }

        public void setMaxRushQuantity(int maxRushQuantity) {
            this.maxRushQuantity = maxRushQuantity;
        }

        public int getRemindCount() {
            return remindCount;
        }

        public void setRemindCount(int remindCount) {
            this.remindCount = remindCount;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public long getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(long timeLeft) {
            this.timeLeft = timeLeft;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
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

        public Integer getWholesaleRushQuantity() {
            return wholesaleRushQuantity;
        }

        public void setWholesaleRushQuantity(Integer wholesaleRushQuantity) {
            this.wholesaleRushQuantity = wholesaleRushQuantity;
        }

        public double getWholesaleDiscountPercentage() {
            return wholesaleDiscountPercentage;
        }

        public void setWholesaleDiscountPercentage(double wholesaleDiscountPercentage) {
            this.wholesaleDiscountPercentage = wholesaleDiscountPercentage;
        }

        public int getIsAdp() {
            return isAdp;
        }

        public void setIsAdp(int isAdp) {
            this.isAdp = isAdp;
        }
    }

    /**
     * One data entry of the rush buy home result: firstOngoingRushBuy and firstUpcomingRushBuy.
     */
    public static class DataBean {
        /**
         * Both entries are public and null until assigned, so getFirstOngoingRushBuy() and
         * getFirstUpcomingRushBuy() must be checked before reading a rule list. Either one can be
         * null independently of the other.
         */
        public FirstRushBuyBean firstOngoingRushBuy;
        public FirstRushBuyBean firstUpcomingRushBuy;

        public FirstRushBuyBean getFirstOngoingRushBuy() {
            return firstOngoingRushBuy;
        }

        public void setFirstOngoingRushBuy(FirstRushBuyBean firstOngoingRushBuy) {
            this.firstOngoingRushBuy = firstOngoingRushBuy;
        }

        public FirstRushBuyBean getFirstUpcomingRushBuy() {
            return firstUpcomingRushBuy;
        }

        public void setFirstUpcomingRushBuy(FirstRushBuyBean firstUpcomingRushBuy) {
            this.firstUpcomingRushBuy = firstUpcomingRushBuy;
        }
    }
}
