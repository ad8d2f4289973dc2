/*
 * Caches the home-page ads, carousel and floor data locally as one JSON snapshot in the
 * adsWheel_floors_brands_infos table. Saving serializes the bean with Gson and replaces whatever
 * row was there. Reading parses the first row back into a bean. Both methods fetch the database
 * from the helper again and store it in the shared db field.
 */
package com.ralsavan.country.data.datasource.local.local.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.datasource.IAdsWheelPicsFloorsInfoDataSource;
import com.ralsavan.country.data.datasource.db.AdsWheelPicsFloorsInfoDBHelper;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;

public class AdsWheelPicsFloorsInfoLocalDataSourceImpl implements IAdsWheelPicsFloorsInfoDataSource {

    private static final String TAG = AdsWheelPicsFloorsInfoLocalDataSourceImpl.class.getSimpleName();
    private AdsWheelPicsFloorsInfoDBHelper adsWheelPicsFloorsInfoDBHelper;

    private SQLiteDatabase db;

    public AdsWheelPicsFloorsInfoLocalDataSourceImpl() {
        // Each data source instance builds its own helper from the application context.
        adsWheelPicsFloorsInfoDBHelper = new AdsWheelPicsFloorsInfoDBHelper(FrameApplication.getInstance());
    }

    @Override
    public void getAdsWheelPicsFloorsInfo(RequestCallback<?> callback) {

    }

    @Override
    public void getAdsWheelPicsFloorsInfoNew(RequestCallback<?> requestCallback) {

    }

    @Override
    public int saveAdsWheelPicsFloorsInfo(AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean) {
        long result = 0;
        db = adsWheelPicsFloorsInfoDBHelper.getWritableDatabase();

        try {
            db.beginTransaction();
            // Clearing the table inside the same transaction keeps at most one snapshot row. If
            // anything throws before setTransactionSuccessful, endTransaction rolls back and the
            // old row survives.
            db.delete("adsWheel_floors_brands_infos", null, null);
            ContentValues values = new ContentValues();
            String jsonStr = GsonUtils.fromJsonObjectToJsonString(adsWheelPicsFloorsInfoBean);
            LoggerUtils.d(TAG, "JSON DATA  : " + jsonStr);
            values.put("jsondata", jsonStr);

            // insert returns the new row id, or -1 when SQLite rejects the row, and that value is
            // what the method returns after the cast.
            result = db.insert("adsWheel_floors_brands_infos", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return (int) result;
    }

    @Override
    public AdsWheelPicsFloorsInfoBean getAdsWheelPicsFloorsInfo() {

        db = adsWheelPicsFloorsInfoDBHelper.getReadableDatabase();

        AdsWheelPicsFloorsInfoBean result = null;

        Cursor cursor = db.query(
                "adsWheel_floors_brands_infos",
                null, null, null, null, null, null);

        // Only the first row is read; if the table is empty, the method returns null.
        if (cursor.moveToNext()) {
            String data = cursor.getString(cursor.getColumnIndex("jsondata"));
            AdsWheelPicsFloorsInfoBean bean = GsonUtils.fromJsonStringToJsonObject(data, AdsWheelPicsFloorsInfoBean.class);
            result = bean;
        }
        cursor.close();
        // The database is closed after reading, so the next call reopens it through the helper.
        db.close();
        return result;

    }

    @Override
    public void getIndustryFloors(RequestCallback<?> requestCallback) {

    }

    @Override
    public void getIndustryFloorsGoods(RequestCallback<?> requestCallback, int industryId) {

    }

}
