package com.ralsavan.country.data.bean.model;

/**
 * The pickup place as Gson reads and writes it: address.
 */
public class PickupPlaceBean {
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
