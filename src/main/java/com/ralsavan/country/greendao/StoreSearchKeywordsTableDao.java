/*
 * Persists StoreSearchKeywordsTable objects in one SQLite table using greenDAO. createTable and
 * dropTable run the schema SQL. The two bindValues overloads write an entity's fields into
 * statement parameters, and the readEntity methods read a cursor row back into a new or existing
 * entity. The column position is the same everywhere: Properties ordinal, place in CREATE TABLE,
 * bind index minus one and cursor offset. The inserted row id is written back as the entity's id.
 */
package com.ralsavan.country.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STORE_SEARCH_KEYWORDS_TABLE".
 */
public class StoreSearchKeywordsTableDao extends AbstractDao<StoreSearchKeywordsTable, Long> {

    /**
     * Rename this together with the literals in createTable and dropTable, which do not use the
     * constant.
     */
    public static final String TABLENAME = "STORE_SEARCH_KEYWORDS_TABLE";

    /**
     * Properties of entity StoreSearchKeywordsTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only key property, and it is stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Count = new Property(2, long.class, "count", false, "COUNT");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property StoreSearchType = new Property(5, int.class, "storeSearchType", false, "STORE_SEARCH_TYPE");
    }

    public StoreSearchKeywordsTableDao(DaoConfig config) {
        super(config);
    }

    public StoreSearchKeywordsTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, calling this on an existing table raises an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id autoincrements and KEYWORD may be NULL. COUNT, TIME, TYPE and STORE_SEARCH_TYPE are
        // NOT NULL, like their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"STORE_SEARCH_KEYWORDS_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEYWORD\" TEXT,"  + // 1: keyword
                "\"COUNT\" INTEGER NOT NULL ,"  + // 2: count
                "\"TIME\" INTEGER NOT NULL ,"  + // 3: time
                "\"TYPE\" INTEGER NOT NULL ,"  + // 4: type
                "\"STORE_SEARCH_TYPE\" INTEGER NOT NULL  );"); // 5: storeSearchType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STORE_SEARCH_KEYWORDS_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StoreSearchKeywordsTable entity) {
        // Clearing leaves a null id or keyword unbound, so it is stored as NULL and not as a value
        // from an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        // Parameter index is ordinal + 1: count is 3, time 4, type 5, storeSearchType 6.
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getStoreSearchType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StoreSearchKeywordsTable entity) {
        // Same mapping as the DatabaseStatement overload; keep the two identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getStoreSearchType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL in this row, otherwise the stored key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StoreSearchKeywordsTable readEntity(Cursor cursor, int offset) {
        // Reads the six columns from offset onward. Only id and keyword may come back null.
        StoreSearchKeywordsTable entity = new StoreSearchKeywordsTable( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
                cursor.getLong(offset + 2), // count
                cursor.getLong(offset + 3), // time
                cursor.getInt(offset + 4), // type
                cursor.getInt(offset + 5) // storeSearchType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StoreSearchKeywordsTable entity, int offset) {
        // Updates a reused entity in place with the same mapping as the readEntity that builds a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getLong(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setStoreSearchType(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(StoreSearchKeywordsTable entity, long rowId) {
        // The row id from the insert is the _id value, because _id is an INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StoreSearchKeywordsTable entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StoreSearchKeywordsTable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update stored rows of this entity as well as insert new ones.
        return true;
    }
}
