package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class MyContactsListBean {
    private List<ContactsBean> contacts;

    public List<ContactsBean> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsBean> contacts) {
        this.contacts = contacts;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class ContactsBean {

    }
}
