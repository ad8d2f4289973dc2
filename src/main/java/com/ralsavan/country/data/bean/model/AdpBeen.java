/*
 * Carries a code, two flags and two category strings through plain accessors with no logic. isADP
 * is an int while isVip is a String, so callers test the two flags in different ways. categoryIds
 * and categoryNames are single strings, and any splitting into separate categories happens outside
 * this class.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The adp as Gson reads and writes it: categoryIds, isADP, isVip, code and categoryNames.
 */
public class AdpBeen {
    private String categoryIds;
    private int isADP;
    private String isVip;
    private int code;
    private String categoryNames;

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public int getIsADP() {
        return isADP;
    }

    public void setIsADP(int isADP) {
        this.isADP = isADP;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }
}
