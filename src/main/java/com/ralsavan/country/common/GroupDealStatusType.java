package com.ralsavan.country.common;

/**
 * States of a group deal, with the names shown for them.
 */
public enum GroupDealStatusType {
    GROUP_DEAL_UPCOMING("Upcoming"),
    GROUP_DEAL_ONGOING("Ongoing"),
    GROUP_DEAL_SUCCESS("Success"),
    GROUP_DEAL_FAILED("Failed");

    private final String statusName;

    GroupDealStatusType(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }
}
