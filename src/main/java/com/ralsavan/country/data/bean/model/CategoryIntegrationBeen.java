package com.ralsavan.country.data.bean.model;

/**
 * The category integration as Gson reads and writes it: categoryPath, cartName and id.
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
