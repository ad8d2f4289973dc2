/*
 * Links an app user, given by a long id and a name, to an outside account given by an int type, a
 * String id and a name, and can be written out with Java serialization. No version id is declared,
 * so Java serialization derives one from this class's shape, and adding, removing or retyping
 * fields stops earlier serialized copies from being read back.
 */
package com.ralsavan.country.data.bean.model;

import java.io.Serializable;

/**
 * The user bind as Gson reads and writes it: outUserType, userId, userName, outUserId and
 * outUserName.
 */
public class UserBindBean implements Serializable {
    private int outUserType;
    private long userId;
    private String userName;
    /**
     * This id is a String while userId is a long, so the two ids can't be compared without
     * converting one of them.
     */
    private String outUserId;
    private String outUserName;

    public int getOutUserType() {
        return outUserType;
    }

    public void setOutUserType(int outUserType) {
        this.outUserType = outUserType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }

    public String getOutUserName() {
        return outUserName;
    }

    public void setOutUserName(String outUserName) {
        this.outUserName = outUserName;
    }
}
