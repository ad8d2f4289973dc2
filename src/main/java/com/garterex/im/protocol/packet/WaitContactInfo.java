/*
 * Carries a friend request as seven strings that encodeBody writes and decodeBody reads in the
 * same fixed order, with no field tags, so adding or reordering a field changes the format on both
 * sides. toBytes returns the raw field bytes, with no packet type byte or frame length, for use as
 * a byte-array attribute of a Command. To read one back, wrap the bytes in a new PacketBuffer and
 * call decodeBody; Packet.fromBytes cannot read them.
 */
package com.garterex.im.protocol.packet;

import java.io.Serializable;

/**
 * A friend request waiting for an answer: who asks (IM number, nickname, mobile, remark) and whom
 * (IM number, mobile, nickname). It travels encoded in a byte-array attribute of ADD_FRIEND and
 * FRIEND_REQUEST commands.
 */
public class WaitContactInfo implements Serializable {

    private String requestUser;
    private String requestNickName;
    private String requestMobilePhone;
    private String requestRemark;
    private String toUser;
    private String toMobilePhone;
    private String toNickName;

    public String getRequestUser() {
        return requestUser;
    }

    public void setRequestUser(String requestUser) {
        this.requestUser = requestUser;
    }

    public String getRequestNickName() {
        return requestNickName;
    }

    public void setRequestNickName(String requestNickName) {
        this.requestNickName = requestNickName;
    }

    public String getRequestMobilePhone() {
        return requestMobilePhone;
    }

    public void setRequestMobilePhone(String requestMobilePhone) {
        this.requestMobilePhone = requestMobilePhone;
    }

    public String getRequestRemark() {
        return requestRemark;
    }

    public void setRequestRemark(String requestRemark) {
        this.requestRemark = requestRemark;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getToMobilePhone() {
        return toMobilePhone;
    }

    public void setToMobilePhone(String toMobilePhone) {
        this.toMobilePhone = toMobilePhone;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void encodeBody(PacketBuffer buffer) {
        // Each string is a 4-byte length followed by its UTF-8 bytes, so a requestUser of "12"
        // takes 6 bytes. A null field writes length -1 and decodes as null, so a request with
        // every field null encodes to 28 bytes.
        buffer.putString(requestUser);
        buffer.putString(requestNickName);
        buffer.putString(requestMobilePhone);
        buffer.putString(requestRemark);
        buffer.putString(toUser);
        buffer.putString(toMobilePhone);
        buffer.putString(toNickName);
    }

    public void decodeBody(PacketBuffer buffer) {
        // Must read in exactly the order encodeBody writes. A buffer that runs out makes
        // PacketBuffer throw IllegalStateException.
        requestUser = buffer.getString();
        requestNickName = buffer.getString();
        requestMobilePhone = buffer.getString();
        requestRemark = buffer.getString();
        toUser = buffer.getString();
        toMobilePhone = buffer.getString();
        toNickName = buffer.getString();
    }

    public byte[] toBytes() {
        // A fresh buffer starts empty, so the result holds only this object's seven fields.
        PacketBuffer buffer = new PacketBuffer();
        encodeBody(buffer);
        return buffer.toByteArray();
    }
}
