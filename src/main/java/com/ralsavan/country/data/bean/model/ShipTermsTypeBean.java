package com.ralsavan.country.data.bean.model;

/**
 * The ship terms type as Gson reads and writes it: itemName.
 */
public class ShipTermsTypeBean {
    private String itemName;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
