package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class AMPTrendsResultBean {
    private List<Object> benefitList;

    public List<Object> getBenefitList() {
        return benefitList;
    }

    public void setBenefitList(List<Object> benefitList) {
        this.benefitList = benefitList;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class BenefitListBean {
        private String userName;
        private String benefitName;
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
