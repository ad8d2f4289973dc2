package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The ralsavan contact bill loop as Gson reads and writes it: contacts.
 */
public class RalsavanContactBillLoopBean {
    private List<ContactsEntity> contacts;

    public List<ContactsEntity> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsEntity> contacts) {
        this.contacts = contacts;
    }

    /**
     * One contacts entry of the ralsavan contact bill loop: contactsUserName, mobile and
     * contactsUserId.
     */
    public static class ContactsEntity {
        private String contactsUserName;
        private String mobile;
        private String contactsUserId;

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

        public String getContactsUserId() {
            return contactsUserId;
        }

        public void setContactsUserId(String contactsUserId) {
            this.contactsUserId = contactsUserId;
        }
    }
}
