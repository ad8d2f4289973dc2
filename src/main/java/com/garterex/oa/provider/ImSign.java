package com.garterex.oa.provider;

import java.io.Serializable;

/**
 * A location to send in a chat: latitude and longitude in millionths of a degree (the int
 * attributes 13 and 11 of a location message), and a remark naming the place.
 */
public class ImSign implements Serializable {

    private int latitude;
    private int longitude;
    private String remark;

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
