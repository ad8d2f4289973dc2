package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.entity.UserQueryInfoEntity;

/**
 * Server answer for user query info as Gson reads it: code, data and message.
 */
public class UserQueryInfoResultEntity {
    private int code;
    private UserQueryInfoEntity data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserQueryInfoEntity getData() {
        return data;
    }

    public void setData(UserQueryInfoEntity data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
