/*
 * Carries one flag, set by its only constructor and changeable through the setter.
 */
package com.ralsavan.country.data.bean.entity;

public class FalshSaleMessageBean {
    public FalshSaleMessageBean(boolean hasOngoing) {
        this.hasOngoing = hasOngoing;
    }

    boolean hasOngoing = false;

    public boolean isHasOngoing() {
        return hasOngoing;
    }

    public void setHasOngoing(boolean hasOngoing) {
        this.hasOngoing = hasOngoing;
    }
}
