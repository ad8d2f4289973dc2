package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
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
