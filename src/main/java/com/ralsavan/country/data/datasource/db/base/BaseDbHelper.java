package com.ralsavan.country.data.datasource.db.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base SQLite helper: a subclass names its create statement through getSqlCreateEntries(), which
 * is read once into SQL_CREATE_ENTRIES when the helper is built.
 */
public abstract class BaseDbHelper extends SQLiteOpenHelper {

    protected final String SQL_CREATE_ENTRIES;

    public BaseDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        SQL_CREATE_ENTRIES = getSqlCreateEntries();
    }

    /**
     * The CREATE TABLE statement of the helper's table.
     */
    public abstract String getSqlCreateEntries();
}
