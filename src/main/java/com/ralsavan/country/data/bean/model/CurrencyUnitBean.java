package com.ralsavan.country.data.bean.model;

/**
 * The currency unit as Gson reads and writes it: itemName.
 */
public class CurrencyUnitBean {
    private String itemName;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
