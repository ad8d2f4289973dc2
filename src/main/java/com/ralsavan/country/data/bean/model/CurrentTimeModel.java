package com.ralsavan.country.data.bean.model;

/**
 * The current time as Gson reads and writes it: serverCurrentTimeMillis.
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
