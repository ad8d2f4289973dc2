package com.garterex.im.protocol.packet;

import java.util.UUID;

/**
 * A chat message from one peer to another (a user, or a group by its domain). messageType 1 is a
 * chat message; businessType tells its kind (see the BUSINESS_* constants) and the attributes carry
 * the kind's data: string 1 always the sender's IM number; location: int 11 longitude, int 13
 * latitude, string 12 remark; file, image and voice: string 2 file name, string 3 mime type, long 4
 * size, bytes 5 content, string 6 transfer session id.
 */
public class Message extends Packet {

    public static final int BUSINESS_TEXT = 0;
    public static final int BUSINESS_LOCATION = 1;
    public static final int BUSINESS_IMAGE = 2;
    public static final int BUSINESS_FILE = 3;
    public static final int BUSINESS_VOICE = 4;
    public static final int BUSINESS_LINK = 5;
    /** Kept and shown on this device only, never sent. */
    public static final int BUSINESS_LOCAL = 31;

    public static final int ATTR_SENDER = 1;
    public static final int ATTR_FILE_NAME = 2;
    public static final int ATTR_MIME = 3;
    public static final int ATTR_FILE_SIZE = 4;
    public static final int ATTR_FILE_DATA = 5;
    public static final int ATTR_SESSION_ID = 6;
    public static final int ATTR_LONGITUDE = 11;
    public static final int ATTR_REMARK = 12;
    public static final int ATTR_LATITUDE = 13;

    private String id;
    private PeerId from;
    private PeerId to;
    private String messageBody;
    private int messageType;
    private int businessType;
    private long arrivedTime;

    /**
     * A new message with a fresh unique id.
     */
    public Message() {
        id = UUID.randomUUID().toString();
    }

    @Override
    public byte getPacketType() {
        return TYPE_MESSAGE;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PeerId getFrom() {
        return from;
    }

    public void setFrom(PeerId from) {
        this.from = from;
    }

    public PeerId getTo() {
        return to;
    }

    public void setTo(PeerId to) {
        this.to = to;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public long getArrivedTime() {
        return arrivedTime;
    }

    public void setArrivedTime(long arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    static void encodePeer(PacketBuffer buffer, PeerId peer) {
        if (peer == null) {
            buffer.putString(null);
            buffer.putString(null);
        } else {
            peer.encode(buffer);
        }
    }

    @Override
    public void encodeBody(PacketBuffer buffer) {
        buffer.putString(id);
        encodePeer(buffer, from);
        encodePeer(buffer, to);
        buffer.putString(messageBody);
        buffer.putInt(messageType);
        buffer.putInt(businessType);
        buffer.putLong(arrivedTime);
        encodeAttributes(buffer);
    }

    @Override
    public void decodeBody(PacketBuffer buffer) {
        id = buffer.getString();
        from = PeerId.decode(buffer);
        to = PeerId.decode(buffer);
        messageBody = buffer.getString();
        messageType = buffer.getInt();
        businessType = buffer.getInt();
        arrivedTime = buffer.getLong();
        decodeAttributes(buffer);
    }

    @Override
    public String toString() {
        return "Message[" + id + " " + from + "->" + to + " " + businessType + "]";
    }
}
