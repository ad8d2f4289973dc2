package com.ralsavan.country.data.bean.model;

/**
 * The shop cart success as Gson reads and writes it: code and cartNum.
 */
public class ShopCartSuccessBeen {
    private int code;
    private String cartNum;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCartNum() {
        return cartNum;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
    }
}
