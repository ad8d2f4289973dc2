/*
 * Holds a looked-up user's display data, with plain accessors and no validation. The id is a
 * primitive long, so an id that was never set reads 0, while the three strings can stay null.
 */
package com.ralsavan.country.data.bean.entity;

/**
 * The user query info as Gson reads and writes it: logoUrl, fullShowName, mobile and id.
 */
public class UserQueryInfoEntity {
    private String logoUrl;
    private String fullShowName;
    private String mobile;
    private long id;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getFullShowName() {
        return fullShowName;
    }

    public void setFullShowName(String fullShowName) {
        this.fullShowName = fullShowName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
