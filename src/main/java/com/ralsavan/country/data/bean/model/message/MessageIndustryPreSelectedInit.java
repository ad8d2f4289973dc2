package com.ralsavan.country.data.bean.model.message;

/**
 * Event message (industry pre selected init) carrying what its poster sets for its subscribers.
 */
public class MessageIndustryPreSelectedInit {
    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageIndustryPreSelectedInit;
    }
}
