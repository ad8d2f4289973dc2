package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class CategoryOtherBean {
    private String categoryNameEn;
    private int id;

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
