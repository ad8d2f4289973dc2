/*
 * Carries a header of three values, a numeric code, a QR code URL and a message, with a plain
 * getter and setter for each.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The header as Gson reads and writes it: code, qrCodeUrl and message.
 */
public class HeaderBean {
    /**
     * An int, so a missing code reads as 0.
     */
    private int code;
    private String qrCodeUrl;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
