/*
 * Holds one selectable property of a product detail as Gson reads it. Gson matches the snake_case
 * fields key_id and key_value and the field isSelect to JSON keys of exactly those names, so
 * renaming a field breaks the mapping.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The product detail property integration as Gson reads and writes it: index, key_id, key_value
 * and isSelect.
 */
public class ProductDetailPropertyIntegrationBeen {
    private int index;
    private String key_id;
    private String key_value;
    private boolean isSelect;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getKey_id() {
        return key_id;
    }

    public void setKey_id(String key_id) {
        this.key_id = key_id;
    }

    public String getKey_value() {
        return key_value;
    }

    public void setKey_value(String key_value) {
        this.key_value = key_value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
