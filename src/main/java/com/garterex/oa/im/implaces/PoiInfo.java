package com.garterex.oa.im.implaces;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place picked on the map or from a place search: its name, address and position.
 */
public class PoiInfo {

    private String name;
    private String address;
    private LatLng latLng;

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

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public String toString() {
        return name + " " + address;
    }
}
