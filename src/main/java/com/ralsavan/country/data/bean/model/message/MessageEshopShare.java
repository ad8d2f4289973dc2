/*
 * Holds the logo, name and domain name of an e-shop for sharing. The constructor sets all three
 * together, and each can be replaced through its setter.
 */
package com.ralsavan.country.data.bean.model.message;

public class MessageEshopShare {

    private String eshopLogo;
    private String eshopName;
    private String domainName;

    /**
     * Stores the three strings as given, without checking for null.
     */
    public MessageEshopShare(String eshopLogo, String eshopName, String domainName) {
        this.eshopLogo = eshopLogo;
        this.eshopName = eshopName;
        this.domainName = domainName;
    }

    public String getEshopLogo() {
        return eshopLogo;
    }

    public void setEshopLogo(String eshopLogo) {
        this.eshopLogo = eshopLogo;
    }

    public String getEshopName() {
        return eshopName;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }
}
