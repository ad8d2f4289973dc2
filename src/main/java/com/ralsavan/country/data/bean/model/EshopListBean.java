/*
 * Models a nested eshop listing: the outer object holds one DataBean, which holds the list of
 * EshopsBean entries, so a caller reaches an entry through getData().getEshops().get(i). Either
 * level can be null when never set, so callers check data and eshops before walking down. The
 * classes only store values; no method validates, copies or sorts anything.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The eshop list as Gson reads and writes it: data.
 */
public class EshopListBean {
    /**
     * Null until setData runs; the outer object carries no other state.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One eshops entry of the eshop list: supplierId, eshopName, eshopLogo, eshopType, countryLogo
     * and 4 more.
     */
    public static class EshopsBean {
        /**
         * Kept as a long, unlike the int eshopType, so the id is not limited to the 32-bit range.
         */
        private long supplierId;
        private String eshopName;
        private String eshopLogo;
        /**
         * A numeric code with no mapping in this class; when never set it reads as 0.
         */
        private int eshopType;
        private String countryLogo;
        private String cityName;
        private String provinceName;
        private String countryName;
        private String categoryNames;

        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }

        public String getEshopName() {
            return eshopName;
        }

        public void setEshopName(String eshopName) {
            this.eshopName = eshopName;
        }

        public String getEshopLogo() {
            return eshopLogo;
        }

        public void setEshopLogo(String eshopLogo) {
            this.eshopLogo = eshopLogo;
        }

        public int getEshopType() {
            return eshopType;
        }

        public void setEshopType(int eshopType) {
            this.eshopType = eshopType;
        }

        public String getCountryLogo() {
            return countryLogo;
        }

        public void setCountryLogo(String countryLogo) {
            this.countryLogo = countryLogo;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCategoryNames() {
            return categoryNames;
        }

        public void setCategoryNames(String categoryNames) {
            this.categoryNames = categoryNames;
        }
    }

    /**
     * One data entry of the eshop list: eshops.
     */
    public static class DataBean {
        /**
         * The getter hands back this very list, not a copy, so edits made through it change this
         * entry; it stays null until set.
         */
        private List<EshopsBean> eshops;

        public List<EshopsBean> getEshops() {
            return eshops;
        }

        public void setEshops(List<EshopsBean> eshops) {
            this.eshops = eshops;
        }
    }
}
