/*
 * Maps AddressEntity objects to rows of the "addresses" SQLite table and back, as a greenDAO data
 * access object. The Properties class, the CREATE TABLE statement, the bind positions in both
 * bindValues methods and the cursor offsets in both readEntity methods describe the same 25
 * columns in the same order. A column whose Property ordinal is n is therefore bound at position n
 * + 1 and read at cursor column offset + n. Writes go through bindValues and reads through readKey
 * and readEntity. After an insert, updateKeyAfterInsert copies the new row id into the entity,
 * while the static createTable and dropTable manage the table itself.
 */
package com.ralsavan.country.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsavan.country.data.bean.entity.AddressEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "addresses".
*/
public class AddressEntityDao extends AbstractDao<AddressEntity, Long> {

    /**
     * The quoted table name inside createTable and dropTable is written out separately, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "addresses";

    /**
     * Properties of entity AddressEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 24 with no gaps and follow the column order of createTable; only Id is
         * flagged as primary key, and it maps to the column "_id".
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * The long-typed properties are Java primitives, which is why their SQL columns are NOT
         * NULL and why bindValues binds them without a null check.
         */
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Address2 = new Property(3, String.class, "address2", false, "ADDRESS2");
        public final static Property Consignee = new Property(4, String.class, "consignee", false, "CONSIGNEE");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        public final static Property CountryId = new Property(6, long.class, "countryId", false, "COUNTRY_ID");
        public final static Property CountryName = new Property(7, String.class, "countryName", false, "COUNTRY_NAME");
        public final static Property ProvinceId = new Property(8, long.class, "provinceId", false, "PROVINCE_ID");
        public final static Property ProvinceName = new Property(9, String.class, "provinceName", false, "PROVINCE_NAME");
        public final static Property CityId = new Property(10, long.class, "cityId", false, "CITY_ID");
        public final static Property CityName = new Property(11, String.class, "cityName", false, "CITY_NAME");
        public final static Property DistrictId = new Property(12, long.class, "districtId", false, "DISTRICT_ID");
        public final static Property DistrictName = new Property(13, String.class, "districtName", false, "DISTRICT_NAME");
        public final static Property Address = new Property(14, String.class, "address", false, "ADDRESS");
        public final static Property PostCode = new Property(15, String.class, "postCode", false, "POST_CODE");
        public final static Property PhonePrefix = new Property(16, String.class, "phonePrefix", false, "PHONE_PREFIX");
        public final static Property PhoneArea = new Property(17, String.class, "phoneArea", false, "PHONE_AREA");
        public final static Property PhoneNo = new Property(18, String.class, "phoneNo", false, "PHONE_NO");
        public final static Property Mobile = new Property(19, String.class, "mobile", false, "MOBILE");
        public final static Property SignBuilding = new Property(20, String.class, "signBuilding", false, "SIGN_BUILDING");
        public final static Property BestReceiveTime = new Property(21, String.class, "bestReceiveTime", false, "BEST_RECEIVE_TIME");
        /**
         * IsDefault is an int stored as INTEGER; IsSelected below is a boolean that is also stored
         * as INTEGER, as 0 or 1.
         */
        public final static Property IsDefault = new Property(22, int.class, "isDefault", false, "IS_DEFAULT");
        public final static Property MobilePrefix = new Property(23, String.class, "mobilePrefix", false, "MOBILE_PREFIX");
        public final static Property IsSelected = new Property(24, boolean.class, "isSelected", false, "IS_SELECTED");
    }


    /**
     * Builds the DAO from a config alone, with no session attached.
     */
    public AddressEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-linked form used by DaoSession, which passes in its own cloned config.
     */
    public AddressEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "addresses"
        // (...), so running it against an existing table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive field gets a NOT NULL INTEGER column and every String field a nullable
        // TEXT column; _id is AUTOINCREMENT, so SQLite does not reuse ids freed by deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"addresses\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"ADDRESS2\" TEXT," + // 3: address2
                "\"CONSIGNEE\" TEXT," + // 4: consignee
                "\"EMAIL\" TEXT," + // 5: email
                "\"COUNTRY_ID\" INTEGER NOT NULL ," + // 6: countryId
                "\"COUNTRY_NAME\" TEXT," + // 7: countryName
                "\"PROVINCE_ID\" INTEGER NOT NULL ," + // 8: provinceId
                "\"PROVINCE_NAME\" TEXT," + // 9: provinceName
                "\"CITY_ID\" INTEGER NOT NULL ," + // 10: cityId
                "\"CITY_NAME\" TEXT," + // 11: cityName
                "\"DISTRICT_ID\" INTEGER NOT NULL ," + // 12: districtId
                "\"DISTRICT_NAME\" TEXT," + // 13: districtName
                "\"ADDRESS\" TEXT," + // 14: address
                "\"POST_CODE\" TEXT," + // 15: postCode
                "\"PHONE_PREFIX\" TEXT," + // 16: phonePrefix
                "\"PHONE_AREA\" TEXT," + // 17: phoneArea
                "\"PHONE_NO\" TEXT," + // 18: phoneNo
                "\"MOBILE\" TEXT," + // 19: mobile
                "\"SIGN_BUILDING\" TEXT," + // 20: signBuilding
                "\"BEST_RECEIVE_TIME\" TEXT," + // 21: bestReceiveTime
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 22: isDefault
                "\"MOBILE_PREFIX\" TEXT," + // 23: mobilePrefix
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 24: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the statement is skipped quietly.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"addresses\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from one entity; positions are 1-based, one more than
     * the Property ordinal, so email (ordinal 5) goes to position 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressEntity entity) {
        // If this statement was used before, its old values stay bound until cleared, so a null
        // String field here would otherwise inherit the previous entity's value; after clearing, a
        // skipped position is SQL NULL.
        stmt.clearBindings();
        // Primitive fields are bound on every call, matching their NOT NULL columns.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
 
        String userName = entity.getUserName();
        // A null String is skipped rather than bound, which leaves position 3 as SQL NULL; every
        // String column below follows the same pattern.
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(4, address2);
        }
 
        String consignee = entity.getConsignee();
        if (consignee != null) {
            stmt.bindString(5, consignee);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
        stmt.bindLong(7, entity.getCountryId());
 
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(8, countryName);
        }
        stmt.bindLong(9, entity.getProvinceId());
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(10, provinceName);
        }
        stmt.bindLong(11, entity.getCityId());
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(12, cityName);
        }
        stmt.bindLong(13, entity.getDistrictId());
 
        String districtName = entity.getDistrictName();
        if (districtName != null) {
            stmt.bindString(14, districtName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String postCode = entity.getPostCode();
        if (postCode != null) {
            stmt.bindString(16, postCode);
        }
 
        String phonePrefix = entity.getPhonePrefix();
        if (phonePrefix != null) {
            stmt.bindString(17, phonePrefix);
        }
 
        String phoneArea = entity.getPhoneArea();
        if (phoneArea != null) {
            stmt.bindString(18, phoneArea);
        }
 
        String phoneNo = entity.getPhoneNo();
        if (phoneNo != null) {
            stmt.bindString(19, phoneNo);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(20, mobile);
        }
 
        String signBuilding = entity.getSignBuilding();
        if (signBuilding != null) {
            stmt.bindString(21, signBuilding);
        }
 
        String bestReceiveTime = entity.getBestReceiveTime();
        if (bestReceiveTime != null) {
            stmt.bindString(22, bestReceiveTime);
        }
        // The int is bound as-is, so any value is stored, not only 0 or 1.
        stmt.bindLong(23, entity.getIsDefault());
 
        String mobilePrefix = entity.getMobilePrefix();
        if (mobilePrefix != null) {
            stmt.bindString(24, mobilePrefix);
        }
        // The boolean is written as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(25, entity.getIsSelected() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload above, but for a raw Android SQLiteStatement;
     * the two must change together or rows written through one path would differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressEntity entity) {
        // Cleared for the same reason as in the other overload, so null Strings are not given
        // stale values.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(4, address2);
        }
 
        String consignee = entity.getConsignee();
        if (consignee != null) {
            stmt.bindString(5, consignee);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
        stmt.bindLong(7, entity.getCountryId());
 
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(8, countryName);
        }
        stmt.bindLong(9, entity.getProvinceId());
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(10, provinceName);
        }
        stmt.bindLong(11, entity.getCityId());
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(12, cityName);
        }
        stmt.bindLong(13, entity.getDistrictId());
 
        String districtName = entity.getDistrictName();
        if (districtName != null) {
            stmt.bindString(14, districtName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String postCode = entity.getPostCode();
        if (postCode != null) {
            stmt.bindString(16, postCode);
        }
 
        String phonePrefix = entity.getPhonePrefix();
        if (phonePrefix != null) {
            stmt.bindString(17, phonePrefix);
        }
 
        String phoneArea = entity.getPhoneArea();
        if (phoneArea != null) {
            stmt.bindString(18, phoneArea);
        }
 
        String phoneNo = entity.getPhoneNo();
        if (phoneNo != null) {
            stmt.bindString(19, phoneNo);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(20, mobile);
        }
 
        String signBuilding = entity.getSignBuilding();
        if (signBuilding != null) {
            stmt.bindString(21, signBuilding);
        }
 
        String bestReceiveTime = entity.getBestReceiveTime();
        if (bestReceiveTime != null) {
            stmt.bindString(22, bestReceiveTime);
        }
        stmt.bindLong(23, entity.getIsDefault());
 
        String mobilePrefix = entity.getMobilePrefix();
        if (mobilePrefix != null) {
            stmt.bindString(24, mobilePrefix);
        }
        stmt.bindLong(25, entity.getIsSelected() ? 1L: 0L);
    }

    /**
     * Reads the primary key from the first column of this entity's block; offset is where that
     * block starts in the cursor row, 0 when the cursor holds only this table's columns.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AddressEntity readEntity(Cursor cursor, int offset) {
        // Entity column k is read from cursor column offset + k, in constructor parameter order;
        // String columns are checked with isNull so SQL NULL becomes Java null, while primitive
        // columns are read directly. Example: with offset 10, email (k = 5) comes from cursor
        // column 15.
        AddressEntity entity = new AddressEntity( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // consignee
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // email
            cursor.getLong(offset + 6), // countryId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // countryName
            cursor.getLong(offset + 8), // provinceId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // provinceName
            cursor.getLong(offset + 10), // cityId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // cityName
            cursor.getLong(offset + 12), // districtId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // districtName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // address
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // postCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // phonePrefix
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // phoneArea
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // phoneNo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // mobile
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // signBuilding
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // bestReceiveTime
            cursor.getInt(offset + 22), // isDefault
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // mobilePrefix
            cursor.getShort(offset + 24) != 0 // isSelected
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AddressEntity entity, int offset) {
        // Overwrites every field of an existing entity with the same offsets as the
        // constructor-based readEntity, so none of the entity's previous field values survive.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConsignee(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCountryId(cursor.getLong(offset + 6));
        entity.setCountryName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProvinceId(cursor.getLong(offset + 8));
        entity.setProvinceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCityId(cursor.getLong(offset + 10));
        entity.setCityName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDistrictId(cursor.getLong(offset + 12));
        entity.setDistrictName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPostCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPhonePrefix(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPhoneArea(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPhoneNo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMobile(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSignBuilding(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setBestReceiveTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsDefault(cursor.getInt(offset + 22));
        entity.setMobilePrefix(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // True for any nonzero stored value, matching the 1 that bindValues writes.
        entity.setIsSelected(cursor.getShort(offset + 24) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AddressEntity entity, long rowId) {
        // Copies the row id SQLite assigned into the caller's entity so the object now carries its
        // key, and returns that same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AddressEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AddressEntity entity) {
        // Every call throws, so this DAO cannot be used to test whether an entity already has a
        // key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base DAO that entities of this type may be updated.
        return true;
    }
    
}
