package com.garterex.oa.im.improvider;

import java.io.Serializable;

/**
 * A chat group the user belongs to: id (its first letter is the GroupChatEnum kind), name, kind,
 * the domain its messages are addressed with, and whether it is still available.
 */
public class MyGroup implements Serializable {

    private String groupId;
    private String name;
    private String type;
    private String domain;
    private boolean available = true;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
