/*
 * Holds one quantity unit as an id plus an English and a Chinese name, with plain getters and
 * setters that store values unchecked.
 */
package com.ralsavan.country.data.bean.model;

public class QuantityUnitBean {
    private String id;
    private String unitNameEn;
    private String unitNameZh;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnitNameEn() {
        return unitNameEn;
    }

    public void setUnitNameEn(String unitNameEn) {
        this.unitNameEn = unitNameEn;
    }

    public String getUnitNameZh() {
        return unitNameZh;
    }

    public void setUnitNameZh(String unitNameZh) {
        this.unitNameZh = unitNameZh;
    }

    /**
     * Joins all three fields into one line, and any null field prints as the text null.
     */
    @Override
    public String toString() {
        return "QuantityUnitBean [id=" + id + ", unitNameEn=" + unitNameEn
                + ", unitNameZh=" + unitNameZh + "]";
    }
}
