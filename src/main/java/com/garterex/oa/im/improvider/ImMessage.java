package com.garterex.oa.im.improvider;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.Packet;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;

import java.io.Serializable;

/**
 * A chat message as the local store keeps it. msgOwn is the conversation it belongs to (the other
 * user's IM number, or the group id) and msgFromComponentId that conversation's domain (empty for a
 * one-to-one chat, the group domain for a group). The sent or received packet is kept whole, so
 * the kind's attributes (file, location) can be read back.
 */
public class ImMessage implements Serializable {

    private long rowId;
    private String msgId;
    private String msgOwn;
    private String msgFromComponentId;
    private String msgFrom;
    private boolean send;
    private int msgType;
    private int businessType;
    private String msgBody;
    private long msgTime;
    private int sendStatus;
    private String sessionId;
    private byte[] packet;

    /**
     * The stored form of a message: sent (by this user) or received.
     */
    public static ImMessage fromMessage(Message msg, boolean send) {
        ImMessage imm = new ImMessage();
        imm.msgId = msg.getId();
        PeerId to = msg.getTo();
        PeerId from = msg.getFrom();
        if (send || (to != null && to.isGroup())) {
            imm.msgOwn = to == null ? null : to.getId();
            imm.msgFromComponentId = to == null ? "" : to.getDomain();
        } else {
            imm.msgOwn = from == null ? null : from.getId();
            imm.msgFromComponentId = "";
        }
        imm.msgFrom = from == null ? msg.getStringAttribute(Message.ATTR_SENDER) : from.getId();
        imm.send = send;
        imm.msgType = msg.getMessageType();
        imm.businessType = msg.getBusinessType();
        imm.msgBody = msg.getMessageBody();
        imm.msgTime = msg.getArrivedTime() > 0 ? msg.getArrivedTime() : System.currentTimeMillis();
        imm.sendStatus = (send ? MessageSendStatusEnum.Sending : MessageSendStatusEnum.SendSuccess_c2c).ordinal();
        imm.sessionId = msg.getStringAttribute(Message.ATTR_SESSION_ID);
        imm.packet = msg.toBytes();
        return imm;
    }

    /**
     * The packet this record was made from, or null when it cannot be decoded.
     */
    public Message getMessage() {
        if (packet == null) {
            return null;
        }
        try {
            Packet p = Packet.fromBytes(packet);
            return p instanceof Message ? (Message) p : null;
        } catch (Exception e) {
            return null;
        }
    }

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgOwn() {
        return msgOwn;
    }

    public void setMsgOwn(String msgOwn) {
        this.msgOwn = msgOwn;
    }

    public String getMsgFromComponentId() {
        return msgFromComponentId;
    }

    public void setMsgFromComponentId(String msgFromComponentId) {
        this.msgFromComponentId = msgFromComponentId;
    }

    public String getMsgFrom() {
        return msgFrom;
    }

    public void setMsgFrom(String msgFrom) {
        this.msgFrom = msgFrom;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public MessageSendStatusEnum getSendStatus() {
        return MessageSendStatusEnum.valueOf(sendStatus);
    }

    public void setSendStatus(MessageSendStatusEnum status) {
        this.sendStatus = status.ordinal();
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public byte[] getPacket() {
        return packet;
    }

    public void setPacket(byte[] packet) {
        this.packet = packet;
    }
}
