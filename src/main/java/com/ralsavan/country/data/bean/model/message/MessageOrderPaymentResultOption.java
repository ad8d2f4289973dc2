package com.ralsavan.country.data.bean.model.message;

/**
 * Event message (order payment result option) carrying what its poster sets for its subscribers:
 * paymentResultOption.
 */
public class MessageOrderPaymentResultOption {
    public int paymentResultOption;

    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageOrderPaymentResultOption;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageOrderPaymentResultOption transformToCurrentType(Object o) {
        return (MessageOrderPaymentResultOption) o;
    }
}
