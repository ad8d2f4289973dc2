/*
 * Models one entry of the customer menu configuration: a field name, its display title, a type and
 * a spare property, stored in the customerconfigurationmenushow table. The @Entity annotation
 * (uriIdentity 11) and PROJECTION list the same five columns. getCustomerTitle turns a field name
 * into its display title by scanning an already loaded list. JSONENU holds a sample response whose
 * "messages" array pairs each fieldName with a titleName and isBuiltIn, isChoosable and isNull
 * flags. None of the code shown here parses it.
 */
package com.garterex.oa.provider;

import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.garterex.oa.im.improvider.Entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：客户相关菜单配置
 */
@Entity(table = CustomerConfigurationMenuShow.TABLE_NAME, uriIdentity = 11, fields = {
		CustomerConfigurationMenuShow.ID, CustomerConfigurationMenuShow.FIELDNAME,
		CustomerConfigurationMenuShow.TITLENAME, CustomerConfigurationMenuShow.TYPE,
		CustomerConfigurationMenuShow.PROPERTY1 })
public class CustomerConfigurationMenuShow implements Serializable{
	
	public final static String TABLE_NAME = "customerconfigurationmenushow";

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.ralsavan.country.provider.OaProviders/customerconfigurationmenushow");

	// BaseColumns._ID is "_id", so the id column shares the standard Android row-id name.
	public static final String ID = BaseColumns._ID; // ID

	public static final String FIELDNAME = "fieldName"; // 字段名

	public static final String TITLENAME = "titleName"; // 中文显示名

	public static final String TYPE = "type"; // 类型

	public static final String PROPERTY1 = "property1"; // 备用属性

	public static final String[] PROJECTION = { ID, FIELDNAME, TITLENAME,
			TYPE, PROPERTY1 };
	
	
	//客户菜单示例JSON数据
	public static final String JSONENU ="{\"success\":true,"
			+ "\"messages\":[{\"id\":0,\"fieldName\":\"code\",\"titleName\":\"客户编号@@\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{\"id\":2,\"fieldName\":\"briefName\",\"titleName\":\"客户名称@@\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":false},{\"id\":1,\"fieldName\":\"name\",\"titleName\":\"客户全称@@\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},{\"id\":19,\"fieldName\":\"phone\",\"titleName\":\"联系电话@@\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":false},"
			+ "{\"id\":4,\"fieldName\":\"level\",\"titleName\":\"客户级别@@\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},"
			+ "{\"id\":5,\"fieldName\":\"scale\",\"titleName\":\"企业人数@@\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},"
			+ "{\"id\":6,\"fieldName\":\"type\",\"titleName\":\"客户类型@@\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":false},"
			+ "{\"id\":7,\"fieldName\":\"status\",\"titleName\":\"客户状态@@\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":false},"
			+ "{\"id\":8,\"fieldName\":\"saleVolume\",\"titleName\":\"销售规模@@\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},"
			+ "{\"id\":9,\"fieldName\":\"ownership\",\"titleName\":\"所有制性质@@\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},"
			+ "{\"id\":11,\"fieldName\":\"address\",\"titleName\":\"地址\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":12,\"fieldName\":\"englishName\",\"titleName\":\"英文名称\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true},"
			+ "{\"id\":13,\"fieldName\":\"busiCertNum\",\"titleName\":\"营业执照\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":14,\"fieldName\":\"fax\",\"titleName\":\"传真\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":15,\"fieldName\":\"website\",\"titleName\":\"网址\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":16,\"fieldName\":\"email\",\"titleName\":\"邮箱\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":17,\"fieldName\":\"zipCode\",\"titleName\":\"邮政编码\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":18,\"fieldName\":\"remark\",\"titleName\":\"备注\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":22,\"fieldName\":\"setupDate\",\"titleName\":\"成立日期\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":23,\"fieldName\":\"createDate\",\"titleName\":\"录入时间\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":24,\"fieldName\":\"createUserName\",\"titleName\":\"录入人\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":25,\"fieldName\":\"salesName\",\"titleName\":\"负责人\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":26,\"fieldName\":\"nextFollowupContent\",\"titleName\":\"下次跟进内容\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":27,\"fieldName\":\"nextFollowupDate\",\"titleName\":\"下次跟进时间\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":28,\"fieldName\":\"x\",\"titleName\":\"经度\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":29,\"fieldName\":\"y\",\"titleName\":\"纬度\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}," +
			"{\"id\":30,\"fieldName\":\"mainBusiness\",\"titleName\":\"主营业务\",\"isBuiltIn\":true,\"isChoosable\":true,\"isNull\":true}]"
			+ "} \"";

	// 属性
	private Long id;

	// The key that getCustomerTitle compares against the requested name.
	private String fieldName;

	// The value that getCustomerTitle returns when fieldName matches.
	private String titleName;

	private String type;

	private String property1;

	// Walks the list in order and returns the title of the first entry whose field name equals
	// fieldName. For example, a list holding an entry with fieldName "phone" yields that entry's
	// title for "phone", and "" for "fax" if no entry has it. An empty list or a null fieldName
	// also gives "". A null list throws NullPointerException.
	public static String getCustomerTitle(
			ArrayList<CustomerConfigurationMenuShow> customerMenuList,
			String fieldName) {

		for (CustomerConfigurationMenuShow BasicInfo : customerMenuList) {
			// The emptiness test runs first, so entries with a null or empty field name are
			// skipped instead of calling equals on null.
			if (!TextUtils.isEmpty(BasicInfo.getFieldName())
					&& BasicInfo.getFieldName().equals(fieldName)) {
				return BasicInfo.getTitleName();
			}
		}

		// "" rather than null on no match, so callers can show the result directly without a null
		// check.
		return "";
	}

	// Leaves every field null; the setters fill it in.
	public CustomerConfigurationMenuShow() {

	}

	public CustomerConfigurationMenuShow(Long id, String fieldName,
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

	// Lists all five fields, including a null id for entries that were built without one.
	@Override
	public String toString() {
		return "CustomerConfigurationMenuShow [id=" + id + ", fieldName="
				+ fieldName + ", titleName=" + titleName + ", type=" + type
				+ ", property1=" + property1 + "]";
	}

}
