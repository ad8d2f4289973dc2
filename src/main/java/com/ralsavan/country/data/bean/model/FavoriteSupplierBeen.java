/*
 * Stores one favourite supplier: a long userId, a companyName string that stays null until set,
 * and an isSelect flag that starts false and changes only through setSelect.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The favorite supplier as Gson reads and writes it: isSelect, userId and companyName.
 */
public class FavoriteSupplierBeen {
    private boolean isSelect;
    private long userId;
    private String companyName;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
