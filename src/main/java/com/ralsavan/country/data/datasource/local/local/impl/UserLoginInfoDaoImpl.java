/*
 * Keeps the logged-in user's data in the user_infos table as a JSON string next to the country
 * name it belongs to. Save methods serialize the bean with GsonUtils and replace existing rows
 * inside a transaction; read methods deserialize the first matching row. The methods without a
 * country argument use the country from SharedPreferencesUtils and keep at most one row in total,
 * while the ByCountry methods keep one row per country name. updateLoginPassword rewrites the
 * stored JSON and also sets the same hash in CommonConstants and OaApplication.
 */
package com.ralsavan.country.data.datasource.local.local.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.datasource.IUserLoginInfoDao;
import com.ralsavan.country.data.datasource.db.UserLoginInfoDBHelper;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.MD5Util;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.garterex.oa.OaApplication;

public class UserLoginInfoDaoImpl implements IUserLoginInfoDao {
  private static final String TAG = UserLoginInfoDaoImpl.class.getSimpleName();
  private UserLoginInfoDBHelper mLoginInfoDBHelper;
  private SQLiteDatabase db;

  public UserLoginInfoDaoImpl() {
    mLoginInfoDBHelper = new UserLoginInfoDBHelper(FrameApplication.getInstance());
  }

  @Override
  public long saveLoginUserInfo(ParseSingleUserInfoBean userInfoBean) {
    db = mLoginInfoDBHelper.getWritableDatabase();
    long result = 0;
    try {
      db.beginTransaction();
      // Deleting every row first leaves at most one stored user after this call, whatever country
      // earlier rows were saved for.
      db.delete("user_infos", null, null);
      ContentValues values = new ContentValues();
      String jsonStr = GsonUtils.fromJsonObjectToJsonString(userInfoBean);
      LoggerUtils.d(TAG, "save json");
      values.put("loginJsonData", jsonStr);
      // The country is read from preferences when saving; getLoginUserInfo compares it with the
      // value current when reading.
      values.put("countryName", SharedPreferencesUtils.getCountryName());
      result = db.insert("user_infos", null, values);
      // Committed even when insert returns -1, because insert reports failure by its return value;
      // the caller then receives -1.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction(); //结束事务
    }
    db.close();
    return result;
  }

  @Override
  public ParseSingleUserInfoBean getLoginUserInfo() {
    ParseSingleUserInfoBean userInfoBean = null;
    db = mLoginInfoDBHelper.getReadableDatabase();
    Cursor cursor = db.query("user_infos", null, null, null, null, null, null);
    // only return the stored user if it belongs to the currently selected country
    if (cursor.moveToNext()) {
      // If several rows exist, only the first one the cursor returns is checked.
      String readCountryName = cursor.getString(cursor.getColumnIndex("countryName"));
      // A null on either side yields null rather than a match, so a row saved without a country
      // name is never returned here.
      if (readCountryName != null && SharedPreferencesUtils.getCountryName() != null
          && readCountryName.equals(SharedPreferencesUtils.getCountryName())) {
        String jsonStr = cursor.getString(cursor.getColumnIndex("loginJsonData"));
        userInfoBean = GsonUtils.fromJsonStringToJsonObject(jsonStr, ParseSingleUserInfoBean.class);
      }
    }
    cursor.close();
    db.close();
    return userInfoBean;
  }

  @Override
  public long removeLoginUserInfo() {
    db = mLoginInfoDBHelper.getWritableDatabase();
    int count = db.delete("user_infos", null, null);
    db.close();
    return count;
  }

  @Override
  public long saveLoginUserInfoByCountry(ParseSingleUserInfoBean userInfoBean, String countryName) {
    db = mLoginInfoDBHelper.getWritableDatabase();
    long result = 0;
    try {
      db.beginTransaction();
      // Only this country's row is deleted, so users saved for different countries stay side by
      // side; the delete and the insert share a transaction, so an exception leaves the old row in
      // place.
      db.delete("user_infos",
          "countryName=?",
          new String[]{countryName});
      LoggerUtils.d(TAG, "saveLoginUserInfoByCountry -> delete by country name : " + countryName);
      ContentValues values = new ContentValues();
      String jsonStr = GsonUtils.fromJsonObjectToJsonString(userInfoBean);
      LoggerUtils.d(TAG, "saveLoginUserInfoByCountry -> save json");

      values.put("loginJsonData", jsonStr);
      values.put("countryName", countryName);
      result = db.insert("user_infos", null, values);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction(); //结束事务
    }
    db.close();
    return result;
  }

