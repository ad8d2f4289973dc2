/*
 * Holds a department's id, name and parent id and inserts it as a row of the department table
 * through the provider at CONTENT_URI. toContentValues puts the id along with the name and parent,
 * so the row is written with the caller's _id. save catches any exception from insert, logs it
 * under the table name and returns null.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;

/**
 * 功能：部门信息
 */
public class Department {

	public final static String TABLE_NAME = "department";

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.ralsavan.country.provider.OaProviders/department");

	public static final String ID = BaseColumns._ID; // ID

	public static final String NAME = "name"; // 部门名

	public static final String PARENT_ID = "parent_id"; // 父ID

	public static final String[] PROJECTION = { ID, NAME, PARENT_ID};

	// 属性
	private int _id;

	private String name;

	/**
	 * An int, so a department created with the no-argument constructor has parent id 0.
	 */
	private int parentId;

	public Department() {
	}

	public Department(int _id, String name,
			int parentId) {
		super();
		this._id = _id;
		this.name = name;
		this.parentId = parentId;
	}

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	/**
	 * 保存本地信息到数据库，插入失败时返回null
	 */
	public Uri save(Context mContext) {

		if (mContext == null) {
			return null;
		}
		Uri newUri = null;

		try {
			ContentValues values = toContentValues();
			newUri= mContext.getContentResolver().insert(CONTENT_URI,
					values);
		} catch (Exception e) {
			// Logged with the table name as the tag, and the exception is attached so its stack
			// trace appears.
			Log.e(TABLE_NAME, "insert failed", e);
		}

		return newUri;
	}

	/**
	 * 获得对应的ContentValues
	 */
	private ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		// The id is always written, so an object that never had set_id called inserts a row with
		// _id 0.
		values.put(ID, get_id());
		values.put(NAME, getName());
		values.put(PARENT_ID, getParentId());

		return values;
	}

	@Override
	public String toString() {
		return "Department [_id=" + _id + ", name=" + name + ", parentId="
				+ parentId + "]";
	}

}
