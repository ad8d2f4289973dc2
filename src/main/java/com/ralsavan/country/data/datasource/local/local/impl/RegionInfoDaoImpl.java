/*
 * Stores and queries a hierarchy of regions in the region_infos table of a local SQLite database.
 * Inserts map each CountryRegionBean field to a region_* column inside a transaction. Queries
 * filter by region_level or by region_parent_id and build one bean per cursor row through
 * CountryRegionBean.newInstance. The country, province and city lookups are thin wrappers over
 * those two queries: parent id 0 selects the top level, and levels 1 and 2 select provinces and
 * cities.
 */
package com.ralsavan.country.data.datasource.local.local.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.datasource.IRegionInfoDataBaseDataSource;
import com.ralsavan.country.data.datasource.db.RegionInfoDBHelper;
import com.ralsavan.country.framework.FrameApplication;

import java.util.ArrayList;
import java.util.List;

public class RegionInfoDaoImpl implements IRegionInfoDataBaseDataSource {
    private static final String TAG = RegionInfoDaoImpl.class.getSimpleName();
    /**
     * Created once per instance from the application context and reused by every method.
     */
    private RegionInfoDBHelper regionInfoDBHelper;
    /**
     * Reassigned from the helper by every method before use.
     */
    private SQLiteDatabase db;

    public RegionInfoDaoImpl() {
        regionInfoDBHelper = new RegionInfoDBHelper(FrameApplication.getInstance());
    }

    @Override
    public long insertRegionList(List<CountryRegionBean> regionList) {
        // Counts accepted inserts; it is compared with the list size below to decide whether to
        // commit.
        long success = 0;
        db = regionInfoDBHelper.getWritableDatabase();
        try {
            // All inserts share one transaction, so the batch is stored entirely or not at all.
            db.beginTransaction();
            for (CountryRegionBean bean : regionList) {
                ContentValues values = new ContentValues();
                values.put("region_id", bean.getId());
                values.put("region_parent_id",bean.getParentId());
                values.put("region_name", bean.getRegionName());
                values.put("region_name_cn",bean.getRegionNameCn());
                values.put("region_name_en", bean.getRegionNameEn());
                values.put("region_name_fr",bean.getRegionNameFr());
                values.put("region_name_zh", bean.getRegionNameZh());
                values.put("region_level",bean.getRegionLevel());
                values.put("region_country_code", bean.getCountryCode());
                values.put("region_country_logo",bean.getCountryLogo());
                values.put("region_phone_prefix", bean.getPhonePrefix());
                values.put("region_associate_category",bean.getIsAssociateCategory());
                values.put("region_parent_name", bean.getParentRegionName());
                // Nothing is deleted first, so a second call adds the list again unless deleteAll
                // runs in between.
                long result = db.insert("region_infos", null, values);
                if (result != -1) {
                    success++;
                } else {
                    // a failed insert ends the batch; rows inserted so far are rolled back and 0 is reported
                    success = 0;
                    break;
                }
            }
            // The commit happens only when every bean was inserted; with 5 beans, success must
            // reach 5. An empty list gives 0 == 0, so an empty transaction is committed and 0 is
            // returned.
            if (success == regionList.size()) {
                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction(); //结束事务
        }
        db.close();
        return success;
    }

    @Override
    public long insertRegion(CountryRegionBean regionBean) {
        db = regionInfoDBHelper.getWritableDatabase();
        // Ends up as the new row id, or -1 if SQLite rejected the row.
        long result = 0;
        try {
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("region_id", regionBean.getId());
            values.put("region_parent_id",regionBean.getParentId());
            values.put("region_name", regionBean.getRegionName());
            values.put("region_name_cn",regionBean.getRegionNameCn());
            values.put("region_name_en", regionBean.getRegionNameEn());
            values.put("region_name_fr",regionBean.getRegionNameFr());
            values.put("region_name_zh", regionBean.getRegionNameZh());
            values.put("region_level",regionBean.getRegionLevel());
            values.put("region_country_code", regionBean.getCountryCode());
            values.put("region_country_logo",regionBean.getCountryLogo());
            values.put("region_phone_prefix", regionBean.getPhonePrefix());
            values.put("region_associate_category",regionBean.getIsAssociateCategory());
            values.put("region_parent_name", regionBean.getParentRegionName());
            result = db.insert("region_infos", null, values);
            // insert reports failure through its return value rather than an exception, so the
            // transaction is committed and the caller sees -1.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction(); //结束事务
        }
        db.close();
        return result;
    }

    @Override
    public long deleteAll() {
        db = regionInfoDBHelper.getWritableDatabase();
        // Removes every row and returns how many were deleted, 0 for an empty table.
        int count = db.delete("region_infos", null, null);
        db.close();
        return count;
    }

    @Override
    public List<CountryRegionBean> queryRegionListByLevel(int regionLevel) {
        List<CountryRegionBean> result = new ArrayList<>();
        db = regionInfoDBHelper.getReadableDatabase();
        String whereClause = "region_level=?";
        // The level is passed as a string argument; level 2 gives region_level=? with {"2"}.
        String[] whereArgs = {String.valueOf(regionLevel)};
        Cursor cursor = db.query("region_infos", null, whereClause, whereArgs, null, null, null);
        try {
            while (cursor.moveToNext()) {
                result.add(CountryRegionBean.newInstance(cursor));
            }
        } finally {
            // The finally block closes the cursor even if building a bean throws.
            cursor.close();
        }
        return result;
    }

    @Override
    public List<CountryRegionBean> queryRegionListByParentId(long parentId) {
        List<CountryRegionBean> result = new ArrayList<>();
        db = regionInfoDBHelper.getReadableDatabase();
        String whereClause = "region_parent_id=?";
        String[] whereArgs = {String.valueOf(parentId)};
        Cursor cursor = db.query("region_infos", null, whereClause, whereArgs, null, null, null);
        try {
            while (cursor.moveToNext()) {
                result.add(CountryRegionBean.newInstance(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    @Override
    public List<CountryRegionBean> queryRegionListCountry() {
        // Top-level rows are those stored with region_parent_id 0.
        return queryRegionListByParentId(0);
    }

    @Override
    public List<CountryRegionBean> queryRegionListProvince() {
        // Provinces are chosen by level rather than by parent, so this returns provinces of every
        // country; getProvinceListByCountryId narrows them to one country.
        return queryRegionListByLevel(1);
    }

    @Override
    public List<CountryRegionBean> queryRegionListCity() {
        // Likewise returns every level 2 row, across all provinces.
        return queryRegionListByLevel(2);
    }

    @Override
    public List<CountryRegionBean> getProvinceListByCountryId(long countryId) {
        // The same parent-id query serves the city lookup below; which level comes back depends
        // only on the id passed.
        return queryRegionListByParentId(countryId);
    }

    @Override
    public List<CountryRegionBean> queryCityListByProvinceId(long provinceId) {
        return queryRegionListByParentId(provinceId);
    }
}
