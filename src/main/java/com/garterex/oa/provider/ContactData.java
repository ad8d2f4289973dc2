/*
 * Describes a contactdata row made of nine customer-contact option strings, such as contact
 * method, source, status, type, level, ownership, scale, sales volume and contact type. The class
 * inserts that row through the provider at CONTENT_URI. save turns the fields into ContentValues
 * with toContentValues and passes them to ContentResolver.insert. Neither _ID nor the "userName"
 * column listed in PROJECTION is put, so both are left to the provider or to its defaults.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.garterex.oa.im.improvider.Entity;
import com.garterex.oa.interfaces.IOaInterface;

import java.io.Serializable;

/**
 * The annotation names the table, uriIdentity 4 and the same eleven columns as PROJECTION. Change
 * it together with PROJECTION when a column is added or removed.
 */
@Entity(table = ContactData.TABLE_NAME, uriIdentity = 4, fields = {
		BaseColumns._ID, ContactData.CONTACTMETHOD, ContactData.CUSTOMERSOURCE,
		ContactData.CUSTOMERSTATUS, ContactData.CUSTOMERTYPE,
		ContactData.CUSTOMERLEVEL, ContactData.OWNERSHIP,
		ContactData.COMPANYSCALE, ContactData.CUSTOMERSALEVOLUME,
		ContactData.CONTACTTYPE, "userName" })
public class ContactData implements Serializable, IOaInterface {

	public final static String TABLE_NAME = "contactdata";

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.ralsavan.country.provider.OaProviders/contactdata");

	public static final String CONTACTMETHOD = "contactMethod"; // 联系方式

	public static final String CUSTOMERSOURCE = "customerSource"; // 客户来源

	public static final String CUSTOMERSTATUS = "customerStatus"; // 客户状态

	public static final String CUSTOMERTYPE = "customerType"; // 客户类型

	public static final String CUSTOMERLEVEL = "customerLevel"; // 客户级别

	public static final String OWNERSHIP = "ownership"; // 所有制性质

	public static final String COMPANYSCALE = "companyScale"; // 企业规模

	public static final String CUSTOMERSALEVOLUME = "customerSaleVolume"; // 销售规模

	public static final String CONTACTTYPE = "contactType"; // 联系类型

	// Adds _ID and a literal "userName" column around the nine column constants, in the same order
	// as the @Entity field list above.
	public static final String[] PROJECTION = { BaseColumns._ID, CONTACTMETHOD,
			CUSTOMERSOURCE, CUSTOMERSTATUS, CUSTOMERTYPE, CUSTOMERLEVEL,
			OWNERSHIP, COMPANYSCALE, CUSTOMERSALEVOLUME, CONTACTTYPE,
			"userName" };

	private String contactMethod;
	private String customerSource;
	private String customerStatus;
	private String customerType;
	private String customerLevel;
	private String ownership;
	private String companyScale;
	private String customerSaleVolume;
	private String contactType;

	public String getContactMethod() {
		return contactMethod;
	}

	public void setContactMethod(String contactMethod) {
		this.contactMethod = contactMethod;
	}

	public String getCustomerSource() {
		return customerSource;
	}

	public void setCustomerSource(String customerSource) {
		this.customerSource = customerSource;
	}

	public String getCustomerStatus() {
		return customerStatus;
	}

	public void setCustomerStatus(String customerStatus) {
		this.customerStatus = customerStatus;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public String getCustomerLevel() {
		return customerLevel;
	}

	public void setCustomerLevel(String customerLevel) {
		this.customerLevel = customerLevel;
	}

	public String getOwnership() {
		return ownership;
	}

	public void setOwnership(String ownership) {
		this.ownership = ownership;
	}

	public String getCompanyScale() {
		return companyScale;
	}

	public void setCompanyScale(String companyScale) {
		this.companyScale = companyScale;
	}

	public String getCustomerSaleVolume() {
		return customerSaleVolume;
	}

	public void setCustomerSaleVolume(String customerSaleVolume) {
		this.customerSaleVolume = customerSaleVolume;
	}

	public String getContactType() {
		return contactType;
	}

	public void setContactType(String contactType) {
		this.contactType = contactType;
	}

	// Returns null when no context is given. Otherwise it returns whatever insert returns. There
	// is no try/catch here, so an exception from the provider reaches the caller.
	@Override
	public Uri save(Context mContext) {

		if (mContext == null) {
			return null;
		}

		ContentValues values = toContentValues();

		Uri newUri = mContext.getContentResolver().insert(CONTENT_URI, values);

		return newUri;
	}

	// Puts exactly the nine string columns. A field that was never set is put as a null value for
	// its column rather than being left out.
	private ContentValues toContentValues() {

		ContentValues values = new ContentValues();
		values.put(CONTACTMETHOD, contactMethod);
		values.put(CUSTOMERSOURCE, customerSource);
		values.put(CUSTOMERSTATUS, customerStatus);
		values.put(CUSTOMERTYPE, customerType);
		values.put(CUSTOMERLEVEL, customerLevel);
		values.put(OWNERSHIP, ownership);
		values.put(COMPANYSCALE, companyScale);
		values.put(CUSTOMERSALEVOLUME, customerSaleVolume);
		values.put(CONTACTTYPE, contactType);

		return values;
	}

}
