package com.ralsavan.country.data.bean.model;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class ArticleDetailResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
