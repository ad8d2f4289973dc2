package com.ralsavan.country.data.bean.model;

/**
 * The shop cart been2 as Gson reads and writes it: cartCount.
 */
public class ShopCartBeen2 {
    private String cartCount;

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }
}
