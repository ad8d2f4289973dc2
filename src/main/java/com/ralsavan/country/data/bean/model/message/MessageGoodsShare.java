/*
 * Holds the id, name and cover picture of a product to share; the constructor sets all three, and
 * each setter can replace one of them.
 */
package com.ralsavan.country.data.bean.model.message;

/**
 * Asks the main screen to share a product: its id, name and cover picture.
 */
public class MessageGoodsShare {

    /**
     * A long here, while DataListBean keeps goodsId as a String, so a value taken from there must
     * be converted first.
     */
    private long goodsId;
    private String goodsName;
    private String coverUrl;

    public MessageGoodsShare(long goodsId, String goodsName, String coverUrl) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.coverUrl = coverUrl;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
