package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class ParseMultiCategorySearchBeen {
    private List<CategoryListBean> dataList;

    public List<CategoryListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<CategoryListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class CategoryListBean {
        private String categoryName;
        private long id;

        public CategoryListBean() {
        }
    
        public CategoryListBean(long id, String categoryName) {
            this.id = id;
            this.categoryName = categoryName;
        }
    
        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
