/*
 * Maps SearchKeywordsCategoryTable objects to rows of one SQLite table through greenDAO.
 * createTable and dropTable issue the DDL, the bindValues methods copy an entity into an insert or
 * update statement, and the readEntity methods build or refill an entity from a cursor row. The
 * Properties ordinals, the SQL column order, bind index minus one and the cursor offset must stay
 * in step. The row id is the entity's key and is written back onto the entity after an insert.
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
 * DAO for table "SEARCH_KEYWORDS_CATEGORY_TABLE".
 */
public class SearchKeywordsCategoryTableDao extends AbstractDao<SearchKeywordsCategoryTable, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal, so a rename must change
     * those as well.
     */
    public static final String TABLENAME = "SEARCH_KEYWORDS_CATEGORY_TABLE";

    /**
     * Properties of entity SearchKeywordsCategoryTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key, and it maps to "_id" instead of an upper-case
         * column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Count = new Property(2, long.class, "count", false, "COUNT");
        public final static Property BrundId = new Property(3, long.class, "brundId", false, "BRUND_ID");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
    }

    public SearchKeywordsCategoryTableDao(DaoConfig config) {
        super(config);
    }

    public SearchKeywordsCategoryTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEYWORD is the only nullable column besides _id; the other four are NOT NULL, matching
        // their primitive Java fields.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_KEYWORDS_CATEGORY_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEYWORD\" TEXT,"  + // 1: keyword
                "\"COUNT\" INTEGER NOT NULL ,"  + // 2: count
                "\"BRUND_ID\" INTEGER NOT NULL ,"  + // 3: brundId
                "\"TIME\" INTEGER NOT NULL ,"  + // 4: time
                "\"TYPE\" INTEGER NOT NULL  );"); // 5: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_KEYWORDS_CATEGORY_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchKeywordsCategoryTable entity) {
        // Clearing first means a null id or keyword stays unbound, which SQLite reads as NULL,
        // instead of keeping a value from an earlier entity. A NULL _id lets the database pick the
        // next row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        // Bind indexes start at 1, so property ordinal 2 (count) goes to parameter 3.
        stmt.bindLong(3, entity.getCount());
        stmt.bindLong(4, entity.getBrundId());
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchKeywordsCategoryTable entity) {
        // Same mapping as the DatabaseStatement overload, for the platform statement type; the two
        // must change together.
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
        stmt.bindLong(4, entity.getBrundId());
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, so _id is read at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchKeywordsCategoryTable readEntity(Cursor cursor, int offset) {
        // Only id and keyword are checked for NULL; the schema forbids NULL in the other columns,
        // so they are read directly.
        SearchKeywordsCategoryTable entity = new SearchKeywordsCategoryTable( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
                cursor.getLong(offset + 2), // count
                cursor.getLong(offset + 3), // brundId
                cursor.getLong(offset + 4), // time
                cursor.getInt(offset + 5) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchKeywordsCategoryTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getLong(offset + 2));
        entity.setBrundId(cursor.getLong(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchKeywordsCategoryTable entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, the SQLite row id of the inserted row is the _id
        // value itself.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchKeywordsCategoryTable entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchKeywordsCategoryTable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update stored rows of this entity, not only insert new
        // ones.
        return true;
    }
}
