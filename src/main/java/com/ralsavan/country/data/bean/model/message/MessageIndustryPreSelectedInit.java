package com.ralsavan.country.data.bean.model.message;

/**
 * Event message carrying what its poster sets for its subscribers.
 */
public class MessageIndustryPreSelectedInit {
    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageIndustryPreSelectedInit;
    }
}
