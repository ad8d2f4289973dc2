package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The category first level as Gson reads and writes it: dataList.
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
     * One category first level item entry of the category first level: categoryName and id.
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
