/*
 * Holds one contact as plain fields: a logo and a name as text, a mobile number as text, and a
 * numeric user id.
 */
package com.ralsavan.country.data.bean.entity;

/**
 * The contacts as Gson reads and writes it: contactsUserLogo, contactsUserName, mobile and
 * contactsUserId.
 */
public class ContactsBean {
    private String contactsUserLogo;
    private String contactsUserName;
    private String mobile;
    /**
     * A long, so a contact whose id was never set holds 0 rather than null, and callers cannot
     * tell a missing id from zero.
     */
    private long contactsUserId;

    public String getContactsUserLogo() {
        return contactsUserLogo;
    }

    public void setContactsUserLogo(String contactsUserLogo) {
        this.contactsUserLogo = contactsUserLogo;
    }

    public String getContactsUserName() {
        return contactsUserName;
    }

    public void setContactsUserName(String contactsUserName) {
        this.contactsUserName = contactsUserName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getContactsUserId() {
        return contactsUserId;
    }

    public void setContactsUserId(long contactsUserId) {
        this.contactsUserId = contactsUserId;
    }
}
