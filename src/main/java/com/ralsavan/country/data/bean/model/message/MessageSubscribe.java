package com.ralsavan.country.data.bean.model.message;

/**
 * Home page subscription event; msg names the action its subscriber takes (MSG_MORE opens the
 * subscription list).
 */
public class MessageSubscribe {

    public static final int MSG_MORE = 31;

    public int msg;

    public MessageSubscribe(int msg) {
        this.msg = msg;
    }

    public static MessageSubscribe newMsgMore() {
        return new MessageSubscribe(MSG_MORE);
    }
}
