/*
 * Carries a result code and a list of activity entries, each with a long id, an activity code and
 * two name strings. Getters and setters store and return the same references, so a caller that
 * changes the returned list changes this object's list.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for user activity info as Gson reads it: data and code.
 */
public class UserActivityInfoResultBean {
    /**
     * This stays null until setData runs. setData keeps the passed list itself, not a copy, and
     * getData returns that same instance.
     */
    private List<DataBean> data;
    /**
     * This starts at 0 until setCode runs.
     */
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * One data entry of the user activity info result: activityNameEn, activityNameZh, id and
     * activityCode.
     */
    public static class DataBean {
        private String activityNameEn;
        private String activityNameZh;
        /**
         * The id is a long, so values above the int range keep their full value.
         */
        private long id;
        private String activityCode;

        public String getActivityNameEn() {
            return activityNameEn;
        }

        public void setActivityNameEn(String activityNameEn) {
            this.activityNameEn = activityNameEn;
        }

        public String getActivityNameZh() {
            return activityNameZh;
        }

        public void setActivityNameZh(String activityNameZh) {
            this.activityNameZh = activityNameZh;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getActivityCode() {
            return activityCode;
        }

        public void setActivityCode(String activityCode) {
            this.activityCode = activityCode;
        }
    }
}
