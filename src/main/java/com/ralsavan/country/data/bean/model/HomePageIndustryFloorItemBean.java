/*
 * Wraps the industry floor list of an AdsWheelPicsFloorsInfoBean as one item. The list is given
 * through the constructor and can be replaced by the setter.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The industry floors of the old home page.
 */
public class HomePageIndustryFloorItemBean {
    /**
     * Stores the given list reference as it is, so a null list passed in stays null.
     */
    private List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> industryFloorsBeenList;

    public HomePageIndustryFloorItemBean(List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> industryFloorsBeenList) {
        this.industryFloorsBeenList = industryFloorsBeenList;
    }

    public List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> getIndustryFloorsBeenList() {
        return industryFloorsBeenList;
    }

    public void setIndustryFloorsBeenList(List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> industryFloorsBeenList) {
        this.industryFloorsBeenList = industryFloorsBeenList;
    }
}
