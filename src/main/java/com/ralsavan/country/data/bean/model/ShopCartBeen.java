/*
 * Plain data holder for a shopping-cart list response: a result code and message, cart totals and
 * a list of DataListEntity entries. It implements no interface, so unlike the Parcelable beans it
 * cannot be passed through a Parcel. Setters and getters only store and return the given values.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**ShopCartBeen
 * function 1.购物车列表
 */
public class ShopCartBeen {
    private String message;
    private int totalNum;//购物车商品总数量
    private int priceBits;//购物车商品总价位数

    private int code;

    private List<DataListEntity> dataList;

    public int getPriceBits() {
        return priceBits;
    }

    public void setPriceBits(int priceBits) {
        this.priceBits = priceBits;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDataList(List<DataListEntity> dataList) {
        this.dataList = dataList;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getCode() {
        return code;
    }

    public List<DataListEntity> getDataList() {
        return dataList;
    }

    /**
     * dataList is printed through the list's own toString, which calls toString on each entry.
     */
    @Override
    public String toString() {
        return "ShopCartBeen{" +
                "message='" + message + '\'' +
                ", totalNum=" + totalNum +
                ", priceBits=" + priceBits +
                ", code=" + code +
                ", dataList=" + dataList +
                '}';
    }
}
