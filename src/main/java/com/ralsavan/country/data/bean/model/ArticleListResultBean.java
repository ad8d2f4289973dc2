/*
 * Holds a numeric code and a list of article summaries, each with a title, abstract text, an image
 * reference and an int id, through plain accessors. The list is null until set and is returned by
 * reference, so callers that display it should check for null and cannot rely on getting a copy.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for article list as Gson reads it: code and articleList.
 */
public class ArticleListResultBean {
    private int code;
    private List<ArticleListBean> articleList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleListBean> articleList) {
        this.articleList = articleList;
    }

    /**
     * One article list entry of the article list result: title, abstracts, middleImg and id.
     */
    public static class ArticleListBean {
        private String title;
        private String abstracts;
        private String middleImg;
        /**
         * id is an int and stays 0 when it was never set, so 0 cannot be told apart from a missing
         * id.
         */
        private int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAbstracts() {
            return abstracts;
        }

        public void setAbstracts(String abstracts) {
            this.abstracts = abstracts;
        }

        public String getMiddleImg() {
            return middleImg;
        }

        public void setMiddleImg(String middleImg) {
            this.middleImg = middleImg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
