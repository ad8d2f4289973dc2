package com.ralsavan.country.data.bean.model.message;

/**
 * Home page shop-banner event; msg names the action its subscriber takes (MSG_MORE opens the
 * nearby store list).
 */
public class MessageShopBanner {

    public static final int MSG_MORE = 1029;

    public int msg;

    public MessageShopBanner(int msg) {
        this.msg = msg;
    }

    public static MessageShopBanner newMsgMore() {
        return new MessageShopBanner(MSG_MORE);
    }
}
