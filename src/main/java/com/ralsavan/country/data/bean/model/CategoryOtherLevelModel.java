package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The category other level as Gson reads and writes it: data.
 */
public class CategoryOtherLevelModel {
    private List<OtherLevelSecondBean> data;

    public List<OtherLevelSecondBean> getData() {
        return data;
    }

    public void setData(List<OtherLevelSecondBean> data) {
        this.data = data;
    }

    /**
     * One other level second entry of the category other level: categoryName and children.
     */
    public static class OtherLevelSecondBean {
        private String categoryName;
        private List<OtherLevelSecondBean.OtherLevelThirdBean> children;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<OtherLevelSecondBean.OtherLevelThirdBean> getChildren() {
            return children;
        }

        public void setChildren(List<OtherLevelSecondBean.OtherLevelThirdBean> children) {
            this.children = children;
        }

        /**
         * One other level third entry of the other level second: categoryName, pictureUrl and id.
         */
        public static class OtherLevelThirdBean {
            private String categoryName;
            private String pictureUrl;
            private String id;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * One children entry of the other level second.
         */
        public static class ChildrenBean {

        }
    }
}
