/*
 * Holds a reply made of three lists (top wheel ads, industry floors and brands) plus a message and
 * a code, each with plain getters and setters. The nested entry classes hold only strings, ints
 * and a boolean. TopWheelAdsBean and IndustryFloorsBean implement Serializable, so single entries
 * of those two kinds can be passed as serialized extras, while BrandsBean and the outer class
 * cannot. The setters store lists by reference, so a list changed after setIndustryFloors shows up
 * through getIndustryFloors.
 */
package com.ralsavan.country.data.bean.model;

import java.io.Serializable;
import java.util.List;

/**
 * The ads wheel pics floors info as Gson reads and writes it: industryFloors, brands, message,
 * code and topWheelAds.
 */
public class AdsWheelPicsFloorsInfoBean {
    /**
     * Each list is null until set; callers that loop over a list must treat null apart from an
     * empty list.
     */
    private List<IndustryFloorsBean> industryFloors;
    private List<BrandsBean> brands;
    private String message;
    /**
     * code is a String here, unlike the int code of AddressToEditResultBean, so it is compared as
     * text and not as a number.
     */
    private String code;
    private List<TopWheelAdsBean> topWheelAds;

    public List<IndustryFloorsBean> getIndustryFloors() {
        return industryFloors;
    }

    public void setIndustryFloors(List<IndustryFloorsBean> industryFloors) {
        this.industryFloors = industryFloors;
    }

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandsBean> brands) {
        this.brands = brands;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<TopWheelAdsBean> getTopWheelAds() {
        return topWheelAds;
    }

    public void setTopWheelAds(List<TopWheelAdsBean> topWheelAds) {
        this.topWheelAds = topWheelAds;
    }

    /**
     * One top wheel ads entry of the ads wheel pics floors info: adAltEn, adLinkEn and adLogo.
     */
    public static class TopWheelAdsBean implements Serializable {
        /**
         * No serialVersionUID is declared, so Java serialization computes one from the class
         * shape; adding or removing a field makes entries serialized before the change unreadable
         * afterwards.
         */
        private String adAltEn;
        private String adLinkEn;
        private String adLogo;

        public String getAdAltEn() {
            return adAltEn;
        }

        public void setAdAltEn(String adAltEn) {
            this.adAltEn = adAltEn;
        }

        public String getAdLinkEn() {
            return adLinkEn;
        }

        public void setAdLinkEn(String adLinkEn) {
            this.adLinkEn = adLinkEn;
        }

        public String getAdLogo() {
            return adLogo;
        }

        public void setAdLogo(String adLogo) {
            this.adLogo = adLogo;
        }
    }

    /**
     * One industry floors entry of the ads wheel pics floors info: sortOrder, isEnabled,
     * adImageUrl, adWords, industryName and 3 more.
     */
    public static class IndustryFloorsBean implements Serializable {
        /**
         * sortOrder is only stored; nothing here sorts industryFloors by it, so ordering the
         * floors is the caller's job.
         */
        private int sortOrder;
        /**
         * isEnabled is kept as an int rather than a boolean, so callers compare it with numbers.
         */
        private int isEnabled;
        private String adImageUrl;
        private String adWords;
        private String industryName;
        /**
         * id and frontCategoryId are strings, so they are neither parsed nor range-checked here.
         */
        private String id;
        private String frontCategoryId;
        private String categoryName;

        public int getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public int getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }

        public String getAdImageUrl() {
            return adImageUrl;
        }

        public void setAdImageUrl(String adImageUrl) {
            this.adImageUrl = adImageUrl;
        }

        public String getAdWords() {
            return adWords;
        }

        public void setAdWords(String adWords) {
            this.adWords = adWords;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFrontCategoryId() {
            return frontCategoryId;
        }

        public void setFrontCategoryId(String frontCategoryId) {
            this.frontCategoryId = frontCategoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }

    /**
     * One brands entry of the ads wheel pics floors info: isEmpty, thumbLogo, brandName and
     * brandLogo.
     */
    public static class BrandsBean {
        /**
         * A brand entry whose isEmpty was never set reports false, the boolean default.
         */
        private boolean isEmpty;
        private String thumbLogo;
        private String brandName;
        private String brandLogo;

        public boolean isEmpty() {
            return isEmpty;
        }

        public void setIsEmpty(boolean isEmpty) {
            this.isEmpty = isEmpty;
        }

        public String getThumbLogo() {
            return thumbLogo;
        }

        public void setThumbLogo(String thumbLogo) {
            this.thumbLogo = thumbLogo;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }
    }
}
