package com.ralsavan.country.data.bean.model;

/**
 * The category other as Gson reads and writes it: categoryNameEn and id.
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
