package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class OrderPaymentCollectPlaceModel {
    private String name;
    private String address;
    private String contactorMobile;
    private String contactorTel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactorMobile() {
        return contactorMobile;
    }

    public void setContactorMobile(String contactorMobile) {
        this.contactorMobile = contactorMobile;
    }

    public String getContactorTel() {
        return contactorTel;
    }

    public void setContactorTel(String contactorTel) {
        this.contactorTel = contactorTel;
    }
}
