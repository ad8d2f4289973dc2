package com.ralsavan.country.data.bean.model.message;

/**
 * Event message (supplier distributor option) carrying what its poster sets for its subscribers:
 * option.
 */
public class MessageSupplierDistributorOption {
    public int option;

    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageSupplierDistributorOption;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageSupplierDistributorOption transformToCurrentType(Object o) {
        return (MessageSupplierDistributorOption) o;
    }
}
