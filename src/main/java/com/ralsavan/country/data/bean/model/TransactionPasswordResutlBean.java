/*
 * Holds one transaction password check result as plain mutable fields, each with a getter and
 * setter. Nothing here validates the values or links them to one another.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The transaction password resutl as Gson reads and writes it: code, isSuccess, lockFlag,
 * errorCount, message and successful.
 */
public class TransactionPasswordResutlBean {
    private int code;
    /**
     * This boolean is separate from the String field successful. Each is set on its own, and
     * nothing here keeps the two consistent.
     */
    private boolean isSuccess;
    private int lockFlag;
    /**
     * This is plain stored state. This class never changes it by itself and never compares it with
     * lockFlag.
     */
    private int errorCount;
    private String message;
    private String successful;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(int lockFlag) {
        this.lockFlag = lockFlag;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }
}
