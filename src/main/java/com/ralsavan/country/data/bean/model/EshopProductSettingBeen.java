package com.ralsavan.country.data.bean.model;

/**
 * The eshop product setting as Gson reads and writes it: eshopSetting.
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
     * One eshop setting entry of the eshop product setting: minOrderAmountForHomeDelivery.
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
