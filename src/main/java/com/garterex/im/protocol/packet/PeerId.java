/*
 * Addresses a chat party on the wire as two strings, id then domain, written by encode and read by
 * decode. Message and MessageReceipt use it for their from and to fields. Message.encodePeer
 * writes two null strings for a missing peer, and decode turns that back into null.
 */
package com.garterex.im.protocol.packet;

import java.io.Serializable;

/**
 * The address of a chat party: a user's IM number, or a group id with the group's domain. A user
 * has an empty domain.
 */
public class PeerId implements Serializable {

    private String id;
    private String domain;

    public PeerId() {
    }

    public PeerId(String id) {
        this(id, "");
    }

    public PeerId(String id, String domain) {
        this.id = id;
        // Turning null into "" makes PeerId("7") and PeerId("7", null) equal, with the same hash.
        this.domain = domain == null ? "" : domain;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain == null ? "" : domain;
    }

    /**
     * True for a group address (a non-empty domain).
     */
    public boolean isGroup() {
        // The null check covers the no-arg constructor, which leaves domain null.
        return domain != null && domain.length() > 0;
    }

    public void encode(PacketBuffer buffer) {
        buffer.putString(id);
        buffer.putString(domain);
    }

    public static PeerId decode(PacketBuffer buffer) {
        String id = buffer.getString();
        String domain = buffer.getString();
        // A null id decodes as no peer at all, matching what encodePeer writes for a null peer.
        return id == null ? null : new PeerId(id, domain);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeerId)) {
            return false;
        }
        PeerId other = (PeerId) o;
        return eq(id, other.id) && eq(domain, other.domain);
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return (id == null ? 0 : id.hashCode()) * 31 + (domain == null ? 0 : domain.hashCode());
    }

    @Override
    public String toString() {
        // A group "g1" in domain "d" prints as g1@d; a user prints its id alone.
        return isGroup() ? id + "@" + domain : String.valueOf(id);
    }
}
