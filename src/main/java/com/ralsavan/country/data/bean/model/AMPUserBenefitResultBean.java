/*
 * Groups a user's benefit data: a map from string keys to lists of benefit items, a list of
 * benefit types, and two totals held as text. The getters return the stored map and list
 * themselves, so a caller that edits them edits this object's data. None of the types here
 * implement Parcelable.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;
import java.util.Map;

/**
 * Server answer for AMP user benefit as Gson reads it: benefitMap, myItems, commissionTotal and
 * scoreTotal.
 */
public class AMPUserBenefitResultBean {
    /**
     * get on a key that is not present returns null, so callers that read a list by key must
     * handle null as well as an empty list.
     */
    private Map<String,List<BenefitItemBean>> benefitMap;
    private List<BenefitTypeBean> myItems;
    /**
     * Both totals are strings, not numbers, so summing or comparing them needs parsing by the
     * caller.
     */
    private String commissionTotal;
    private String scoreTotal;

    public Map<String,List<BenefitItemBean>> getBenefitMap() {
        return benefitMap;
    }

    public void setBenefitMap(Map<String,List<BenefitItemBean>> benefitMap) {
        this.benefitMap = benefitMap;
    }

    public List<BenefitTypeBean> getMyItems() {
        return myItems;
    }

    public void setMyItems(List<BenefitTypeBean> myItems) {
        this.myItems = myItems;
    }

    public String getCommissionTotal() {
        return commissionTotal;
    }

    public void setCommissionTotal(String commissionTotal) {
        this.commissionTotal = commissionTotal;
    }

    public String getScoreTotal() {
        return scoreTotal;
    }

    public void setScoreTotal(String scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    /**
     * One benefit type entry of the AMP user benefit result: benefitCode and ampBenefitType.
     */
    public static class BenefitTypeBean {
        private String benefitCode;
        private String ampBenefitType;

        public String getBenefitCode() {
            return benefitCode;
        }

        public void setBenefitCode(String benefitCode) {
            this.benefitCode = benefitCode;
        }

        public String getAmpBenefitType() {
            return ampBenefitType;
        }

        public void setAmpBenefitType(String ampBenefitType) {
            this.ampBenefitType = ampBenefitType;
        }
    }

    /**
     * One benefit item entry of the AMP user benefit result: showTitle, benefitName, amount and
     * createTime.
     */
    public static class BenefitItemBean {
        /**
         * A primitive boolean, so it reads false unless set; its getter is named getShowTitle, not
         * isShowTitle.
         */
        private boolean showTitle;
        private String benefitName;
        private String amount;
        private String createTime;

        public boolean getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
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
