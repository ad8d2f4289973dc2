package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The top wheel of the old home page: the ads it turns through.
 */
public class HomePageWheelItemBean {
    private List<AdsWheelPicsFloorsInfoBean.TopWheelAdsBean> topWheelAdsBeenList;

    public HomePageWheelItemBean(List<AdsWheelPicsFloorsInfoBean.TopWheelAdsBean> topWheelAdsBeenList) {
        this.topWheelAdsBeenList = topWheelAdsBeenList;
    }

    public List<AdsWheelPicsFloorsInfoBean.TopWheelAdsBean> getTopWheelAdsBeenList() {
        return topWheelAdsBeenList;
    }

    public void setTopWheelAdsBeenList(List<AdsWheelPicsFloorsInfoBean.TopWheelAdsBean> topWheelAdsBeenList) {
        this.topWheelAdsBeenList = topWheelAdsBeenList;
    }

    /**
     * One top wheel ads been list entry of the home page wheel item: adLogo.
     */
    public static class TopWheelAdsBeenListBean {
        private String adLogo;

        public String getAdLogo() {
            return adLogo;
        }

        public void setAdLogo(String adLogo) {
            this.adLogo = adLogo;
        }
    }
}
