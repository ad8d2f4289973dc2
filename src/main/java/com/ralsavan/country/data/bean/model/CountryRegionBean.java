/*
 * Holds one region row (ids, names in several languages, level, country code, logo, phone prefix
 * and two UI flags) and moves it between a database Cursor, an Android Parcel and the rest of the
 * app. newInstance copies one Cursor row into the bean by column name. writeToParcel and the
 * Parcel constructor copy all fifteen fields in one fixed order, so a bean can be passed between
 * components. Equality and hashing rest only on countryCode, id and regionNameEn, so the checked
 * and isSelected flags can change without changing how a bean matches in lists or hash sets.
 */
package com.ralsavan.country.data.bean.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class CountryRegionBean implements BaseRegionBean, Parcelable {

    // id
    long id;
    long parentId;
    String regionNameCn;
    String regionNameZh;
    String regionNameEn;
    String regionNameFr;
    /**
     * 区域级别
     */
    int regionLevel;
    String countryCode;
    String countryLogo;
    String phonePrefix;
    /**
     * newInstance does not fill this flag, so it starts false; it travels through the Parcel as a
     * single byte, 1 for true and 0 for false.
     */
    boolean checked = false;

    /**
     * 判断当前的地区是否关联当前的商品类目
     */
    int isAssociateCategory;

    // 下面的属性是当前使用的地区领域的属性
    String regionName;

    /**
     * Read from the region_parent_name column in newInstance, so it arrives with the row and is
     * not looked up through parentId.
     */
    String parentRegionName;

    /**
     * Like checked, this is never read from the cursor and only changes through setSelected or the
     * Parcel.
     */
    boolean isSelected = false;

    /**
     * 将cursor转换为countryBean
     */
    public static CountryRegionBean newInstance(Cursor cursor){
        // Precondition: the caller must already have moved the cursor onto a row. This method
        // reads only the current row and never moves or closes the cursor.
        CountryRegionBean bean = new CountryRegionBean();
        // Each column is found by name with getColumnIndex, so the query feeding this method must
        // select all thirteen of these columns under exactly these names, including
        // region_parent_name.
        bean.setId(cursor.getLong(cursor.getColumnIndex("region_id")));
        bean.setParentId(cursor.getLong(cursor.getColumnIndex("region_parent_id")));
        bean.setRegionName(cursor.getString(cursor.getColumnIndex("region_name")));
        bean.setRegionNameCn(cursor.getString(cursor.getColumnIndex("region_name_cn")));
        bean.setRegionNameEn(cursor.getString(cursor.getColumnIndex("region_name_en")));
        bean.setRegionNameFr(cursor.getString(cursor.getColumnIndex("region_name_fr")));
        bean.setRegionNameZh(cursor.getString(cursor.getColumnIndex("region_name_zh")));
        bean.setRegionLevel(cursor.getInt(cursor.getColumnIndex("region_level")));
        bean.setCountryCode(cursor.getString(cursor.getColumnIndex("region_country_code")));
        bean.setCountryLogo(cursor.getString(cursor.getColumnIndex("region_country_logo")));
        bean.setPhonePrefix(cursor.getString(cursor.getColumnIndex("region_phone_prefix")));
        bean.setIsAssociateCategory(cursor.getInt(cursor.getColumnIndex("region_associate_category")));
        bean.setParentRegionName(cursor.getString(cursor.getColumnIndex("region_parent_name")));
        // checked and isSelected are not taken from the cursor and stay false, as the constructor
        // set them.
        return bean;
    }

    public CountryRegionBean(){
        checked = false;
        isSelected = false;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering, adding or removing a field on one side only shifts every later read
     * onto the wrong value.
     */
    public CountryRegionBean(Parcel in){
        this.checked = false;
        this.isSelected = false;
        this.id = in.readLong();
        this.parentId = in.readLong();
        this.regionNameCn = in.readString();
        this.regionNameZh = in.readString();
        this.regionNameEn = in.readString();
        this.regionNameFr = in.readString();
        this.regionLevel = in.readInt();
        this.countryCode = in.readString();
        this.countryLogo = in.readString();
        this.phonePrefix = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        this.checked = in.readByte() != 0;
        this.isAssociateCategory = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.regionName = in.readString();
        this.parentRegionName = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild beans from a Parcel, including the typed
     * list inside CountrySelectedResultBean.
     */
    public static final Creator<CountryRegionBean> CREATOR = new Creator<CountryRegionBean>() {
        @Override
        public CountryRegionBean createFromParcel(Parcel source) {
            return new CountryRegionBean(source);
        }

        @Override
        public CountryRegionBean[] newArray(int size) {
            return new CountryRegionBean[size];
        }
    };

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getParentRegionName() {
        return parentRegionName;
    }

    public void setParentRegionName(String parentRegionName) {
        this.parentRegionName = parentRegionName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getIsAssociateCategory() {
        return isAssociateCategory;
    }

    public void setIsAssociateCategory(int associateCategory) {
        isAssociateCategory = associateCategory;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getRegionNameCn() {
        return regionNameCn;
    }

    public void setRegionNameCn(String regionNameCn) {
        this.regionNameCn = regionNameCn;
    }

    public String getRegionNameZh() {
        return regionNameZh;
    }

    public void setRegionNameZh(String regionNameZh) {
        this.regionNameZh = regionNameZh;
    }

    public String getRegionNameEn() {
        return regionNameEn;
    }

    public void setRegionNameEn(String regionNameEn) {
        this.regionNameEn = regionNameEn;
    }

    public String getRegionNameFr() {
        return regionNameFr;
    }

    public void setRegionNameFr(String regionNameFr) {
        this.regionNameFr = regionNameFr;
    }

    public int getRegionLevel() {
        return regionLevel;
    }

    public void setRegionLevel(int regionLevel) {
        this.regionLevel = regionLevel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryLogo() {
        return countryLogo;
    }

    public void setCountryLogo(String countryLogo) {
        this.countryLogo = countryLogo;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        // 0 means the bean holds no file descriptors that the Parcel would need to handle.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back, so keep both sides
        // in step whenever a field changes.
        dest.writeLong(this.id);
        dest.writeLong(this.parentId);
        dest.writeString(this.regionNameCn);
        dest.writeString(this.regionNameZh);
        dest.writeString(this.regionNameEn);
        dest.writeString(this.regionNameFr);
        dest.writeInt(this.regionLevel);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryLogo);
        dest.writeString(this.phonePrefix);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isAssociateCategory);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.regionName);
        dest.writeString(this.parentRegionName);
    }

    @Override
    public String toString() {
        return "CountryRegionBean{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", regionNameCn='" + regionNameCn + '\'' +
                ", regionNameZh='" + regionNameZh + '\'' +
                ", regionNameEn='" + regionNameEn + '\'' +
                ", regionNameFr='" + regionNameFr + '\'' +
                ", regionLevel=" + regionLevel +
                ", countryCode='" + countryCode + '\'' +
                ", countryLogo='" + countryLogo + '\'' +
                ", phonePrefix='" + phonePrefix + '\'' +
                ", checked=" + checked +
                ", isAssociateCategory=" + isAssociateCategory +
                ", regionName='" + regionName + '\'' +
                ", parentRegionName='" + parentRegionName + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal beans always produce the same
        // hash. A null field contributes 0.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((countryCode == null) ? 0 : countryCode.hashCode());
        // Folds the upper 32 bits of the long id into the lower ones before the int cast. For
        // example, id 1 gives 1, while id 4294967297 gives 1 ^ 1 = 0 in the low word.
        result = prime * result + (int) (id ^ (id >>> 32));
        result = prime * result + ((regionNameEn == null) ? 0 : regionNameEn.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain CountryRegionBean, even when the fields match.
        if (getClass() != obj.getClass())
            return false;
        CountryRegionBean other = (CountryRegionBean) obj;
        // Two null country codes count as equal, while a null on only one side makes the beans
        // unequal. regionNameEn below follows the same rule.
        if (countryCode == null) {
            if (other.countryCode != null)
                return false;
        } else if (!countryCode.equals(other.countryCode))
            return false;
        if (id != other.id)
            return false;
        if (regionNameEn == null) {
            if (other.regionNameEn != null)
                return false;
        } else if (!regionNameEn.equals(other.regionNameEn))
            return false;
        return true;
    }
}
