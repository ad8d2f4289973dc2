/*
 * Plain holder for a list of benefit entries, each with four text fields; it does not implement
 * Parcelable, unlike AMPStatusResultBean, so it cannot be written to a Parcel the way the status
 * beans are.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer for AMP trends as Gson reads it: benefitList.
 */
public class AMPTrendsResultBean {
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<BenefitListBean> benefitList;

    public List<BenefitListBean> getBenefitList() {
        return benefitList;
    }

    public void setBenefitList(List<BenefitListBean> benefitList) {
        this.benefitList = benefitList;
    }

    /**
     * One benefit list entry of the AMP trends result: userName, benefitName, amount and
     * createTime.
     */
    public static class BenefitListBean {
        private String userName;
        private String benefitName;
        /**
         * amount is kept as text, so any sum or comparison needs the caller to parse it first.
         */
        private String amount;
        private String createTime;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBenefitName() {
            return benefitName;
        }

        public void setBenefitName(String benefitName) {
            this.benefitName = benefitName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
