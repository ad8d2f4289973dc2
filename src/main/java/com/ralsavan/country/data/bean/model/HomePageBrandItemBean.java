/*
 * Wraps the brand list of an AdsWheelPicsFloorsInfoBean so it can be carried as one item. The
 * constructor takes the list, and the setter can swap it.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The brand strip of the old home page.
 */
public class HomePageBrandItemBean {
    private List<AdsWheelPicsFloorsInfoBean.BrandsBean> brandsBeanList;

    public HomePageBrandItemBean(List<AdsWheelPicsFloorsInfoBean.BrandsBean> brandsBeanList) {
        this.brandsBeanList = brandsBeanList;
    }

    public List<AdsWheelPicsFloorsInfoBean.BrandsBean> getBrandsBeanList() {
        return brandsBeanList;
    }

    public void setBrandsBeanList(List<AdsWheelPicsFloorsInfoBean.BrandsBean> brandsBeanList) {
        this.brandsBeanList = brandsBeanList;
    }
}