  @Override
  public ParseSingleUserInfoBean getLoginUserInfoByCountry(String countryName) {
    ParseSingleUserInfoBean userInfoBean = null;
    db = mLoginInfoDBHelper.getReadableDatabase();
    String selection = "countryName=?";
    String[] args = new String[]{countryName};
    Cursor cursor =
        db.query("user_infos", null, selection, args, null, null, null);

    // The first matching row is used; null is returned when the country has no row.
    if (cursor.moveToNext()) {
      String jsonStr = cursor.getString(cursor.getColumnIndex("loginJsonData"));
      userInfoBean = GsonUtils.fromJsonStringToJsonObject(jsonStr, ParseSingleUserInfoBean.class);
    }
    cursor.close();
    db.close();
    return userInfoBean;
  }

  @Override
  public long removeLoginUserInfoByCountry(String countryName) {
    db = mLoginInfoDBHelper.getWritableDatabase();
    // Returns the number of deleted rows, 0 when the country had none.
    int count = db.delete("user_infos",
        "countryName=?",
        new String[]{countryName});
    db.close();
    return count;
  }

  @Override
  public long updateLoginPassword(String loginPassword, String countryName) {
    long result = 0;
    ParseSingleUserInfoBean userInfoBean = null;
    db = mLoginInfoDBHelper.getWritableDatabase();
    Cursor cursor = null;
    try {
      // The read and the update run in one transaction, so both work on the same row.
      db.beginTransaction();
      cursor = db.query("user_infos", null,
          "countryName=?",
          new String[]{countryName},
          null, null, null);
      if (cursor.moveToNext()) {
        LoggerUtils.d(TAG, "updateLoginPassword cursor has data");
        String jsonStr = cursor.getString(cursor.getColumnIndex("loginJsonData"));

        userInfoBean = GsonUtils.fromJsonStringToJsonObject(jsonStr, ParseSingleUserInfoBean.class);
        LoggerUtils.d(TAG, "updateLoginPassword bean parsed");

        // The password is stored as its MD5 hash inside the JSON data, not in a separate column.
        String passwordMD5 = MD5Util.MD5(loginPassword);
        userInfoBean.getData().setPassword(passwordMD5);

        String newJson = GsonUtils.fromJsonObjectToJsonString(userInfoBean);
        LoggerUtils.d(TAG, "updateLoginPassword json data updated");

        // The in-memory user objects receive the same hash that is written to the stored JSON.
        CommonConstants.getUserInfoBean().setPassword(passwordMD5);
        OaApplication.mPwd = passwordMD5;

        ContentValues values = new ContentValues();
        values.put("loginJsonData", newJson);
        // Returns the number of rows updated, which can exceed 1 if several rows share the country
        // name.
        result = db.update("user_infos", values,
            "countryName=?", new String[]{countryName});
      }else {
        LoggerUtils.d(TAG, "updateLoginPassword cursor no data");
        // -1 signals that no user is stored for this country.
        result = -1;
      }
      cursor.close();
      db.setTransactionSuccessful();
    } catch (Throwable e) {
      if (cursor != null) {
        cursor.close();
      }
      db.endTransaction(); //结束事务
      db.close();
      throw e;
    }
    // userInfoBean stays null only when no row was found, since a parsed bean is dereferenced
    // straight away; nothing was changed, so ending the transaction here commits no change and -1
    // is returned.
    if (userInfoBean == null) {
      db.endTransaction(); //结束事务
      db.close();
      return -1;
    }
    // Ending the transaction after setTransactionSuccessful commits the updated JSON.
    db.endTransaction(); //结束事务
    db.close();
    return result;
  }
}
