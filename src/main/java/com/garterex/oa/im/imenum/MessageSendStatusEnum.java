package com.garterex.oa.im.imenum;

/**
 * Where a sent message stands: being sent, taken by the server (c2s), received by the other
 * client (c2c), failed, or (for files) cancelled. The ordinal is what the store keeps.
 */
public enum MessageSendStatusEnum {
    Sending, SendSuccess_c2s, SendSuccess_c2c, SendFail, cancel;

    public static MessageSendStatusEnum valueOf(int ordinal) {
        MessageSendStatusEnum[] values = values();
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : Sending;
    }
}
