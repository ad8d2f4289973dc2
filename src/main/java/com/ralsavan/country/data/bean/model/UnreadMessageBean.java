package com.ralsavan.country.data.bean.model;

/**
 * The unread message as Gson reads and writes it: code and unReadCount.
 */
public class UnreadMessageBean {
    private int code;
    private int unReadCount;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
