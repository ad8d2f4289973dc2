/*
 * Carries everything known about one supplier in a single mutable object. It holds a status code
 * and message, the shop, the company behind it, ad images, four product lists, coupons, a
 * red-packet flag and two rush-buy entries. The shop, company, ad and product records are static
 * nested classes, so they can be built without an outer instance. Each getter returns the stored
 * field exactly as its setter left it, with no validation or copying. Any field never set keeps
 * its Java default: null, 0 or false.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.entity.CouponEntity;

import java.util.List;

public class SupplierDetailBeen {

    /**
     * Kept as given; nothing in this class compares it to any value, and it reads 0 if never set,
     * so an unset code cannot be told apart from one set to 0.
     */
    private int code;
    private EshopEntity eshop;
    private CompanyEntity company;
    /**
     * Top-level supplier id; EshopEntity and ProductListEntity each carry their own supplierId,
     * and nothing here keeps the three equal.
     */
    private long supplierId;
    private String pageType;
    /**
     * Stored as text, not a number, so the year is never parsed or range-checked here; null if
     * unset.
     */
    private String establishedYear;
    private String message;
    /**
     * Each list field is null, not empty, until its setter runs, so callers must check for null
     * before iterating. Setters keep the caller's list reference itself, so later changes to that
     * list show through the getter.
     */
    private List<EshopAdsEntity> eshopAds;
    /**
     * This list and the three below share ProductListEntity but are separate references; one
     * product may appear in several of them, and nothing removes duplicates.
     */
    private List<ProductListEntity> productList;
    private List<ProductListEntity> hotSaleProducts;
    private List<ProductListEntity> wholesaleProducts;
    private List<ProductListEntity> newProducts;
    /**
     * Coupons are the only records here typed from the entity package; shop, company, ad and
     * product records are nested below.
     */
    private List<CouponEntity> couponList;
    /**
     * Primitive, so it reads false whenever it was never set.
     */
    private boolean showRedPacket;//是否显示红包引导领取
    /**
     * Public as well as wrapped by a getter and setter, so code may read or replace it directly;
     * both routes reach the same field.
     */
    public RushBuyHomeResultBean.FirstRushBuyBean firstUpcomingRushBuy;// 即将抢购的第一个商品
    /**
     * Held apart from the upcoming entry; either, both or neither may be null, and nothing here
     * checks that they differ.
     */
    public RushBuyHomeResultBean.FirstRushBuyBean firstOngoingRushBuy;// 正在进行中的抢购商品

    public List<ProductListEntity> getHotSaleProducts() {
        return hotSaleProducts;
    }

    public void setHotSaleProducts(List<ProductListEntity> hotSaleProducts) {
        this.hotSaleProducts = hotSaleProducts;
    }

    public List<ProductListEntity> getWholesaleProducts() {
        return wholesaleProducts;
    }

    public void setWholesaleProducts(List<ProductListEntity> wholesaleProducts) {
        this.wholesaleProducts = wholesaleProducts;
    }

    public List<ProductListEntity> getNewProducts() {
        return newProducts;
    }

    public void setNewProducts(List<ProductListEntity> newProducts) {
        this.newProducts = newProducts;
    }

    public RushBuyHomeResultBean.FirstRushBuyBean getFirstUpcomingRushBuy() {
        return firstUpcomingRushBuy;
    }

    public void setFirstUpcomingRushBuy(RushBuyHomeResultBean.FirstRushBuyBean firstUpcomingRushBuy) {
        this.firstUpcomingRushBuy = firstUpcomingRushBuy;
    }

    public RushBuyHomeResultBean.FirstRushBuyBean getFirstOngoingRushBuy() {
        return firstOngoingRushBuy;
    }

    public void setFirstOngoingRushBuy(RushBuyHomeResultBean.FirstRushBuyBean firstOngoingRushBuy) {
        this.firstOngoingRushBuy = firstOngoingRushBuy;
    }

    public List<CouponEntity> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponEntity> couponList) {
        this.couponList = couponList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCompany(CompanyEntity company) {
        this.company = company;
    }

    public void setEshop(EshopEntity eshop) {
        this.eshop = eshop;
    }

    public void setEstablishedYear(String establishedYear) {
        this.establishedYear = establishedYear;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public void setEshopAds(List<EshopAdsEntity> eshopAds) {
        this.eshopAds = eshopAds;
    }

    public void setProductList(List<ProductListEntity> productList) {
        this.productList = productList;
    }

    public int getCode() {
        return code;
    }

    public boolean isShowRedPacket() {
        return showRedPacket;
    }

    public void setShowRedPacket(boolean showRedPacket) {
        this.showRedPacket = showRedPacket;
    }

    public CompanyEntity getCompany() {
        return company;
    }

    public EshopEntity getEshop() {
        return eshop;
    }

    public String getEstablishedYear() {
        return establishedYear;
    }

    public String getMessage() {
        return message;
    }

    public String getPageType() {
        return pageType;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public List<EshopAdsEntity> getEshopAds() {
        return eshopAds;
    }

    public List<ProductListEntity> getProductList() {
        return productList;
    }

    /**
     * Shop record; its int id differs in type from the long supplierId it also stores.
     */
    public static class EshopEntity {

        private int id;
        private String eshopName;
        private String eshopLogo;
        /**
         * qrCodeUrl and qrCodeUrlShort are independent strings; setting one never updates the
         * other, so both need setting when they should match.
         */
        private String qrCodeUrl;
        private String domainName;
        private String qrCodeUrlShort;
        private long supplierId;

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public void setEshopLogo(String eshopLogo) {
            this.eshopLogo = eshopLogo;
        }

        public void setEshopName(String eshopName) {
            this.eshopName = eshopName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public void setQrCodeUrlShort(String qrCodeUrlShort) {
            this.qrCodeUrlShort = qrCodeUrlShort;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getEshopLogo() {
            return eshopLogo;
        }

        public String getEshopName() {
            return eshopName;
        }

        public int getId() {
            return id;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public String getQrCodeUrlShort() {
            return qrCodeUrlShort;
        }

        public long getSupplierId() {
            return supplierId;
        }
    }

    /**
     * Company record whose flags are plain ints rather than booleans.
     */
    public static class CompanyEntity {

        private long userId;
        private String companyName;
        /**
         * companyMobile and mobilePrefix are kept apart; nothing here joins them into one number.
         */
        private String companyMobile;
        private String mobilePrefix;
        private String postCode;
        private String bizPlace;
        /**
         * A single String; this class never splits or parses it into separate ids.
         */
        private String categoryIds;
        /**
         * auditStatus, auditType and isEnabled accept any int, with no constants or range checks
         * here, and read 0 when unset.
         */
        private int auditStatus;
        private int auditType;
        private int isEnabled;
        private String userName;

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuditType(int auditType) {
            this.auditType = auditType;
        }

        public void setBizPlace(String bizPlace) {
            this.bizPlace = bizPlace;
        }

        public void setCategoryIds(String categoryIds) {
            this.categoryIds = categoryIds;
        }

        public void setCompanyMobile(String companyMobile) {
            this.companyMobile = companyMobile;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setMobilePrefix(String mobilePrefix) {
            this.mobilePrefix = mobilePrefix;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getAuditType() {
            return auditType;
        }

        public String getBizPlace() {
            return bizPlace;
        }

        public String getCategoryIds() {
            return categoryIds;
        }

        public String getCompanyMobile() {
            return companyMobile;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getIsEnabled() {
            return isEnabled;
        }

        public String getMobilePrefix() {
            return mobilePrefix;
        }

        public String getPostCode() {
            return postCode;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * Ad record; eshopId is an int, the same type as EshopEntity.id, though nothing here links the
     * two.
     */
    public static class EshopAdsEntity {

        private int id;
        private int eshopId;
        private String adImgUrl;
        /**
         * Like the company flags, adType accepts any int and reads 0 when unset.
         */
        private int adType;

        public void setAdImgUrl(String adImgUrl) {
            this.adImgUrl = adImgUrl;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public void setEshopId(int eshopId) {
            this.eshopId = eshopId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAdImgUrl() {
            return adImgUrl;
        }

        public int getAdType() {
            return adType;
        }

        public int getEshopId() {
            return eshopId;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Product record used by all four product lists of the outer class.
     */
    public static class ProductListEntity {

        /**
         * goodsId is text while categoryId and supplierId are longs, so the ids in this record do
         * not share one type.
         */
        private String goodsId;
        private String goodsName;
        private String formattedGoodsName;
        private String coverUrl;
        /**
         * discount and isDiscount are set separately; nothing checks that they agree.
         */
        private int discount;
        /**
         * goodsPrice is a String while minPrice is a double; neither is derived from the other, so
         * changing one leaves the other as it was.
         */
        private String goodsPrice;
        private int isDiscount;
        private int isProvideSample;
        /**
         * Not checked for being positive; unset it reads 0.
         */
        private int minOrderNum;
        private String productUnit;
        private String transaction;
        private long categoryId;
        /**
         * productFeature, gallerys and goodsModel are typed Object, so they accept any value and
         * callers must check the runtime type before casting.
         */
        private Object productFeature;
        private Object gallerys;
        private int wholesaleDiscount;// 批发折扣
        private int isSellOnCredit;
        private int goodsStock;// 库存
        private Object goodsModel;// 产品型号
        private String eshopName;// 所属店铺
        private long supplierId;// 商家id
        private String address;// 店铺地址
        private int eshopType;// 店铺类型
        private int priceType;// 价格类型
        /**
         * Its boolean getter is isAdpIsContainCat, the field name with an is prefix added.
         */
        private boolean adpIsContainCat;// 是否是分类下搜索
        /**
         * A double, so the stored price can carry binary rounding; for example, 0.1 is held only
         * approximately.
         */
        private double minPrice;// 最小阶梯标准价格

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setFormattedGoodsName(String formattedGoodsName) {
            this.formattedGoodsName = formattedGoodsName;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public void setIsProvideSample(int isProvideSample) {
            this.isProvideSample = isProvideSample;
        }

        public void setMinOrderNum(int minOrderNum) {
            this.minOrderNum = minOrderNum;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public void setTransaction(String transaction) {
            this.transaction = transaction;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getDiscount() {
            return discount;
        }

        public String getFormattedGoodsName() {
            return formattedGoodsName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public int getIsProvideSample() {
            return isProvideSample;
        }

        public int getMinOrderNum() {
            return minOrderNum;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public String getTransaction() {
            return transaction;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public Object getProductFeature() {
            return productFeature;
        }

        public void setProductFeature(Object productFeature) {
            this.productFeature = productFeature;
        }

        public Object getGallerys() {
            return gallerys;
        }

        public void setGallerys(Object gallerys) {
            this.gallerys = gallerys;
        }

        public int getWholesaleDiscount() {
            return wholesaleDiscount;
        }

        public void setWholesaleDiscount(int wholesaleDiscount) {
            this.wholesaleDiscount = wholesaleDiscount;
        }

        public int getIsSellOnCredit() {
            return isSellOnCredit;
        }

        public void setIsSellOnCredit(int isSellOnCredit) {
            this.isSellOnCredit = isSellOnCredit;
        }

        public int getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(int goodsStock) {
            this.goodsStock = goodsStock;
        }

        public Object getGoodsModel() {
            return goodsModel;
        }

        public void setGoodsModel(Object goodsModel) {
            this.goodsModel = goodsModel;
        }

        public String getEshopName() {
            return eshopName;
        }

        public void setEshopName(String eshopName) {
            this.eshopName = eshopName;
        }

        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getEshopType() {
            return eshopType;
        }

        public void setEshopType(int eshopType) {
            this.eshopType = eshopType;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public boolean isAdpIsContainCat() {
            return adpIsContainCat;
        }

        public void setAdpIsContainCat(boolean adpIsContainCat) {
            this.adpIsContainCat = adpIsContainCat;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }
    }

}
