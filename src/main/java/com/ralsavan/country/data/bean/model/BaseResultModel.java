package com.ralsavan.country.data.bean.model;

/**
 * Plain code-and-message result of an operation, as the repositories hand it to the presenters.
 */
public class BaseResultModel {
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
