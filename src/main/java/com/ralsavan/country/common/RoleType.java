package com.ralsavan.country.common;

/**
 * Role of the user an order list is asked for (roleType sent to the server).
 */
public enum RoleType {
    BUYER(1),
    AMPER(2);

    private final int roleType;

    RoleType(int roleType) {
        this.roleType = roleType;
    }

    public int getRoleType() {
        return roleType;
    }
}
