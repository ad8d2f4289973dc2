package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class SupplierCategoryListBean {
    private String dataList;

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class CategoryBean {
        private List<CategoryBean.ChildListBean> childList;
        private String id;
        private String eshopCategoryName;

        public List<CategoryBean.ChildListBean> getChildList() {
            return childList;
        }

        public void setChildList(List<CategoryBean.ChildListBean> childList) {
            this.childList = childList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEshopCategoryName() {
            return eshopCategoryName;
        }

        public void setEshopCategoryName(String eshopCategoryName) {
            this.eshopCategoryName = eshopCategoryName;
        }

        /**
         * Data bean read and written by Gson; field names are the JSON names.
         */
        public static class ChildListBean {
            private String id;
            private String eshopCategoryName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEshopCategoryName() {
                return eshopCategoryName;
            }

            public void setEshopCategoryName(String eshopCategoryName) {
                this.eshopCategoryName = eshopCategoryName;
            }
        }
    }
}
