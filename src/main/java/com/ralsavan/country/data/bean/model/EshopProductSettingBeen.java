package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class EshopProductSettingBeen {
    private EshopSettingBean eshopSetting;

    public EshopSettingBean getEshopSetting() {
        return eshopSetting;
    }

    public void setEshopSetting(EshopSettingBean eshopSetting) {
        this.eshopSetting = eshopSetting;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class EshopSettingBean {
        private String minOrderAmountForHomeDelivery;

        public String getMinOrderAmountForHomeDelivery() {
            return minOrderAmountForHomeDelivery;
        }

        public void setMinOrderAmountForHomeDelivery(String minOrderAmountForHomeDelivery) {
            this.minOrderAmountForHomeDelivery = minOrderAmountForHomeDelivery;
        }
    }
}
