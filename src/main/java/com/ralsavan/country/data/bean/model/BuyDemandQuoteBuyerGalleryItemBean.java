package com.ralsavan.country.data.bean.model;

/**
 * The buy demand quote buyer gallery item as Gson reads and writes it: middleImg.
 */
public class BuyDemandQuoteBuyerGalleryItemBean {
    private String middleImg;

    public String getMiddleImg() {
        return middleImg;
    }

    public void setMiddleImg(String middleImg) {
        this.middleImg = middleImg;
    }
}
