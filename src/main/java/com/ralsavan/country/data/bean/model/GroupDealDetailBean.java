/*
 * Holds a group-deal product detail: product texts and images, the eshop, an activity price block,
 * a list of user entries with join data, SKU stock and price rows, and the sale attributes with
 * their values. SKU rows carry saleAttrValueIds and saleAttributeIds as strings, and SkuAttrBean
 * lists each attribute with its ValueListBean entries, but no method here links or parses them, so
 * any matching is up to callers. Every field is a plain mutable value, null or 0 until set, and
 * every list getter returns the stored list itself.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The group deal detail as Gson reads and writes it: storyList, code, goodsCommonAttr, goodsModel,
 * coverUrl and 12 more.
 */
public class GroupDealDetailBean {
    /**
     * The element type is declared in SocialMainBeen; this class only stores the list and does not
     * read its entries.
     */
    private List<SocialMainBeen.DataListEntity> storyList;
    /**
     * A numeric reply code with no meaning assigned in this class; it is 0 when never set.
     */
    private int code;
    /**
     * Each entry is a plain name and value pair of strings, kept in the order the list holds them.
     */
    private List<CommonAttrBean> goodsCommonAttr;
    private String goodsModel;
    private String coverUrl;
    private String thumbUrl;
    /**
     * A list separate from coverUrl and thumbUrl; the single cover and thumb strings are not drawn
     * from it.
     */
    private List<SkuImageListBean> skuImageList;
    /**
     * A long, while goodsId below is a String, so the two ids are not compared or converted
     * anywhere here.
     */
    private long supplierUserId;
    /**
     * A single object, not a list; when null, none of its price, stock or limit values are
     * available.
     */
    private ActivityGoodsInfoBean activityGoodsInfo;
    private String goodsName;
    /**
     * Each entry carries a joinId, a user name and logo, a join count and a residueTime string.
     */
    private List<UserListBean> userList;
    private String eshopLogo;
    private String eshopName;
    /**
     * Kept as text, so leading zeros or non-digit ids pass through unchanged.
     */
    private String goodsId;
    /**
     * Stored as one string; this class does not parse or trim it.
     */
    private String mobileDescription;
    /**
     * Each row has its own sellable count and limit, separate from the skuStock in
     * activityGoodsInfo; nothing here keeps the two in step.
     */
    private List<SkuInfoListBean> skuInfoList;
    private List<SkuAttrBean> skuAttr;

    public List<SocialMainBeen.DataListEntity> getStoryList() {
        return storyList;
    }

