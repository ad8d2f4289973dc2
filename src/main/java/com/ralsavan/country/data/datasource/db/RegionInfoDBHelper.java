/*
 * Opens the SQLite database for the local region list and creates the region_infos table, with an
 * auto-increment row id kept separate from the region_id column. Android runs onCreate on first
 * open and onUpgrade when DB_VERSION rises.
 */
package com.ralsavan.country.data.datasource.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper for the region_infos table: countries, provinces and cities with their parent, names in
 * each language, level, country code, logo and phone prefix.
 */
public class RegionInfoDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "region_info.db";
    private static final int DB_VERSION = 1;

    /**
     * Each row links to its parent through region_parent_id and stores region_level, the two
     * values that the region lookups by parent and by level can filter on.
     */
    static final String SQL_CREATE_ENTRIES = "CREATE TABLE IF NOT EXISTS region_infos ( _id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " region_id INTEGER, region_parent_id INTEGER, region_name VARCHAR(100), region_name_cn VARCHAR(100),"
            + " region_name_en VARCHAR(100), region_name_fr VARCHAR(100), region_name_zh VARCHAR(100), region_level INTEGER,"
            + " region_country_code VARCHAR(20), region_country_logo VARCHAR(200), region_phone_prefix VARCHAR(20),"
            + " region_associate_category INTEGER, region_parent_name VARCHAR(100) )";

    public RegionInfoDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the whole table, so region rows must be loaded again after a version
        // change.
        db.execSQL("DROP TABLE IF EXISTS region_infos");
        onCreate(db);
    }
}
