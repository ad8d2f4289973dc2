/*
 * Holds one sign-in record (id, place, time, photo path, photo-uploaded flag, result, remark and
 * type) and keeps a single copy of it in the "sign_in" shared-preferences file. It also exposes
 * the content URI, table name and column names for a signin_log table. getSignInLog overwrites
 * this object's fields from preferences and returns the same object. saveSignInLog writes six of
 * those fields back, so remark and type live only in memory.
 */
package com.garterex.oa.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.BaseColumns;

public class SignInLog {

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.ralsavan.country.provider.OaProviders/signin_log");

	public final static String TABLE_NAME = "signin_log";

	/**
	 * Column list for queries on signin_log: the row id, the three column constants below and a
	 * literal "userName" column that has no constant or field here.
	 */
	public static final String[] SIGNIN_LOG_PROJECTION = new String[] {
			BaseColumns._ID, SignInLog.SIGN_IN_ID, SignInLog.PIC_PATH,
			SignInLog.IS_PHOTO_UPLOADED, "userName" };

	public final static String SIGN_IN_ID = "sign_in_id";
	public final static String PIC_PATH = "pic_path";
	public final static String IS_PHOTO_UPLOADED = "is_photo_uploaded";

	private long id;
	private String place;
	private long time;
	/**
	 * Starts false, so a log built with the no-argument constructor counts as not uploaded until
	 * setPhotoUploaded(true) is called.
	 */
	private boolean isPhotoUploaded = false;
	private String picPath;
	private String result;
	private String remark;
	private String type;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public SignInLog() {
	}

	public SignInLog(long id, String place, long time,
			boolean isPhotoUploaded, String picPath, String result,
			String remark, String type) {
		super();
		this.id = id;
		this.place = place;
		this.time = time;
		this.isPhotoUploaded = isPhotoUploaded;
		this.picPath = picPath;
		this.result = result;
		this.remark = remark;
		this.type = type;
	}

	/**
	 * Both getSignInLog and saveSignInLog open the file by this name, so renaming it leaves
	 * previously saved values unread.
	 */
	public static final String PREFS_NAME = "sign_in";

	/**
	 * Fills this instance rather than a new one and returns this, so the caller and the returned
	 * value are the same object. Missing keys fall back to 0, "" or false, so before any save the
	 * result is id 0, time 0 and empty strings. Remark and type are not read and keep their
	 * current values.
	 */
	public SignInLog getSignInLog(Context context) {
		SignInLog signInLog;

		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		id = settings.getLong("id", 0L);
		place = settings.getString("place", "");
		time = settings.getLong("time", 0L);
		isPhotoUploaded = settings.getBoolean("isPhotoUploaded", false);
		picPath = settings.getString("picPath", "");
		result = settings.getString("result", "");

		signInLog = this;

		return signInLog;
	}

	/**
	 * Stores id, place, time, upload flag, picPath and result under the same keys that
	 * getSignInLog reads. commit writes synchronously on the calling thread before returning.
	 */
	public void saveSignInLog(Context context) {

		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.putLong("id", id);
		editor.putString("place", place);
		editor.putLong("time", time);
		editor.putBoolean("isPhotoUploaded", isPhotoUploaded);
		editor.putString("picPath", picPath);
		editor.putString("result", result);
		// Commit the edits!
		editor.commit();
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public boolean isPhotoUploaded() {
		return isPhotoUploaded;
	}

	public void setPhotoUploaded(boolean isPhotoUploaded) {
		this.isPhotoUploaded = isPhotoUploaded;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "SignInLog [id=" + id + ", place=" + place + ", time=" + time
				+ ", isPhotoUploaded=" + isPhotoUploaded + ", picPath="
				+ picPath + ", result=" + result + ", remark=" + remark
				+ ", type=" + type + "]";
	}

}
