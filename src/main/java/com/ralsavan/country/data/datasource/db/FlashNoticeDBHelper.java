/*
 * Opens the app-wide SQLite database that holds the flash_notice reminder table, through a lazily
 * built singleton bound to the application context. The create step runs on first creation and
 * again on every open. Any version upgrade drops the table and rebuilds it empty.
 */
package com.ralsavan.country.data.datasource.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralsavan.country.data.datasource.db.base.BaseDbHelper;
import com.ralsavan.country.framework.FrameApplication;

/**
 * Single shared helper for the flash_notice table, stored in "ralsavan.db" at schema version 1.
 */
public class FlashNoticeDBHelper extends BaseDbHelper {

    public String TAG = FlashNoticeDBHelper.class.getSimpleName();

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built helper.
     */
    private static volatile FlashNoticeDBHelper helper;

    private FlashNoticeDBHelper(Context context) {
        super(context, "ralsavan.db", null, 1);
    }

    public static FlashNoticeDBHelper getInstance() {
        if (helper == null) {
            synchronized (FlashNoticeDBHelper.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a helper.
                if (helper == null) {
                    helper = new FlashNoticeDBHelper(FrameApplication.getInstance());
                }
            }
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
        Log.d(TAG, "创建数据库-->flash_notice语句：\n" + SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards every stored reminder, because rows are not carried over.
        db.execSQL("drop table if exists flash_notice");
        onCreate(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Runs the create step on every open, so it must not fail on an existing table; the
        // definition in getSqlCreateEntries uses IF NOT EXISTS, which lets it run again without
        // error.
        onCreate(db);
    }

    @Override
    public String getSqlCreateEntries() {
        // _id is the row key, while id holds the notice's own id and is not declared unique, so
        // the DAO matches rows by id and userID together. Dates are stored as INTEGER time values,
        // and isDelete serves as an on/off flag.
        return "CREATE TABLE IF NOT EXISTS flash_notice ( _id INTEGER PRIMARY KEY AUTOINCREMENT,id INTEGER,activityName VARCHAR(100),coverUrl VARCHAR(100),discountPercentage INTEGER,endDate INTEGER,goodsId INTEGER,goodsModel VARCHAR(50),goodsName TEXT,isDelete INTEGER,maxRushQuantity INTEGER,minRushQuantity INTEGER,originalPrice DOUBLE,promotionPrice DOUBLE,remindCount INTEGER,rushQuantity INTEGER,rushBuyId INTEGER,rushedQuantity INTEGER,skuId INTEGER,startDate INTEGER,timeLeft INTEGER,userID INTEGER )";
    }
}
