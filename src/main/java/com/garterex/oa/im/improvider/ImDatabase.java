package com.garterex.oa.im.improvider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat module's local store "rim.db": messages, recent chats, groups and new contacts. Every
 * row carries the IM number of the user it belongs to (owner), so users signing in one after the
 * other on the same device keep separate histories.
 */
public class ImDatabase extends SQLiteOpenHelper {

    public static final String DB_NAME = "rim.db";
    public static final int DB_VERSION = 1;

    public static final String TABLE_MESSAGE = "im_message";
    public static final String TABLE_RECENT_CHAT = "recent_chat";
    public static final String TABLE_GROUP = "im_group";
    public static final String TABLE_NEW_CONTACT = "new_contact";

    private static ImDatabase instance;

    private final Context appContext;

    /**
     * The store of the running application; a new application (as in a fresh test) gets a new
     * one.
     */
    public static synchronized ImDatabase getInstance(Context context) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            if (instance != null) {
                instance.close();
            }
            instance = new ImDatabase(app);
        }
        return instance;
    }

    private ImDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.appContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_MESSAGE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, owner TEXT, msg_id TEXT,"
                + " msg_own TEXT, component_id TEXT, from_id TEXT, is_send INTEGER, msg_type INTEGER,"
                + " business_type INTEGER, body TEXT, msg_time INTEGER, status INTEGER, session_id TEXT, packet BLOB)");
        db.execSQL("CREATE INDEX idx_message_own ON " + TABLE_MESSAGE + " (owner, msg_own, component_id)");
        db.execSQL("CREATE TABLE " + TABLE_RECENT_CHAT + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, owner TEXT, msg_own TEXT,"
                + " component_id TEXT, last_body TEXT, last_time INTEGER, unread INTEGER, UNIQUE(owner, msg_own, component_id))");
        db.execSQL("CREATE TABLE " + TABLE_GROUP + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, owner TEXT, group_id TEXT,"
                + " name TEXT, type TEXT, domain TEXT, available INTEGER, UNIQUE(owner, group_id))");
        db.execSQL("CREATE TABLE " + TABLE_NEW_CONTACT + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, owner TEXT, im_number TEXT,"
                + " nick_name TEXT, mobile TEXT, remark TEXT, photo BLOB, status INTEGER, UNIQUE(owner, im_number))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT_CHAT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GROUP);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEW_CONTACT);
        onCreate(db);
    }
}
