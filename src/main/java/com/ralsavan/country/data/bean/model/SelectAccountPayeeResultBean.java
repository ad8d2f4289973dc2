/*
 * Holds the server's reply listing payee bank accounts: a status code, a message and a list of
 * AccountListBean rows, each a flat set of bank and contact fields. Gson fills every field by name
 * and the class adds no checks, so a caller has code and message to judge the reply and must allow
 * for a null list.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for select account payee as Gson reads it: accountList, code and message.
 */
public class SelectAccountPayeeResultBean {
    /**
     * Null when the reply carries no accountList, which a caller must tell apart from an empty
     * list.
     */
    private List<AccountListBean> accountList;
    /**
     * Zero when the key is absent, since Gson leaves the primitive at its default; the class gives
     * no meaning to any code.
     */
    private int code;
    private String message;

    public List<AccountListBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<AccountListBean> accountList) {
        this.accountList = accountList;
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

    /**
     * One account list entry of the select account payee result: id, bankName, swiftCode,
     * bankAddress, contactName and 6 more.
     */
    public static class AccountListBean {
        /**
         * Ids are read as int, so the value must fit in 32 bits for Gson to parse the reply.
         */
        private int id;
        private String bankName;
        private String swiftCode;
        private String bankAddress;
        private String contactName;
        /**
         * accountNumber is a String, so leading zeros and separators survive as sent.
         */
        private String accountNumber;
        /**
         * Each prefix is a separate String from its number; nothing here joins them, so a caller
         * showing a full number must combine contactMobilePrefix with contactMobile itself.
         */
        private String contactMobilePrefix;
        private String cashierMobilePrefix;
        private String contactMobile;
        /**
         * All text fields stay null when their keys are missing.
         */
        private String contactEmail;
        private String accountName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getContactMobilePrefix() {
            return contactMobilePrefix;
        }

        public void setContactMobilePrefix(String contactMobilePrefix) {
            this.contactMobilePrefix = contactMobilePrefix;
        }

        public String getCashierMobilePrefix() {
            return cashierMobilePrefix;
        }

        public void setCashierMobilePrefix(String cashierMobilePrefix) {
            this.cashierMobilePrefix = cashierMobilePrefix;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }
    }
}
