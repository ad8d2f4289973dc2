package com.garterex.oa.im.imenum;

/**
 * Group kinds, which are also the first letter of a group's id: G a company group, P a personal
 * group, D a department group.
 */
public enum GroupChatEnum {
    G, P, D
}
