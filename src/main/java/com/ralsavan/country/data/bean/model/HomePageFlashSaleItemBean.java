package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * The flash-sale strip of the old home page: the rush-buy items it shows.
 */
public class HomePageFlashSaleItemBean {
    private List<RushBuyBean> flashSaleItems;

    public HomePageFlashSaleItemBean(List<RushBuyBean> flashSaleItems) {
        this.flashSaleItems = flashSaleItems;
    }

    public List<RushBuyBean> getFlashSaleItems() {
        return flashSaleItems;
    }

    public void setFlashSaleItems(List<RushBuyBean> flashSaleItems) {
        this.flashSaleItems = flashSaleItems;
    }
}
