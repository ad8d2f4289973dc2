package com.ralsavan.country.data.bean.model;

/**
 * The shop cart been2 as Gson reads and writes it: cartCount.
 */
public class ShopCartBeen2 {
    private int cartCount;

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }
}
