/*
 * Holds a server reply reduced to an int code and a text message, with a getter and setter for
 * each.
 */
package com.ralsavan.country.data.bean.entity;

/**
 * Plain code-and-message answer of the server.
 */
public class BaseResultEntity {
    /**
     * An int, so a code never set reads 0.
     */
    private int code;
    private String message;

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
}
