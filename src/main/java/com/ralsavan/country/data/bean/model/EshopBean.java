package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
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
