package com.garterex.im.protocol.packet;

/**
 * Acknowledges a message by its id. The server sends SERVER_RECEIVED to the sender when it has
 * taken the message; the receiving client sends CLIENT_RECEIVED, which the server passes on to the
 * sender; DELIVER_FAILED tells the sender the message cannot be delivered.
 */
public class MessageReceipt extends Packet {

    public static final int SERVER_RECEIVED = 1;
    public static final int CLIENT_RECEIVED = 2;
    public static final int DELIVER_FAILED = 3;

    private String messageId;
    private PeerId from;
    private PeerId to;
    private int receiptType;
    private long time;

    public MessageReceipt() {
    }

    public MessageReceipt(String messageId, int receiptType) {
        this.messageId = messageId;
        this.receiptType = receiptType;
        this.time = System.currentTimeMillis();
    }

    @Override
    public byte getPacketType() {
        return TYPE_MESSAGE_RECEIPT;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /** Who acknowledges. */
    public PeerId getFrom() {
        return from;
    }

    public void setFrom(PeerId from) {
        this.from = from;
    }

    /** The sender of the acknowledged message. */
    public PeerId getTo() {
        return to;
    }

    public void setTo(PeerId to) {
        this.to = to;
    }

    public int getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(int receiptType) {
        this.receiptType = receiptType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void encodeBody(PacketBuffer buffer) {
        buffer.putString(messageId);
        Message.encodePeer(buffer, from);
        Message.encodePeer(buffer, to);
        buffer.putInt(receiptType);
        buffer.putLong(time);
    }

    @Override
    public void decodeBody(PacketBuffer buffer) {
        messageId = buffer.getString();
        from = PeerId.decode(buffer);
        to = PeerId.decode(buffer);
        receiptType = buffer.getInt();
        time = buffer.getLong();
    }
}
