package com.ralsavan.country.data.bean.model;

/**
 * Server answer for article detail as Gson reads it: data.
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
     * One data entry of the article detail result: title and content.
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
