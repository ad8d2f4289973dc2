/*
 * Creates and opens the local user_login_info.db SQLite database, which holds one table,
 * user_infos, of stored login JSON with a country name; an upgrade drops that table and builds it
 * again.
 */
package com.ralsavan.country.data.datasource.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper for the user_infos table: the logged-in user's info as JSON, with the country it
 * belongs to.
 */
public class UserLoginInfoDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "user_login_info.db";
    /**
     * Raising DB_VERSION makes SQLiteOpenHelper call onUpgrade, which here discards every stored
     * row.
     */
    private static final int DB_VERSION = 1;

    /**
     * _id autoincrements, so each insert gets a new key; nothing in the schema stops two rows from
     * having the same countryName.
     */
    static final String SQL_CREATE_ENTRIES = "CREATE TABLE IF NOT EXISTS user_infos ( _id INTEGER PRIMARY KEY AUTOINCREMENT, loginJsonData TEXT, countryName VARCHAR(100) )";

    public UserLoginInfoDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping before onCreate means no row survives a version change; IF EXISTS keeps the
        // drop from failing when the table was never made.
        db.execSQL("DROP TABLE IF EXISTS user_infos");
        onCreate(db);
    }
}
