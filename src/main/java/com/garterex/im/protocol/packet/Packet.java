/*
 * Frames chat packets for the socket. toBytes writes the type byte and lets the subclass's
 * encodeBody fill a PacketBuffer. write prefixes the int length and sends the frame under a lock
 * on the stream. read checks that length, reads the frame, and hands it to fromBytes, which picks
 * the subclass by its type byte and runs decodeBody. Subclasses call encodeAttributes and
 * decodeAttributes at the end of their bodies, so the four attribute tables travel after the fixed
 * fields. Decode failures from the buffer or the attribute tags reach read's caller as an
 * IOException.
 */
package com.garterex.im.protocol.packet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the RIM packets. On the wire a packet is a frame: an int length, then one byte with the
 * packet type (1 Command, 2 Message, 3 MessageReceipt) and the body. Commands and messages carry
 * typed attributes: string, int, long and byte-array tables, each keyed by a small int, so the same
 * key may hold a value in each table.
 */
public abstract class Packet implements Serializable {

    /**
     * Type bytes that fromBytes switches on; both ends of the connection must use the same values.
     */
    public static final byte TYPE_COMMAND = 1;
    public static final byte TYPE_MESSAGE = 2;
    public static final byte TYPE_MESSAGE_RECEIPT = 3;

    /** Largest frame accepted, 16 MB. */
    public static final int MAX_FRAME = 16 * 1024 * 1024;

    /**
     * Tag byte written before each attribute's key, telling decodeAttributes which table and which
     * reader to use.
     */
    private static final byte ATTR_STRING = 1;
    private static final byte ATTR_INT = 2;
    private static final byte ATTR_LONG = 3;
    private static final byte ATTR_BYTES = 4;

    /**
     * LinkedHashMap keeps insertion order, so within each table attributes are encoded in the
     * order they were set.
     */
    private final Map<Integer, String> stringAttributes = new LinkedHashMap<Integer, String>();
    private final Map<Integer, Integer> intAttributes = new LinkedHashMap<Integer, Integer>();
    private final Map<Integer, Long> longAttributes = new LinkedHashMap<Integer, Long>();
    private final Map<Integer, byte[]> byteArrayAttributes = new LinkedHashMap<Integer, byte[]>();

    public abstract byte getPacketType();

    public abstract void encodeBody(PacketBuffer buffer);

    public abstract void decodeBody(PacketBuffer buffer);

    /**
     * A null value is still stored and encodes as length -1, so it decodes back as a present key
     * holding null.
     */
    public void setStringAttribute(int key, String value) {
        stringAttributes.put(key, value);
    }

    public String getStringAttribute(int key) {
        return stringAttributes.get(key);
    }

    public void setIntAttribute(int key, int value) {
        intAttributes.put(key, value);
    }

    /**
     * The int attribute, or 0 when absent.
     */
    public int getIntAttribute(int key) {
        // A stored 0 and a missing key give the same result; hasAttribute is the only way to tell
        // them apart.
        Integer v = intAttributes.get(key);
        return v == null ? 0 : v;
    }

    public void setLongAttribute(int key, long value) {
        longAttributes.put(key, value);
    }

    /**
     * The long attribute, or 0 when absent.
     */
    public long getLongAttribute(int key) {
        Long v = longAttributes.get(key);
        return v == null ? 0L : v;
    }

    public void setByteArrayAttribute(int key, byte[] value) {
        byteArrayAttributes.put(key, value);
    }

    public byte[] getByteArrayAttribute(int key) {
        return byteArrayAttributes.get(key);
    }

    /**
     * True if the key is in any one of the four tables, so it does not say which kind of value the
     * key holds.
     */
    public boolean hasAttribute(int key) {
        return stringAttributes.containsKey(key) || intAttributes.containsKey(key)
                || longAttributes.containsKey(key) || byteArrayAttributes.containsKey(key);
    }

