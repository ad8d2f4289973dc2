package com.ralsavan.country.data.bean.model.message;

/**
 * Event message (subscribe option) carrying what its poster sets for its subscribers:
 * subscribeOption.
 */
public class MessageSubscribeOption {
    public int subscribeOption;

    public int getSubscribeOption() {
        return subscribeOption;
    }

    public void setSubscribeOption(int subscribeOption) {
        this.subscribeOption = subscribeOption;
    }

    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageSubscribeOption;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageSubscribeOption transformToCurrentType(Object o) {
        return (MessageSubscribeOption) o;
    }
}
