/*
 * Stores and reads the signed-in user's chat messages in ImDatabase's message table. Every query
 * is scoped by owner, and a conversation is the pair msg_own and component_id, where a null
 * component id is stored and matched as "". saveMessage writes a row from an ImMessage, and read
 * turns a cursor row back into one. getMessages pages through a conversation, and exists and
 * updateStatus work on a single msg_id.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImDatabase;
import com.garterex.oa.im.improvider.ImMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's stored chat messages, per conversation (msgOwn and domain), oldest first.
 */
public class MessageService {

    /**
     * The order here must match the indices used in read: _id is 0 and packet is 12.
     */
    private static final String[] COLUMNS = {"_id", "msg_id", "msg_own", "component_id", "from_id", "is_send", "msg_type",
            "business_type", "body", "msg_time", "status", "session_id", "packet"};

    private final Context context;

    private MessageService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MessageService newMessageService(Context context) {
        return new MessageService(context);
    }

    private String owner() {
        String me = RosterService.newInstance(context).getMyImNumber();
        return me == null ? "" : me;
    }

    private static String domain(String componentId) {
        // Maps null to "", so saving and querying agree on the key for conversations without a
        // component id.
        return componentId == null ? "" : componentId;
    }

    public int getMessageCount(String msgOwn, String componentId) {
        SQLiteDatabase db = ImDatabase.getInstance(context).getReadableDatabase();
        // String.valueOf keeps the bind argument non-null; a null msgOwn is matched as the text
        // "null".
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + ImDatabase.TABLE_MESSAGE + " WHERE owner=? AND msg_own=? AND component_id=?",
                new String[]{owner(), String.valueOf(msgOwn), domain(componentId)});
        try {
            // COUNT(*) always gives one row; the 0 is only a fallback for an empty cursor.
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /**
     * limit messages of the conversation from position offset, oldest first.
     */
    public List<ImMessage> getMessages(String msgOwn, String componentId, int offset, int limit) {
        List<ImMessage> list = new ArrayList<ImMessage>();
        SQLiteDatabase db = ImDatabase.getInstance(context).getReadableDatabase();
        Cursor c = db.query(ImDatabase.TABLE_MESSAGE, COLUMNS, "owner=? AND msg_own=? AND component_id=?",
                new String[]{owner(), String.valueOf(msgOwn), domain(componentId)}, null, null,
                "msg_time ASC, _id ASC", Math.max(0, offset) + "," + Math.max(0, limit));
        try {
            while (c.moveToNext()) {
                list.add(read(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * The stored message with the given id, or null.
     */
    public ImMessage getMessage(String msgId) {
        SQLiteDatabase db = ImDatabase.getInstance(context).getReadableDatabase();
        Cursor c = db.query(ImDatabase.TABLE_MESSAGE, COLUMNS, "owner=? AND msg_id=?", new String[]{owner(), String.valueOf(msgId)},
                null, null, null);
        try {
            // Only the first matching row is read if more than one row has the same msg_id.
            return c.moveToFirst() ? read(c) : null;
        } finally {
            c.close();
        }
    }

    private static ImMessage read(Cursor c) {
        ImMessage m = new ImMessage();
        m.setRowId(c.getLong(0));
        m.setMsgId(c.getString(1));
        m.setMsgOwn(c.getString(2));
        m.setMsgFromComponentId(c.getString(3));
        m.setMsgFrom(c.getString(4));
        m.setSend(c.getInt(5) == 1);
        m.setMsgType(c.getInt(6));
        m.setBusinessType(c.getInt(7));
        m.setMsgBody(c.getString(8));
        m.setMsgTime(c.getLong(9));
        // The status column holds the enum's ordinal, as written by saveMessage and updateStatus,
        // and is turned back into the enum with valueOf.
        m.setSendStatus(MessageSendStatusEnum.valueOf(c.getInt(10)));
        m.setSessionId(c.getString(11));
        m.setPacket(c.getBlob(12));
        return m;
    }

    /**
     * Stores a message; msg, when given, is the packet kept with it.
     */
    public long saveMessage(ImMessage imm, Message msg) {
        if (msg != null) {
            // Given a packet, its bytes replace any packet already set on imm; with null, imm's
            // own packet is stored.
            imm.setPacket(msg.toBytes());
        }
        ContentValues values = new ContentValues();
        values.put("owner", owner());
        values.put("msg_id", imm.getMsgId());
        values.put("msg_own", imm.getMsgOwn());
        values.put("component_id", domain(imm.getMsgFromComponentId()));
        values.put("from_id", imm.getMsgFrom());
        values.put("is_send", imm.isSend() ? 1 : 0);
        values.put("msg_type", imm.getMsgType());
        values.put("business_type", imm.getBusinessType());
        values.put("body", imm.getMsgBody());
        values.put("msg_time", imm.getMsgTime());
        values.put("status", imm.getSendStatus().ordinal());
        values.put("session_id", imm.getSessionId());
        values.put("packet", imm.getPacket());
        // SQLiteDatabase.insert returns -1 when the row is not written, and that -1 is then stored
        // in imm as its row id and returned.
        long id = ImDatabase.getInstance(context).getWritableDatabase().insert(ImDatabase.TABLE_MESSAGE, null, values);
        imm.setRowId(id);
        return id;
    }

    /**
     * Sets the send status of a stored message.
     */
    public void updateStatus(String msgId, MessageSendStatusEnum status) {
        ContentValues values = new ContentValues();
        // Stored as an ordinal, so it matches what read decodes.
        values.put("status", status.ordinal());
        ImDatabase.getInstance(context).getWritableDatabase().update(ImDatabase.TABLE_MESSAGE, values,
                "owner=? AND msg_id=?", new String[]{owner(), String.valueOf(msgId)});
    }

    /**
     * True when a message with this id is already stored (a second delivery of the same message).
     */
    public boolean exists(String msgId) {
        // Reads and builds the full row only to test that it exists.
        return getMessage(msgId) != null;
    }
}
