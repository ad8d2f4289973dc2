/*
 * Holds one eshop record as three plain mutable fields with matching getters and setters; nothing
 * is checked, so a field left unset reads as 0 for id and null for both strings.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The eshop as Gson reads and writes it: id, eshopDescription and eshopName.
 */
public class EshopBean {
    private long id;
    private String eshopDescription;
    private String eshopName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEshopDescription() {
        return eshopDescription;
    }

    public void setEshopDescription(String eshopDescription) {
        this.eshopDescription = eshopDescription;
    }

    public String getEshopName() {
        return eshopName;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }
}
