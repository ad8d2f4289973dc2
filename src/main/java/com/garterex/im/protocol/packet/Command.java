package com.garterex.im.protocol.packet;

/**
 * A request to the chat server, its answer, or a notice the server pushes. A request carries the
 * operation in commandType (LOGIN, FRIEND_DETAIL, ...) and a serial of the sender's choosing; the
 * answer carries the same serial and commandType SUCCESS (1) or FAIL (0). Pushed notices carry
 * serial 0. The parameters travel as attributes.
 */
public class Command extends Packet {

    /** Answer: the request failed. */
    public static final int FAIL = 0;
    /** Answer: the request succeeded. */
    public static final int SUCCESS = 1;

    /** Sign in: string 1 account, string 2 password. Answer: string 1 IM number, 2 nickname, 3 mobile. */
    public static final int LOGIN = 100;
    /**
     * Look up a user by IM number, mobile or account in string 1. Answer: string 1 nickname, 2
     * mobile, 3 IM number, bytes 4 photo, and bytes 1 the encoded Contact.
     */
    public static final int FRIEND_DETAIL = 101;
    /** Ask to add a friend: bytes 1 the encoded WaitContactInfo. */
    public static final int ADD_FRIEND = 102;
    /** Pushed to the asked user: bytes 1 the encoded WaitContactInfo. */
    public static final int FRIEND_REQUEST = 103;
    /** Sign out; the server closes the connection. */
    public static final int LOGOUT = 104;
    /** Answer string 1: the reason of a failure. */
    public static final int ATTR_REASON = 9;

    private long serial;
    private int commandType;

    public Command() {
    }

    public Command(int commandType) {
        this.commandType = commandType;
    }

    @Override
    public byte getPacketType() {
        return TYPE_COMMAND;
    }

    public long getSerial() {
        return serial;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }

    public int getCommandType() {
        return commandType;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    /**
     * An answer to this request: same serial, the given result type.
     */
    public Command createResult(int resultType) {
        Command result = new Command(resultType);
        result.setSerial(serial);
        return result;
    }

    @Override
    public void encodeBody(PacketBuffer buffer) {
        buffer.putLong(serial);
        buffer.putInt(commandType);
        encodeAttributes(buffer);
    }

    @Override
    public void decodeBody(PacketBuffer buffer) {
        serial = buffer.getLong();
        commandType = buffer.getInt();
        decodeAttributes(buffer);
    }

    @Override
    public String toString() {
        return "Command[" + commandType + " #" + serial + "]";
    }
}
