/*
 * Holds three show flags as primitive booleans. Each one is false until it is set or read as true,
 * and each has a plain accessor pair.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The home config as Gson reads and writes it: isLuckMoneyShow, isBlackShow and isChristmasShow.
 */
public class HomeConfigBean {
    private boolean isLuckMoneyShow;
    private boolean isBlackShow;
    private boolean isChristmasShow;

    /**
     * The accessors drop the field's is prefix, as in isLuckMoneyShow / setLuckMoneyShow, which is
     * the bean pairing for a boolean field whose name starts with is.
     */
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
