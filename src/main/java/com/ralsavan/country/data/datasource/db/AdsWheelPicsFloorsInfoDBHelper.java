/*
 * Opens the SQLite database holding the home ads cache and creates its single table of an
 * auto-increment id and a jsondata text column. Android calls onCreate on first open and onUpgrade
 * when DB_VERSION rises; the upgrade drops the table and recreates it, so all cached JSON is
 * discarded.
 */
package com.ralsavan.country.data.datasource.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper for the adsWheel_floors_brands_infos table: one row holding the home ads, wheel
 * pictures, floors and brands as JSON.
 */
public class AdsWheelPicsFloorsInfoDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ads_wheel_floors_info.db";
    private static final int DB_VERSION = 1;

    static final String SQL_CREATE_ENTRIES = "CREATE TABLE IF NOT EXISTS adsWheel_floors_brands_infos ( _id INTEGER PRIMARY KEY AUTOINCREMENT, jsondata TEXT )";

    public AdsWheelPicsFloorsInfoDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS adsWheel_floors_brands_infos");
        onCreate(db);
    }
}
