package com.ralsavan.country.data.bean.model;

/**
 * The current time as Gson reads and writes it: serverCurrentTimeMillis.
 */
public class CurrentTimeModel {
    private long serverCurrentTimeMillis;

    public long getServerCurrentTimeMillis() {
        return serverCurrentTimeMillis;
    }

    public void setServerCurrentTimeMillis(long serverCurrentTimeMillis) {
        this.serverCurrentTimeMillis = serverCurrentTimeMillis;
    }
}
