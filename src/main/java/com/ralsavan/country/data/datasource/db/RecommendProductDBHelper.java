/*
 * Opens the SQLite database for the recommended products cache and builds its table from the
 * column names in SelectedProductPersistenceContract.Entry. These are the same columns and types
 * SelectedProductDBHelper uses, but in a separate database file and table. Android runs onCreate
 * on first open and onUpgrade when DB_VERSION is raised.
 */
package com.ralsavan.country.data.datasource.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralsavan.country.data.datasource.db.contract.SelectedProductPersistenceContract.Entry;

/**
 * Helper for the recommend_products table: the cached recommended products of the home page, one list per index. Its columns are the
 * ones SelectedProductPersistenceContract names.
 */
public class RecommendProductDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "recommend_product.db";
    /**
     * Raising this version makes Android call onUpgrade on the next open, which drops the table
     * along with all cached rows.
     */
    private static final int DB_VERSION = 1;

    static final String TABLE_NAME = "recommend_products";

    /**
     * IF NOT EXISTS keeps the statement harmless if the table is already there when onCreate runs.
     */
    static final String SQL_CREATE_ENTRIES = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( "
            + Entry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + Entry.COLUMN_NAME_INDEX + " INTEGER, "
            + Entry.COLUMN_NAME_TRANSACTION + " TEXT, "
            + Entry.COLUMN_NAME_GOODS_ID + " TEXT, "
            + Entry.COLUMN_NAME_GOODS_NAME + " TEXT, "
            + Entry.COLUMN_NAME_FORMATTED_GOODS_NAME + " TEXT, "
            + Entry.COLUMN_NAME_MIN_ORDER_NUM + " INTEGER, "
            + Entry.COLUMN_NAME_IS_PROVIDE_SAMPLE + " INTEGER, "
            + Entry.COLUMN_NAME_PRODUCT_UNIT + " TEXT, "
            + Entry.COLUMN_NAME_PRODUCT_FEATURE + " TEXT, "
            + Entry.COLUMN_NAME_COVER_URL + " TEXT, "
            + Entry.COLUMN_NAME_GALLERYS + " TEXT, "
            + Entry.COLUMN_NAME_IS_DISCOUNT + " INTEGER, "
            + Entry.COLUMN_NAME_GOODS_PRICE + " TEXT, "
            + Entry.COLUMN_NAME_DISCOUNT + " INTEGER )";

    public RecommendProductDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
}
