package com.ralsavan.country.data.bean.entity;

import java.util.List;

/**
 * The category size as Gson reads and writes it: data.
 */
public class CategorySizeEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One data entry of the category size: categoryList and categorySize.
     */
    public static class DataBean {
        private List<DataBean.CategoryListBean> categoryList;
        private int categorySize;

        public List<DataBean.CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<DataBean.CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public int getCategorySize() {
            return categorySize;
        }

        public void setCategorySize(int categorySize) {
            this.categorySize = categorySize;
        }

        /**
         * One category list entry of the data: categoryNameEn and id.
         */
        public static class CategoryListBean {
            private String categoryNameEn;
            private String id;

            public String getCategoryNameEn() {
                return categoryNameEn;
            }

            public void setCategoryNameEn(String categoryNameEn) {
                this.categoryNameEn = categoryNameEn;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
