/*
 * Holds one reply that carries a list of credit approval records. Each record subclasses
 * BaseAdapterItem, so the parsed list can be passed to code that takes that type without being
 * copied into another class. Times and the remark stay as server text, and the list is null when
 * the data key is absent.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.List;

/**
 * Server answer for credit approval as Gson reads it: data.
 */
public class CreditApprovalResultBean {
    private List<CreditApprovalItemBean> data;

    public List<CreditApprovalItemBean> getData() {
        return data;
    }

    public void setData(List<CreditApprovalItemBean> data) {
        this.data = data;
    }

    /**
     * One credit approval item entry of the credit approval result: createTime, sellerEshopName,
     * auditRemark, creditAmount, auditTime and id.
     */
    public static class CreditApprovalItemBean extends BaseAdapterItem {
        private String createTime;
        private String sellerEshopName;
        private String auditRemark;
        /**
         * An int here, whereas the credit amounts in CreditIsAppliedResultBean are doubles, so a
         * fractional amount cannot be held in this record.
         */
        private int creditAmount;
        private String auditTime;
        /**
         * A String id, so it is compared as text rather than as a number.
         */
        private String id;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSellerEshopName() {
            return sellerEshopName;
        }

        public void setSellerEshopName(String sellerEshopName) {
            this.sellerEshopName = sellerEshopName;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public int getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(int creditAmount) {
            this.creditAmount = creditAmount;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
