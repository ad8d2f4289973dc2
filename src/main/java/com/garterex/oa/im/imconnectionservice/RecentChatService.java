/*
 * Keeps one row per conversation of the signed-in user in ImDatabase's recent-chat table, keyed by
 * owner, msg_own and component_id, where a null component id is kept as "". onMessage reads the
 * current unread count and then writes the whole row again with the new last body, time and count.
 * setRecentChatUnreadCount clears the count, and removeGroupChat drops group rows. getRecentChats
 * returns the rows as RecentChat objects sorted by last_time, so a conversation's place in the
 * list comes from its latest message.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garterex.oa.im.improvider.ImDatabase;
import com.garterex.oa.im.improvider.ImMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent-chat list of the signed-in user: one row per conversation with its last message,
 * time and unread count, newest first.
 */
public class RecentChatService {

    private final Context context;

    private RecentChatService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RecentChatService newRecentChatService(Context context) {
        return new RecentChatService(context);
    }

    private String owner() {
        String me = RosterService.newInstance(context).getMyImNumber();
        return me == null ? "" : me;
    }

    /**
     * Puts a message's conversation on top with the message as its last; a received message that
     * is not yet seen adds one to the unread count.
     */
    public void onMessage(ImMessage message, boolean unread) {
        SQLiteDatabase db = ImDatabase.getInstance(context).getWritableDatabase();
        String domain = message.getMsgFromComponentId() == null ? "" : message.getMsgFromComponentId();
        // The same three values are used both to find the old count and as the columns of the new
        // row, so both steps refer to the same conversation.
        String[] key = {owner(), String.valueOf(message.getMsgOwn()), domain};
        int count = 0;
        Cursor c = db.query(ImDatabase.TABLE_RECENT_CHAT, new String[]{"unread"}, "owner=? AND msg_own=? AND component_id=?",
                key, null, null, null);
        try {
            if (c.moveToFirst()) {
                // No row yet means the count starts from 0.
                count = c.getInt(0);
            }
        } finally {
            c.close();
        }
        ContentValues values = new ContentValues();
        values.put("owner", key[0]);
        values.put("msg_own", key[1]);
        values.put("component_id", key[2]);
        values.put("last_body", message.getMsgBody());
        values.put("last_time", message.getMsgTime());
        // The new row carries the old count forward; for example, a stored count of 2 becomes 3
        // when unread is true and stays 2 when it is false.
        values.put("unread", unread ? count + 1 : count);
        // With CONFLICT_REPLACE, a clash with the existing row replaces it with these values
        // instead of failing the insert.
        db.insertWithOnConflict(ImDatabase.TABLE_RECENT_CHAT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Marks the conversation read (unread count 0).
     */
    public void setRecentChatUnreadCount(String msgOwn, String componentId) {
        ContentValues values = new ContentValues();
        values.put("unread", 0);
        // Changes only an existing row; a conversation with no row stays absent.
        ImDatabase.getInstance(context).getWritableDatabase().update(ImDatabase.TABLE_RECENT_CHAT, values,
                "owner=? AND msg_own=? AND component_id=?",
                new String[]{owner(), String.valueOf(msgOwn), componentId == null ? "" : componentId});
    }

    public int getUnreadCount(String msgOwn, String componentId) {
        SQLiteDatabase db = ImDatabase.getInstance(context).getReadableDatabase();
        Cursor c = db.query(ImDatabase.TABLE_RECENT_CHAT, new String[]{"unread"}, "owner=? AND msg_own=? AND component_id=?",
                new String[]{owner(), String.valueOf(msgOwn), componentId == null ? "" : componentId}, null, null, null);
        try {
            // A conversation with no row counts as 0 unread.
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /**
     * Removes a group's conversation from the list.
     */
    public void removeGroupChat(String groupId) {
        // The component_id<>'' condition limits the delete to group rows, so a one-to-one chat
        // whose msg_own equals groupId is kept.
        ImDatabase.getInstance(context).getWritableDatabase().delete(ImDatabase.TABLE_RECENT_CHAT,
                "owner=? AND msg_own=? AND component_id<>''", new String[]{owner(), String.valueOf(groupId)});
    }

    /**
     * The conversations, newest first.
     */
    public List<RecentChat> getRecentChats() {
        List<RecentChat> list = new ArrayList<RecentChat>();
        SQLiteDatabase db = ImDatabase.getInstance(context).getReadableDatabase();
        Cursor c = db.query(ImDatabase.TABLE_RECENT_CHAT, new String[]{"msg_own", "component_id", "last_body", "last_time", "unread"},
                "owner=?", new String[]{owner()}, null, null, "last_time DESC");
        try {
            while (c.moveToNext()) {
                RecentChat chat = new RecentChat();
                chat.msgOwn = c.getString(0);
                chat.componentId = c.getString(1);
                chat.lastBody = c.getString(2);
                chat.lastTime = c.getLong(3);
                chat.unread = c.getInt(4);
                list.add(chat);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * One row of the recent-chat list.
     */
    public static class RecentChat {
        public String msgOwn;
        public String componentId;
        public String lastBody;
        public long lastTime;
        public int unread;

        /**
         * A group is any row with a non-empty component id; one-to-one chats are stored with "".
         */
        public boolean isGroup() {
            return componentId != null && componentId.length() > 0;
        }
    }
}
