/*
 * Holds per-status order counts as seven ints with getters and setters. Nothing here derives one
 * count from another, so allCount is whatever value was set, not a computed sum of the rest.
 */
package com.ralsavan.country.data.bean.entity;

/**
 * The order list all state count as Gson reads and writes it: allCount, cancelledCount,
 * completedCount, confirmingCount, notDeliverCount and 2 more.
 */
public class OrderListAllStateCountEntity {
    /**
     * Ints, so a count never set reads 0, and every count is bounded by the int range.
     */
    private int allCount;
    private int cancelledCount;
    private int completedCount;
    private int confirmingCount;
    private int notDeliverCount;
    /**
     * Stored apart from notDeliverCount, confirmingCount and notPaidCount, and no relation among
     * them is enforced here.
     */
    private int uncompletedCount;
    private int notPaidCount;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getCancelledCount() {
        return cancelledCount;
    }

    public void setCancelledCount(int cancelledCount) {
        this.cancelledCount = cancelledCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public int getConfirmingCount() {
        return confirmingCount;
    }

    public void setConfirmingCount(int confirmingCount) {
        this.confirmingCount = confirmingCount;
    }

    public int getNotDeliverCount() {
        return notDeliverCount;
    }

    public void setNotDeliverCount(int notDeliverCount) {
        this.notDeliverCount = notDeliverCount;
    }

    public int getUncompletedCount() {
        return uncompletedCount;
    }

    public void setUncompletedCount(int uncompletedCount) {
        this.uncompletedCount = uncompletedCount;
    }

    public int getNotPaidCount() {
        return notPaidCount;
    }

    public void setNotPaidCount(int notPaidCount) {
        this.notPaidCount = notPaidCount;
    }
}
