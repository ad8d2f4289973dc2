package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class CategoryIntegrationBeen {
    private String categoryPath;
    private String cartName;
    private String id;

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public String getCartName() {
        return cartName;
    }

    public void setCartName(String cartName) {
        this.cartName = cartName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
