/*
 * Holds one user-info reply parsed by Gson, which fills each field from the JSON key of the same
 * name; a key the reply lacks leaves code at 0 and data, message and company null.
 */
package com.ralsavan.country.data.bean.model;

/**
 * Server answer for single user info as Gson reads it: data, code, message and company.
 */
public class ParseSingleUserInfoBean {
    private UserInfoBean data;
    /**
     * Because code is a primitive int, a reply with no code key cannot be told apart from one
     * whose code is 0.
     */
    private int code;
    private String message;
    private UserCompanyInfoBean company;

    public UserInfoBean getData() {
        return data;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserCompanyInfoBean getCompany() {
        return company;
    }

    public void setCompany(UserCompanyInfoBean company) {
        this.company = company;
    }
}
