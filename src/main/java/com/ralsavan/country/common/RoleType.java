package com.ralsavan.country.common;

/**
 * Role of the user an order list is asked for (roleType sent to the server): 0 the buyer, as the
 * order management data source sends it (1 there is the seller), 2 the AMP.
 */
public enum RoleType {
    BUYER(0),
    AMPER(2);

    private final int roleType;

    RoleType(int roleType) {
        this.roleType = roleType;
    }

    public int getRoleType() {
        return roleType;
    }
}
