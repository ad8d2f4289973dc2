package com.ralsavan.country.data.bean.model;

/**
 * The check group deal enable as Gson reads and writes it: code and isAllow.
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
