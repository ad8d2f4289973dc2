/*
 * Carries the sign-up fields a client fills in, so a JSON library can turn them into the request
 * body. It does no checking of its own, so an unset mobile or name stays null.
 */
package com.ralsavan.country.data.bean.entity;

/**
 * Request body for register post; field names are the JSON names: mobile, needPwd, firstName and
 * lastName.
 */
public class RegisterPostBean {
    private String mobile;
    /**
     * Primitive, so a body built without setNeedPwd carries false rather than leaving the flag
     * out.
     */
    private boolean needPwd;
    private String firstName;
    private String lastName;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean getNeedPwd() {
        return needPwd;
    }

    public void setNeedPwd(boolean needPwd) {
        this.needPwd = needPwd;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
