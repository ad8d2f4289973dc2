package com.ralsavan.country.data.bean.model;

/**
 * The shop cart success as Gson reads and writes it: code and cartNum.
 */
public class ShopCartSuccessBeen {
    private int code;
    private int cartNum;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }
}
