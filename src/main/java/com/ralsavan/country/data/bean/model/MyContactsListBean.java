package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.entity.ContactsBean;
import java.util.List;

/**
 * The my contacts list as Gson reads and writes it: contacts.
 */
public class MyContactsListBean {
    private List<ContactsBean> contacts;

    public List<ContactsBean> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsBean> contacts) {
        this.contacts = contacts;
    }
}
