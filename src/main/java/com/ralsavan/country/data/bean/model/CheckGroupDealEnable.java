package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class CheckGroupDealEnable {
    private int code;
    private String isAllow;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getIsAllow() {
        return isAllow;
    }

    public void setIsAllow(String isAllow) {
        this.isAllow = isAllow;
    }
}