    public void setStoryList(List<SocialMainBeen.DataListEntity> storyList) {
        this.storyList = storyList;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<CommonAttrBean> getGoodsCommonAttr() {
        return goodsCommonAttr;
    }

    public void setGoodsCommonAttr(List<CommonAttrBean> goodsCommonAttr) {
        this.goodsCommonAttr = goodsCommonAttr;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public List<SkuImageListBean> getSkuImageList() {
        return skuImageList;
    }

    public void setSkuImageList(List<SkuImageListBean> skuImageList) {
        this.skuImageList = skuImageList;
    }

    public long getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(long supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public ActivityGoodsInfoBean getActivityGoodsInfo() {
        return activityGoodsInfo;
    }

    public void setActivityGoodsInfo(ActivityGoodsInfoBean activityGoodsInfo) {
        this.activityGoodsInfo = activityGoodsInfo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public String getEshopLogo() {
        return eshopLogo;
    }

    public void setEshopLogo(String eshopLogo) {
        this.eshopLogo = eshopLogo;
    }

    public String getEshopName() {
        return eshopName;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getMobileDescription() {
        return mobileDescription;
    }

    public void setMobileDescription(String mobileDescription) {
        this.mobileDescription = mobileDescription;
    }

    public List<SkuInfoListBean> getSkuInfoList() {
        return skuInfoList;
    }

    public void setSkuInfoList(List<SkuInfoListBean> skuInfoList) {
        this.skuInfoList = skuInfoList;
    }

    public List<SkuAttrBean> getSkuAttr() {
        return skuAttr;
    }

    public void setSkuAttr(List<SkuAttrBean> skuAttr) {
        this.skuAttr = skuAttr;
    }

    /**
     * One sku info list entry of the group deal detail: skuId, sellableNum, limitPurchaseNum,
     * saleAttrValueIds, saleAttributeIds and 2 more.
     */
    public static class SkuInfoListBean {
        private long skuId;
        /**
         * sellableNum and limitPurchaseNum are separate ints with no check between them; a limit
         * larger than the sellable count is stored as given.
         */
        private int sellableNum;
        private int limitPurchaseNum;
        /**
         * Both id fields are single strings rather than lists; this class does not split them, so
         * any separator inside is left for callers to handle.
         */
        private String saleAttrValueIds;
        private String saleAttributeIds;
        /**
         * Both prices are strings, so no rounding or number format is applied; the caller parses
         * them before comparing.
         */
        private String activityPrice;
        private String marketPrice;

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public int getSellableNum() {
            return sellableNum;
        }

        public void setSellableNum(int sellableNum) {
            this.sellableNum = sellableNum;
        }

        public int getLimitPurchaseNum() {
            return limitPurchaseNum;
        }

        public void setLimitPurchaseNum(int limitPurchaseNum) {
            this.limitPurchaseNum = limitPurchaseNum;
        }

        public String getSaleAttrValueIds() {
            return saleAttrValueIds;
        }

        public void setSaleAttrValueIds(String saleAttrValueIds) {
            this.saleAttrValueIds = saleAttrValueIds;
        }

        public String getSaleAttributeIds() {
            return saleAttributeIds;
        }

        public void setSaleAttributeIds(String saleAttributeIds) {
            this.saleAttributeIds = saleAttributeIds;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }
    }

    /**
     * One user list entry of the group deal detail: joinId, residueTime, userName, logoUrl and
     * joinNum.
     */
    public static class UserListBean {
        /**
         * joinId is a long; joinNum is an int count that starts at 0 when never set.
         */
        private long joinId;
        /**
         * A string, so this class does no time arithmetic or unit conversion on it.
         */
        private String residueTime;
        private String userName;
        private String logoUrl;
        private int joinNum;

        public long getJoinId() {
            return joinId;
        }

        public void setJoinId(long joinId) {
            this.joinId = joinId;
        }

        public String getResidueTime() {
            return residueTime;
        }

        public void setResidueTime(String residueTime) {
            this.residueTime = residueTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }
    }

    /**
     * One common attr entry of the group deal detail: attrName and attrValue.
     */
    public static class CommonAttrBean {
        /**
         * Both parts are free text; two entries with the same attrName are both kept.
         */
        private String attrName;
        private String attrValue;

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }

    /**
     * One sku image list entry of the group deal detail: imageUrl and originalUrl.
     */
    public static class SkuImageListBean {
        /**
         * imageUrl and originalUrl are independent strings; one may be set while the other stays
         * null.
         */
        private String imageUrl;
        private String originalUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getOriginalUrl() {
            return originalUrl;
        }

        public void setOriginalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
        }
    }

    /**
     * One sku attr entry of the group deal detail: valueList, attrName and attrId.
     */
    public static class SkuAttrBean {
        /**
         * Holds this attribute's values; the getter returns the stored list, so edits through it
         * change this attribute.
         */
        private List<SkuAttrBean.ValueListBean> valueList;
        private String attrName;
        /**
         * attrId is an int, while each value's attrValueId is a String, so the two kinds of id are
         * held in different types.
         */
        private int attrId;

        public List<SkuAttrBean.ValueListBean> getValueList() {
            return valueList;
        }

        public void setValueList(List<SkuAttrBean.ValueListBean> valueList) {
            this.valueList = valueList;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public int getAttrId() {
            return attrId;
        }

        public void setAttrId(int attrId) {
            this.attrId = attrId;
        }

        /**
         * One value list entry of the sku attr: attrValue and attrValueId.
         */
        public static class ValueListBean {
            private String attrValue;
            /**
             * Held as text; this class does not parse it or tie it to saleAttrValueIds in
             * SkuInfoListBean.
             */
            private String attrValueId;

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            public String getAttrValueId() {
                return attrValueId;
            }

            public void setAttrValueId(String attrValueId) {
                this.attrValueId = attrValueId;
            }
        }
    }

    /**
     * One activity goods info entry of the group deal detail: activityPrice, originalPrice,
     * peopleMinNum, buyNum, skuStock and timeLimit.
     */
    public static class ActivityGoodsInfoBean {
        /**
         * Both prices are strings and peopleMinNum is an int; nothing checks that the activity
         * price is below the original price or that the minimum is positive.
         */
        private String activityPrice;
        private String originalPrice;
        private int peopleMinNum;
        /**
         * Text, unlike the int counts next to it, so summing or comparing it needs parsing first.
         */
        private String buyNum;
        private int skuStock;
        /**
         * A plain int with no unit attached in this class; unset it reads 0.
         */
        private int timeLimit;

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getPeopleMinNum() {
            return peopleMinNum;
        }

        public void setPeopleMinNum(int peopleMinNum) {
            this.peopleMinNum = peopleMinNum;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public int getSkuStock() {
            return skuStock;
        }

        public void setSkuStock(int skuStock) {
            this.skuStock = skuStock;
        }

        public int getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(int timeLimit) {
            this.timeLimit = timeLimit;
        }
    }
}