    protected void encodeAttributes(PacketBuffer buffer) {
        // The count covers all four tables. For example, one string "ab" and two int attributes
        // write a count of 3, then 1+4+4+2 bytes for the string and 1+4+4 bytes for each int.
        buffer.putInt(stringAttributes.size() + intAttributes.size() + longAttributes.size() + byteArrayAttributes.size());
        for (Map.Entry<Integer, String> e : stringAttributes.entrySet()) {
            buffer.putByte(ATTR_STRING);
            buffer.putInt(e.getKey());
            buffer.putString(e.getValue());
        }
        for (Map.Entry<Integer, Integer> e : intAttributes.entrySet()) {
            buffer.putByte(ATTR_INT);
            buffer.putInt(e.getKey());
            buffer.putInt(e.getValue());
        }
        for (Map.Entry<Integer, Long> e : longAttributes.entrySet()) {
            buffer.putByte(ATTR_LONG);
            buffer.putInt(e.getKey());
            buffer.putLong(e.getValue());
        }
        for (Map.Entry<Integer, byte[]> e : byteArrayAttributes.entrySet()) {
            buffer.putByte(ATTR_BYTES);
            buffer.putInt(e.getKey());
            buffer.putBytes(e.getValue());
        }
    }

    protected void decodeAttributes(PacketBuffer buffer) {
        // Clearing first makes a decode replace, rather than merge with, the attributes already on
        // a reused packet.
        stringAttributes.clear();
        intAttributes.clear();
        longAttributes.clear();
        byteArrayAttributes.clear();
        int count = buffer.getInt();
        for (int i = 0; i < count; i++) {
            byte kind = buffer.getByte();
            int key = buffer.getInt();
            switch (kind) {
                case ATTR_STRING:
                    stringAttributes.put(key, buffer.getString());
                    break;
                case ATTR_INT:
                    intAttributes.put(key, buffer.getInt());
                    break;
                case ATTR_LONG:
                    longAttributes.put(key, buffer.getLong());
                    break;
                case ATTR_BYTES:
                    byteArrayAttributes.put(key, buffer.getBytes());
                    break;
                default:
                    // An unknown tag ends decoding, since the length of its value cannot be known;
                    // fromBytes turns this into an IOException.
                    throw new IllegalStateException("unknown attribute kind " + kind);
            }
        }
    }

    /**
     * The packet as a frame body: type byte and encoded body.
     */
    public byte[] toBytes() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.putByte(getPacketType());
        encodeBody(buffer);
        return buffer.toByteArray();
    }

    /**
     * Writes the packet as one frame and flushes.
     */
    public void write(DataOutputStream out) throws IOException {
        byte[] bytes = toBytes();
        // Locking on the stream keeps concurrent writers from interleaving one frame's length with
        // another frame's bytes. Encoding happens before the lock is taken.
        synchronized (out) {
            // For example, a Command with no attributes is 1 type byte, 8 for the serial, 4 for
            // commandType and 4 for the attribute count, so 17 is written, then the 17 bytes: 21
            // bytes in all.
            out.writeInt(bytes.length);
            out.write(bytes);
            out.flush();
        }
    }

    /**
     * Reads one frame and decodes the packet it holds.
     */
    public static Packet read(DataInputStream in) throws IOException {
        int length = in.readInt();
        // Checked before allocating, so a corrupt length cannot ask for more than 16,777,216
        // bytes. Zero is rejected as well, since every frame holds at least the type byte.
        if (length <= 0 || length > MAX_FRAME) {
            throw new IOException("bad frame length " + length);
        }
        byte[] bytes = new byte[length];
        // readFully blocks until the whole frame has arrived, or throws EOFException if the stream
        // ends first.
        in.readFully(bytes);
        return fromBytes(bytes);
    }

    /**
     * Decodes a frame body made by toBytes.
     */
    public static Packet fromBytes(byte[] bytes) throws IOException {
        PacketBuffer buffer = new PacketBuffer(bytes);
        byte type = buffer.getByte();
        Packet packet;
        switch (type) {
            case TYPE_COMMAND:
                packet = new Command();
                break;
            case TYPE_MESSAGE:
                packet = new Message();
                break;
            case TYPE_MESSAGE_RECEIPT:
                packet = new MessageReceipt();
                break;
            default:
                throw new IOException("unknown packet type " + type);
        }
        // PacketBuffer throws IllegalStateException on a frame that is too short, and
        // decodeAttributes throws it on an unknown tag. Both are rethrown as IOException with the
        // same message, so read's callers handle one exception type.
        try {
            packet.decodeBody(buffer);
        } catch (IllegalStateException e) {
            throw new IOException(e.getMessage());
        }
        return packet;
    }
}
