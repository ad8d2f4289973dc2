/*
 * Models one configuration entry (field name, display title, type and spare property) of the
 * customersubrconfigurationmenushow table, registered with uriIdentity 13. save inserts an entry
 * through the content provider. getCustomerMenuListFromDb reads every row back into objects and
 * keeps only complete ones. getCustomerTitle then looks up a display title in that list. Provider
 * failures in save and in the query are caught and printed, giving a null Uri or an empty list
 * instead of an exception.
 */
package com.garterex.oa.provider;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.garterex.oa.im.improvider.Entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：客户详情-基本信息-联系人信息-明细-配置信息
 */
@Entity(table = CustomerSubrConfigurationMenuShow.TABLE_NAME, uriIdentity = 13, fields = {
		CustomerSubrConfigurationMenuShow.ID, CustomerSubrConfigurationMenuShow.FIELDNAME,
		CustomerSubrConfigurationMenuShow.TITLENAME, CustomerSubrConfigurationMenuShow.TYPE,
		CustomerSubrConfigurationMenuShow.PROPERTY1 })
public class CustomerSubrConfigurationMenuShow implements Serializable{
	
	public final static String TABLE_NAME = "customersubrconfigurationmenushow";

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.ralsavan.country.provider.OaProviders/customersubrconfigurationmenushow");

	public static final String ID = BaseColumns._ID; // ID

	public static final String FIELDNAME = "fieldName"; // 字段名

	public static final String TITLENAME = "titleName"; // 中文显示名

	public static final String TYPE = "type"; // 类型

	public static final String PROPERTY1 = "property1"; // 备用属性

	public static final String[] PROJECTION = { ID, FIELDNAME, TITLENAME,
			TYPE, PROPERTY1 };
	
	// 属性
	private Long id;

	private String fieldName;

	private String titleName;

	private String type;

	private String property1;

	public static String getCustomerTitle(
			ArrayList<CustomerSubrConfigurationMenuShow> customerMenuList,
			String fieldName) {

		// Linear search as in the menu list: the first non-empty field name equal to fieldName
		// wins, and "" is returned when nothing matches.
		for (CustomerSubrConfigurationMenuShow BasicInfo : customerMenuList) {
			if (!TextUtils.isEmpty(BasicInfo.getFieldName())
					&& BasicInfo.getFieldName().equals(fieldName)) {
				return BasicInfo.getTitleName();
			}
		}

		return "";
	}

	public CustomerSubrConfigurationMenuShow() {

	}

	public CustomerSubrConfigurationMenuShow(Long id, String fieldName,
			String titleName, String type, String property1) {
		this.id = id;
		this.fieldName = fieldName;
		this.titleName = titleName;
		this.type = type;
		this.property1 = property1;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getProperty1() {
		return property1;
	}

	public void setProperty1(String property1) {
		this.property1 = property1;
	}
	
	/**
	 * 保存配置到数据库，插入失败时返回null
	 */
	public Uri save(Context mContext) {

		// A null context gives null at once, the same result as a failed insert, so callers cannot
		// tell the two apart.
		if (mContext == null) {
			return null;
		}

		ContentValues values = toContentValues();
		Uri newUri = null;
		// Any exception from insert is printed and swallowed, leaving newUri null.
		try {
			newUri = mContext.getContentResolver().insert(CONTENT_URI, values);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return newUri;
	}
	
	/**
	 * 获得对应的ContentValues
	 */
	private ContentValues toContentValues() {
		// The id is not put, so the inserted row's _id is left to the provider.
		ContentValues values = new ContentValues();
		values.put(FIELDNAME, fieldName);
		values.put(TITLENAME, titleName);
		values.put(TYPE, type);
		values.put(PROPERTY1, property1);

		return values;
	}
	
	// Queries every row and column of the table, with no selection or sort order. The id column is
	// never read, so every returned object has a null id. If the query throws or returns null, the
	// result is an empty list, not null.
	public static ArrayList<CustomerSubrConfigurationMenuShow> getCustomerMenuListFromDb(Activity activity) {

		ArrayList<CustomerSubrConfigurationMenuShow> customerMenuList = new ArrayList<CustomerSubrConfigurationMenuShow>();

		Cursor cursor = null;

		try {

			cursor = activity.getContentResolver().query(CONTENT_URI, null,
					null, null, null);

		} catch (Exception e) {
			e.printStackTrace();
		}

		if (cursor != null) {

			// Builds one object per row, reading each column by name through getColumnIndex.
			while (cursor.moveToNext()) {
				CustomerSubrConfigurationMenuShow BasicInfo = new CustomerSubrConfigurationMenuShow();

				BasicInfo.setFieldName(cursor.getString(cursor
						.getColumnIndex(CustomerSubrConfigurationMenuShow.FIELDNAME)));
				BasicInfo.setTitleName(cursor.getString(cursor
						.getColumnIndex(CustomerSubrConfigurationMenuShow.TITLENAME)));
				BasicInfo.setType(cursor.getString(cursor
						.getColumnIndex(CustomerSubrConfigurationMenuShow.TYPE)));
				BasicInfo.setProperty1(cursor.getString(cursor
						.getColumnIndex(CustomerSubrConfigurationMenuShow.PROPERTY1)));

				// 只保留字段名和显示名都不为空的配置
				if (!TextUtils.isEmpty(BasicInfo.getTitleName())
						&& !TextUtils.isEmpty(BasicInfo.getFieldName())) {
					// Keeps only rows that passed the check above, so getCustomerTitle never meets
					// a row without a title.
					customerMenuList.add(BasicInfo);
				}
			}

		}

		// Closes the cursor once all rows have been read; the null check covers the case where the
		// query failed.
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return customerMenuList;
	}


	@Override
	public String toString() {
		return "CustomerSubrConfigurationMenuShow [id=" + id + ", fieldName="
				+ fieldName + ", titleName=" + titleName + ", type=" + type
				+ ", property1=" + property1 + "]";
	}

}
