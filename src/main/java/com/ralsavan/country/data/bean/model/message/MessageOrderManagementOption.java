package com.ralsavan.country.data.bean.model.message;

/**
 * Event message (order management option) carrying what its poster sets for its subscribers:
 * orderMgOption.
 */
public class MessageOrderManagementOption {
    public int orderMgOption;

    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageOrderManagementOption;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageOrderManagementOption transformToCurrentType(Object o) {
        return (MessageOrderManagementOption) o;
    }
}
