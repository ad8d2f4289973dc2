package com.garterex.im.protocol.packet;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A growable byte buffer that packets encode into and decode from: big-endian ints and longs,
 * strings as a length (-1 for null) and UTF-8 bytes, byte arrays as a length (-1 for null) and the
 * bytes. Built from bytes it reads from the start; built empty it is written to.
 */
public class PacketBuffer {

    private byte[] data;
    private int position;
    private int limit;

    public PacketBuffer() {
        data = new byte[64];
    }

    public PacketBuffer(byte[] bytes) {
        data = bytes == null ? new byte[0] : bytes;
        limit = data.length;
    }

    private void ensure(int more) {
        if (limit + more > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, limit + more));
        }
    }

    private void need(int count) {
        if (count > limit - position) {
            throw new IllegalStateException("packet too short: need " + count + " at " + position + " of " + limit);
        }
    }

    public void putByte(int b) {
        ensure(1);
        data[limit++] = (byte) b;
    }

    public void putInt(int v) {
        ensure(4);
        data[limit++] = (byte) (v >>> 24);
        data[limit++] = (byte) (v >>> 16);
        data[limit++] = (byte) (v >>> 8);
        data[limit++] = (byte) v;
    }

    public void putLong(long v) {
        putInt((int) (v >>> 32));
        putInt((int) v);
    }

    public void putBytes(byte[] bytes) {
        if (bytes == null) {
            putInt(-1);
            return;
        }
        putInt(bytes.length);
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, limit, bytes.length);
        limit += bytes.length;
    }

    public void putString(String s) {
        putBytes(s == null ? null : s.getBytes(StandardCharsets.UTF_8));
    }

    public byte getByte() {
        need(1);
        return data[position++];
    }

    public int getInt() {
        need(4);
        int v = ((data[position] & 0xff) << 24) | ((data[position + 1] & 0xff) << 16)
                | ((data[position + 2] & 0xff) << 8) | (data[position + 3] & 0xff);
        position += 4;
        return v;
    }

    public long getLong() {
        long high = getInt() & 0xffffffffL;
        long low = getInt() & 0xffffffffL;
        return (high << 32) | low;
    }

    public byte[] getBytes() {
        int length = getInt();
        if (length < 0) {
            return null;
        }
        need(length);
        byte[] bytes = Arrays.copyOfRange(data, position, position + length);
        position += length;
        return bytes;
    }

    public String getString() {
        byte[] bytes = getBytes();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Bytes left to read.
     */
    public int remaining() {
        return limit - position;
    }

    /**
     * All bytes written (or given) so far.
     */
    public byte[] toByteArray() {
        return Arrays.copyOf(data, limit);
    }
}
