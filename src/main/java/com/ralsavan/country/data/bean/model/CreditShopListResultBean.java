package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.io.Serializable;
import java.util.List;

/**
 * Server answer for credit shop list as Gson reads it: data.
 */
public class CreditShopListResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One data entry of the credit shop list result: eshopList.
     */
    public static class DataBean {
        private List<DataBean.ShopListItemBean> eshopList;

        public List<DataBean.ShopListItemBean> getEshopList() {
            return eshopList;
        }

        public void setEshopList(List<DataBean.ShopListItemBean> eshopList) {
            this.eshopList = eshopList;
        }

        /**
         * One shop list item entry of the data: supplierId, id, eshopLogo, eshopName,
         * eshopCreditSetting and 2 more.
         */
        public static class ShopListItemBean extends BaseAdapterItem implements Serializable {
            private long supplierId;
            private long id;
            private String eshopLogo;
            private String eshopName;
            private DataBean.ShopListItemBean.EshopCreditSettingBean eshopCreditSetting;
            private int isApplied;
            private int creditStatus;

            public long getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(long supplierId) {
                this.supplierId = supplierId;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getEshopLogo() {
                return eshopLogo;
            }

            public void setEshopLogo(String eshopLogo) {
                this.eshopLogo = eshopLogo;
            }

            public String getEshopName() {
                return eshopName;
            }

            public void setEshopName(String eshopName) {
                this.eshopName = eshopName;
            }

            public DataBean.ShopListItemBean.EshopCreditSettingBean getEshopCreditSetting() {
                return eshopCreditSetting;
            }

            public void setEshopCreditSetting(DataBean.ShopListItemBean.EshopCreditSettingBean eshopCreditSetting) {
                this.eshopCreditSetting = eshopCreditSetting;
            }

            public int getIsApplied() {
                return isApplied;
            }

            public void setIsApplied(int isApplied) {
                this.isApplied = isApplied;
            }

            public int getCreditStatus() {
                return creditStatus;
            }

            public void setCreditStatus(int creditStatus) {
                this.creditStatus = creditStatus;
            }

            /**
             * One eshop credit setting entry of the shop list item: creditSaleDays, overdueRate
             * and remark.
             */
            public static class EshopCreditSettingBean implements Serializable {
                private String creditSaleDays;
                private String overdueRate;
                private String remark;

                public String getCreditSaleDays() {
                    return creditSaleDays;
                }

                public void setCreditSaleDays(String creditSaleDays) {
                    this.creditSaleDays = creditSaleDays;
                }

                public String getOverdueRate() {
                    return overdueRate;
                }

                public void setOverdueRate(String overdueRate) {
                    this.overdueRate = overdueRate;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
