package com.ralsavan.country.data.bean.model;

/**
 * Plain answer of the server to an operation that returns no data: code (the screens treat 1 as
 * success), message, and errorCode / errorInfo when it failed.
 */
public class BaseResultBean {
    private int code;
    private String message;
    private int errorCode;
    private String errorInfo;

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

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
