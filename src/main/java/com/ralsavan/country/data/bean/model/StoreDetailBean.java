/*
 * Mirrors the nested JSON reply for one store's detail page: the root holds data, and data holds a
 * store record and a list of gallery images. Gson builds the whole tree through the no-arg
 * constructors and setters of the static nested classes, whose field names match the JSON keys.
 * Any level is null when the reply lacks it, so reaching a store name goes through getData() and
 * then getStore(), checking each for null. Nothing here is parcelled.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The store detail as Gson reads and writes it: data.
 */
public class StoreDetailBean {
    /**
     * Null if the reply carries no data object; every store field is reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One data entry of the store detail: store and storeGallerys.
     */
    public static class DataBean {
        private DataBean.StoreBean store;
        /**
         * Each entry carries one image address, in the order the server sent them. The list may be
         * null or empty.
         */
        private List<DataBean.StoreGallerysBean> storeGallerys;

        public DataBean.StoreBean getStore() {
            return store;
        }

        public void setStore(DataBean.StoreBean store) {
            this.store = store;
        }

        public List<DataBean.StoreGallerysBean> getStoreGallerys() {
            return storeGallerys;
        }

        public void setStoreGallerys(List<DataBean.StoreGallerysBean> storeGallerys) {
            this.storeGallerys = storeGallerys;
        }

        /**
         * One store entry of the data: id, totalCount, flashSaleCount, discountCount,
         * newArrivalCount and 7 more.
         */
        public static class StoreBean {
            /**
             * The id is an int, but the counts below are strings. They are shown as sent and must
             * be parsed before arithmetic; for example, Integer.parseInt(getTotalCount()) throws
             * NumberFormatException on a null or non-numeric value.
             */
            private int id;
            private String totalCount;
            private String flashSaleCount;
            private String discountCount;
            private String newArrivalCount;
            private String storeName;
            private String storeBusinessHours;
            private String storeAddress;
            /**
             * City, province and country come as separate strings, and any of them can be null.
             * Java string concatenation turns a null into the text "null", so a caller joining
             * them into one address line must skip nulls.
             */
            private String storeCityName;
            private String storeProvinceName;
            private String storeCountryName;
            /**
             * The phone number is kept as a string, so leading zeros or a plus sign are not lost
             * as they would be in a number type.
             */
            private String tel;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public String getFlashSaleCount() {
                return flashSaleCount;
            }

            public void setFlashSaleCount(String flashSaleCount) {
                this.flashSaleCount = flashSaleCount;
            }

            public String getDiscountCount() {
                return discountCount;
            }

            public void setDiscountCount(String discountCount) {
                this.discountCount = discountCount;
            }

            public String getNewArrivalCount() {
                return newArrivalCount;
            }

            public void setNewArrivalCount(String newArrivalCount) {
                this.newArrivalCount = newArrivalCount;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreBusinessHours() {
                return storeBusinessHours;
            }

            public void setStoreBusinessHours(String storeBusinessHours) {
                this.storeBusinessHours = storeBusinessHours;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public String getStoreCityName() {
                return storeCityName;
            }

            public void setStoreCityName(String storeCityName) {
                this.storeCityName = storeCityName;
            }

            public String getStoreProvinceName() {
                return storeProvinceName;
            }

            public void setStoreProvinceName(String storeProvinceName) {
                this.storeProvinceName = storeProvinceName;
            }

            public String getStoreCountryName() {
                return storeCountryName;
            }

            public void setStoreCountryName(String storeCountryName) {
                this.storeCountryName = storeCountryName;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }

        /**
         * One store gallerys entry of the data: originalImg.
         */
        public static class StoreGallerysBean {
            /**
             * Address of one gallery image as the server sent it; nothing here checks or rewrites
             * it.
             */
            private String originalImg;

            public String getOriginalImg() {
                return originalImg;
            }

            public void setOriginalImg(String originalImg) {
                this.originalImg = originalImg;
            }
        }
    }
}
