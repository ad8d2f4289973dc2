package com.ralsavan.country.data.bean.model.message;

/**
 * Event message (date time selected) carrying what its poster sets for its subscribers:
 * selectedDateTime.
 */
public class MessageDateTimeSelected {
    public String selectedDateTime;

    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageDateTimeSelected;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageDateTimeSelected transformToCurrentType(Object o) {
        return (MessageDateTimeSelected) o;
    }
}
