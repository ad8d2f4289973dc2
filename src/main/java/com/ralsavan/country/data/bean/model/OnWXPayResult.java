/*
 * Holds a payment-start answer: a status code plus a nested group of string parameters. Gson fills
 * both levels by field name. Every value stays as the text the server sent, including the
 * timestamp.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The on WX pay result as Gson reads and writes it: code and packageParams.
 */
public class OnWXPayResult {
    /**
     * Primitive int, so an answer without a code reads as 0.
     */
    private int code;
    /**
     * Null when the answer has no packageParams object, so callers must check it before reading
     * any parameter.
     */
    private PackageParamsBean packageParams;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PackageParamsBean getPackageParams() {
        return packageParams;
    }

    public void setPackageParams(PackageParamsBean packageParams) {
        this.packageParams = packageParams;
    }

    /**
     * One package params entry of the on WX pay result: appid, partnerid, prepayid, nonce_str,
     * timestamp and 2 more.
     */
    public static class PackageParamsBean {
        /**
         * All seven values are strings, and nothing here parses or checks them; each getter
         * returns exactly what was read, or null if the key was missing.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String nonce_str;
        /**
         * Kept as text rather than a number, so it passes on unchanged.
         */
        private String timestamp;
        private String packageX;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
