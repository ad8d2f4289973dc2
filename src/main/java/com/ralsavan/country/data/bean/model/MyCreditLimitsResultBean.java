/*
 * Holds a credit limits answer as a list of per-seller entries, each an adapter row so a list can
 * show it directly. Gson fills the fields by name, and the accessors only pass the values through.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.List;

/**
 * Server answer for my credit limits as Gson reads it: data.
 */
public class MyCreditLimitsResultBean {
    /**
     * Null when the answer carries no data key, so callers should check before iterating.
     */
    private List<CreditLimitItemBean> data;

    public List<CreditLimitItemBean> getData() {
        return data;
    }

    public void setData(List<CreditLimitItemBean> data) {
        this.data = data;
    }

    /**
     * One credit limit item entry of the my credit limits result: creditAmount, availableAmount,
     * sellerEshopName and id.
     */
    public static class CreditLimitItemBean extends BaseAdapterItem {
        /**
         * Boxed Double, so an absent amount stays null instead of reading as 0.
         */
        private Double creditAmount;
        private Double availableAmount;
        private String sellerEshopName;
        private String id;

        public Double getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(Double creditAmount) {
            this.creditAmount = creditAmount;
        }

        public Double getAvailableAmount() {
            return availableAmount;
        }

        public void setAvailableAmount(Double availableAmount) {
            this.availableAmount = availableAmount;
        }

        public String getSellerEshopName() {
            return sellerEshopName;
        }

        public void setSellerEshopName(String sellerEshopName) {
            this.sellerEshopName = sellerEshopName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
