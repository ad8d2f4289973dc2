package com.ralsavan.country.data.bean.model;

/**
 * The category other children as Gson reads and writes it: categoryNameEn and id.
 */
public class CategoryOtherChildrenBean {
    private String categoryNameEn;
    private String id;

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
