package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The shop wheel pics floors info as Gson reads and writes it: dataList.
 */
public class ShopWheelPicsFloorsInfoBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One data list entry of the shop wheel pics floors info: storeGallery, isEmpty, id and
     * storeName.
     */
    public static class DataListBean {
        private String storeGallery;
        private boolean isEmpty;
        private long id;
        private String storeName;

        public String getStoreGallery() {
            return storeGallery;
        }

        public void setStoreGallery(String storeGallery) {
            this.storeGallery = storeGallery;
        }

        public boolean isEmpty() {
            return isEmpty;
        }

        public void setEmpty(boolean isEmpty) {
            this.isEmpty = isEmpty;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
