package com.ralsavan.country.data.bean.model;

import java.io.Serializable;

/**
 * The bill composite as Gson reads and writes it: mobile, id and userName.
 */
public class BillCompositeBean implements Serializable {
    private String mobile;
    private String id;
    private String userName;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
