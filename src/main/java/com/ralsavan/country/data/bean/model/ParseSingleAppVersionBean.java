package com.ralsavan.country.data.bean.model;

/**
 * Server answer for single app version as Gson reads it: data.
 */
public class ParseSingleAppVersionBean {
    private AppVersionBean data;

    public AppVersionBean getData() {
        return data;
    }

    public void setData(AppVersionBean data) {
        this.data = data;
    }
}
