/*
 * Holds the four envelope fields. They are protected, so subclasses read them directly, and the
 * cart use case parses plain replies straight into this class with GsonUtils.
 */
package com.ralsavan.country.framework.bean;

/**
 * The common envelope of a server answer: code 1 is success; message, errorCode and errorInfo
 * explain a failure.
 */
public class BaseResultBean {

    protected int code;
    protected String message;
    protected int errorCode;
    protected String errorInfo;

    /**
     * Used when the fields are filled afterwards, through the setters or by parsing. code starts
     * at 0, not at success.
     */
    public BaseResultBean() {
    }

    public BaseResultBean(int code) {
        this.code = code;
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

    @Override
    public String toString() {
        // A null message or errorInfo prints as 'null' inside the quotes.
        return "BaseResultBean{code=" + code + ", message='" + message + "', errorCode=" + errorCode
                + ", errorInfo='" + errorInfo + "'}";
    }
}
