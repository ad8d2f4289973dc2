package com.ralsavan.country.data.bean.model.message;

/**
 * Insights list event: type 0 opens the article id.
 */
public class MessageInsightsOparate {
    public int type;
    public int id;

    public MessageInsightsOparate(int type, int id) {
        this.type = type;
        this.id = id;
    }
}
