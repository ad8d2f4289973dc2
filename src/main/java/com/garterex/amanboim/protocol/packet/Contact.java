package com.garterex.amanboim.protocol.packet;

import com.garterex.im.protocol.packet.PacketBuffer;

import java.io.Serializable;

/**
 * A user as the chat server describes one in a FRIEND_DETAIL answer: user id (the IM number),
 * nickname and mobile. A user id of 0 or less means no such user.
 */
public class Contact implements Serializable {

    private Long userId;
    private String nickName;
    private String mobile;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void encodeBody(PacketBuffer buffer) {
        buffer.putLong(userId == null ? 0L : userId);
        buffer.putString(nickName);
        buffer.putString(mobile);
    }

    public void decodeBody(PacketBuffer buffer) {
        userId = buffer.getLong();
        nickName = buffer.getString();
        mobile = buffer.getString();
    }
}
