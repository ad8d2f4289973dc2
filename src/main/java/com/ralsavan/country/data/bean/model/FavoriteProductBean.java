/*
 * Stores one favourite product entry: id and minPrice are kept as strings, so no numeric parsing
 * or rounding happens here, and isSelect is a local flag that starts false.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The favorite product as Gson reads and writes it: isSelect, id, goodsName, minPrice and
 * coverUrl.
 */
public class FavoriteProductBean {
    /**
     * Flipping it with setSelect changes only this object and nothing else in the entry.
     */
    private boolean isSelect;
    private String id;
    private String goodsName;
    private String minPrice;
    private String coverUrl;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
