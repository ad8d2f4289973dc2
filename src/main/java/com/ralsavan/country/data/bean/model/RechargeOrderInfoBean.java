/*
 * Holds an order result: a status code and message, an order code, an order string, and a nested
 * group of string parameters in WechatOrderInfo. Nothing here checks or converts the values, and
 * each getter returns what was last set. Object fields start as null and the int starts as 0.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The recharge order info as Gson reads and writes it: orderCode, code, message, orderInfo and
 * packageParams.
 */
public class RechargeOrderInfoBean {
    private String orderCode;
    /**
     * This is a primitive int, so it reads 0 until set, and a 0 cannot be told apart from an
     * absent value.
     */
    private int code;
    private String message;
    /**
     * orderInfo is one opaque string, separate from the structured packageParams, and this class
     * never derives one from the other.
     */
    private String orderInfo;
    /**
     * There is no initializer, so getPackageParams returns null until set; callers must check for
     * null before reading its fields.
     */
    private WechatOrderInfo packageParams;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public WechatOrderInfo getPackageParams() {
        return packageParams;
    }

    public void setPackageParams(WechatOrderInfo packageParams) {
        this.packageParams = packageParams;
    }

    /**
     * One wechat order info entry of the recharge order info: appid, partnerid, prepayid,
     * packageValue, noncestr and 2 more.
     */
    public static class WechatOrderInfo {
        /**
         * Every parameter, timestamp included, is kept as a String, so values pass through
         * unchanged. Any numeric use needs parsing, which throws NumberFormatException on
         * non-digit text.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageValue;
        private String noncestr;
        private String timestamp;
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

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
