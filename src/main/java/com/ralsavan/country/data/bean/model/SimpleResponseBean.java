package com.ralsavan.country.data.bean.model;

/**
 * The simple response as Gson reads and writes it: code and message.
 */
public class SimpleResponseBean {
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
