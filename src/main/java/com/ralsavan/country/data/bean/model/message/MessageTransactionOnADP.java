/*
 * Event that carries the asset password state from poster to subscribers. The poster builds it
 * with newMessagePasswordSet. A subscriber first tests an incoming object with isCurrentType, then
 * casts it with transformToCurrentType.
 */
package com.ralsavan.country.data.bean.model.message;

/**
 * Asset (transaction) password event: isTransactionPwSet is 1 once a password was set, with the
 * mobile and password it was set for.
 */
public class MessageTransactionOnADP {
    /**
     * Stays 0 on an instance made with the default constructor; within this class, only
     * newMessagePasswordSet sets it, and it sets 1.
     */
    private int isTransactionPwSet;
    private String mobile;
    private String password;

    public int getIsTransactionPwSet() {
        return isTransactionPwSet;
    }

    public void setIsTransactionPwSet(int isTransactionPwSet) {
        this.isTransactionPwSet = isTransactionPwSet;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * A null argument gives false, because instanceof never matches null.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageTransactionOnADP;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageTransactionOnADP transformToCurrentType(Object o) {
        return (MessageTransactionOnADP) o;
    }

    public static MessageTransactionOnADP newMessagePasswordSet(String mobile, String password) {
        MessageTransactionOnADP message = new MessageTransactionOnADP();
        // The flag is always 1 here, whatever mobile and password hold, including null.
        message.setIsTransactionPwSet(1);
        message.setMobile(mobile);
        message.setPassword(password);
        return message;
    }
}
