package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class CurrentTimeModel {
    private String serverCurrentTimeMillis;

    public String getServerCurrentTimeMillis() {
        return serverCurrentTimeMillis;
    }

    public void setServerCurrentTimeMillis(String serverCurrentTimeMillis) {
        this.serverCurrentTimeMillis = serverCurrentTimeMillis;
    }
}
