package com.ralsavan.country.data.bean.model;

/**
 * Server answer for mail detail view as Gson reads it: code and data.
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
