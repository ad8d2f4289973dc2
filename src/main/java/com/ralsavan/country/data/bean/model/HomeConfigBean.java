package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class HomeConfigBean {
    private boolean isLuckMoneyShow;
    private boolean isBlackShow;
    private boolean isChristmasShow;

    public boolean isLuckMoneyShow() {
        return isLuckMoneyShow;
    }

    public void setLuckMoneyShow(boolean isLuckMoneyShow) {
        this.isLuckMoneyShow = isLuckMoneyShow;
    }

    public boolean isBlackShow() {
        return isBlackShow;
    }

    public void setBlackShow(boolean isBlackShow) {
        this.isBlackShow = isBlackShow;
    }

    public boolean isChristmasShow() {
        return isChristmasShow;
    }

    public void setChristmasShow(boolean isChristmasShow) {
        this.isChristmasShow = isChristmasShow;
    }
}
