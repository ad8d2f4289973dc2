package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class CategoryFirstLevelModel {
    private List<CategoryFirstLevelItemBean> dataList;

    public List<CategoryFirstLevelItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<CategoryFirstLevelItemBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class CategoryFirstLevelItemBean {
        private String categoryName;
        private String id;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
