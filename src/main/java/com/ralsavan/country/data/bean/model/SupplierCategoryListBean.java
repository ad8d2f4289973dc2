/*
 * Gson fills this two-level category tree from a reply: a list of CategoryBean entries, each with
 * its own list of ChildListBean entries. Only the top level declares childList, so the tree as
 * declared is at most two levels deep. The classes are plain fields with accessors and hold no
 * logic.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The supplier category list as Gson reads and writes it: dataList.
 */
public class SupplierCategoryListBean {
    /**
     * Null when the reply has no dataList key, since Gson leaves absent fields unset.
     */
    private List<CategoryBean> dataList;

    public List<CategoryBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<CategoryBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One category entry of the supplier category list: childList, id and eshopCategoryName.
     */
    public static class CategoryBean {
        /**
         * Null for a category whose reply entry has no children. ChildListBean has no such list,
         * so nesting stops there.
         */
        private List<CategoryBean.ChildListBean> childList;
        /**
         * id is a String. Gson also accepts a JSON number here and stores its text.
         */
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
         * One child list entry of the category: id and eshopCategoryName.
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
