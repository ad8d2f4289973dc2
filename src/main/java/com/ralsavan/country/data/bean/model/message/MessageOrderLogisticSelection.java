package com.ralsavan.country.data.bean.model.message;

/**
 * Event message (order logistic selection) carrying what its poster sets for its subscribers:
 * selectionOption, key and logisticsFee.
 */
public class MessageOrderLogisticSelection {
    public int selectionOption;
    public String key;
    public int logisticsFee;

    public int getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(int logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageOrderLogisticSelection;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageOrderLogisticSelection transformToCurrentType(Object o) {
        return (MessageOrderLogisticSelection) o;
    }
}
