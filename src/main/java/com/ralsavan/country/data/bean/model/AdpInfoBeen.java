package com.ralsavan.country.data.bean.model;

/**
 * The adp info as Gson reads and writes it: code, isADP and categoryIds.
 */
public class AdpInfoBeen {
    private int code;
    private int isADP;
    private String categoryIds;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getIsADP() {
        return isADP;
    }

    public void setIsADP(int isADP) {
        this.isADP = isADP;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }
}
