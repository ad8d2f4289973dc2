package com.ralsavan.country.data.bean.model;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class MailDetailViewResultBean {
    private int code;
    private MailContactBoxListItemBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MailContactBoxListItemBean getData() {
        return data;
    }

    public void setData(MailContactBoxListItemBean data) {
        this.data = data;
    }
}
