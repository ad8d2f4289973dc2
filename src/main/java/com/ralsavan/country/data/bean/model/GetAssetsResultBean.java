/*
 * Wraps an assets reply in one DataBean that holds three amounts, read through getData() and then
 * the DataBean getters; data is null until set, and each amount is 0 until set.
 */
package com.ralsavan.country.data.bean.model;

/**
 * Server answer for get assets as Gson reads it: data.
 */
public class GetAssetsResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One data entry of the get assets result: walletAmount, availableAmountTotal and
     * pendingRepaymentTotal.
     */
    public static class DataBean {
        /**
         * All three amounts are int, so they hold whole numbers only, with no fractional part.
         */
        private int walletAmount;
        private int availableAmountTotal;
        private int pendingRepaymentTotal;

        public int getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(int walletAmount) {
            this.walletAmount = walletAmount;
        }

        public int getAvailableAmountTotal() {
            return availableAmountTotal;
        }

        public void setAvailableAmountTotal(int availableAmountTotal) {
            this.availableAmountTotal = availableAmountTotal;
        }

        public int getPendingRepaymentTotal() {
            return pendingRepaymentTotal;
        }

        public void setPendingRepaymentTotal(int pendingRepaymentTotal) {
            this.pendingRepaymentTotal = pendingRepaymentTotal;
        }
    }
}
