package com.ralsavan.country.data.bean.model;

/**
 * The buy demand detail gallery as Gson reads and writes it: originalImg, id and middleImg.
 */
public class BuyDemandDetailGalleryBean {
    private String originalImg;
    private int id;
    private String middleImg;

    public String getOriginalImg() {
        return originalImg;
    }

    public void setOriginalImg(String originalImg) {
        this.originalImg = originalImg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMiddleImg() {
        return middleImg;
    }

    public void setMiddleImg(String middleImg) {
        this.middleImg = middleImg;
    }
}
