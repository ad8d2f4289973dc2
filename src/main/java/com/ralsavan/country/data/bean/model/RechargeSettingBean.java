/*
 * Holds a status code, a message and one SettingBean of recharge limits and switches. The fields
 * are plain storage: no method here validates a range or turns a flag into a boolean, so the rules
 * for using them are left to the callers.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The recharge setting as Gson reads and writes it: code, message and wrs.
 */
public class RechargeSettingBean {
    private int code;
    private String message;
    /**
     * This is null until set, so getWrs returns null then, and callers should check it before
     * reading any limit.
     */
    private SettingBean wrs;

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

    public SettingBean getWrs() {
        return wrs;
    }

    public void setWrs(SettingBean wrs) {
        this.wrs = wrs;
    }

    /**
     * One setting entry of the recharge setting: rate, isEnabled, minAmount, maxAmount,
     * isCanRecharge and 3 more.
     */
    public static class SettingBean {
        private int rate;
        /**
         * The flag is kept as an int, as isCanRecharge is, so any test must compare it with a
         * specific value; this class gives 0 or 1 no meaning.
         */
        private int isEnabled;
        /**
         * minAmount and maxAmount are independent ints, and nothing here ensures min <= max. A
         * range check should therefore test both bounds: for example, 50 passes for 10..100 but
         * fails for 100..10.
         */
        private int minAmount;
        private int maxAmount;
        private int isCanRecharge;
        private int userType;
        /**
         * period and maxNumber are Strings, unlike the numeric limits above, so a caller comparing
         * maxNumber with a count must parse it first.
         */
        private String period;
        private String maxNumber;

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }

        public int getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(int maxAmount) {
            this.maxAmount = maxAmount;
        }

        public int getIsCanRecharge() {
            return isCanRecharge;
        }

        public void setIsCanRecharge(int isCanRecharge) {
            this.isCanRecharge = isCanRecharge;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getMaxNumber() {
            return maxNumber;
        }

        public void setMaxNumber(String maxNumber) {
            this.maxNumber = maxNumber;
        }
    }
}
