package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class ShopWheelPicsFloorsInfoBean {
    private DataListBean dataList;

    public DataListBean getDataList() {
        return dataList;
    }

    public void setDataList(DataListBean dataList) {
        this.dataList = dataList;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class DataListBean {
        private String storeGallery;

        public String getStoreGallery() {
            return storeGallery;
        }

        public void setStoreGallery(String storeGallery) {
            this.storeGallery = storeGallery;
        }
    }
}
