package com.ralsavan.country.data.bean.model.message;

/**
 * Event message carrying what its poster sets for its subscribers.
 */
public class MessageTransactionOnADP {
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
     * A null argument gives false.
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
}
