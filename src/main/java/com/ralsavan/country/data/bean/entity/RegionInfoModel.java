/*
 * Describes one region entry: id, parent id and name, a general name plus Chinese, English and
 * French name variants, level, country code, logo, phone prefix and an integer category link. It
 * also carries a local checked flag for selection state in lists. Instances are built empty, from
 * a Parcel, or by copying a CountryRegionBean field for field. The Parcel format writes the twelve
 * region fields and then checked, and the Parcel constructor reads them in the same order.
 */
package com.ralsavan.country.data.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.BaseRegionBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;

/**
 * Subclasses BaseAdapterItem and implements BaseRegionBean, so instances can go wherever either
 * type is expected, and also implements Parcelable.
 */
public class RegionInfoModel extends BaseAdapterItem implements BaseRegionBean, Parcelable{


    private long id;
    private long parentId;
    private String parentRegionName;
    private String regionName;
    private String regionNameZh;
    private String regionNameEn;
    private String regionNameFr;
    private int regionLevel;
    private String countryCode;
    private String countryLogo;
    private String phonePrefix;
    private int isAssociateCategory;

    /**
     * 自定义字段
     */
    boolean checked;

    /**
     * The checked field has package access, so code in this package can change it without going
     * through setChecked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Sets checked to false explicitly, which matches the field's default; all other fields stay 0
     * or null.
     */
    public RegionInfoModel(){
        this.checked = false;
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

    public String getParentRegionName() {
        return parentRegionName;
    }

    public void setParentRegionName(String parentRegionName) {
        this.parentRegionName = parentRegionName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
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

    public int getIsAssociateCategory() {
        return isAssociateCategory;
    }

    public void setIsAssociateCategory(int isAssociateCategory) {
        this.isAssociateCategory = isAssociateCategory;
    }

    @Override
    public String toString() {
        // Leaves out the checked flag, so two entries that differ only in selection print the
        // same.
        return "RegionInfoModel{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", parentRegionName='" + parentRegionName + '\'' +
                ", regionName='" + regionName + '\'' +
                ", regionNameZh='" + regionNameZh + '\'' +
                ", regionNameEn='" + regionNameEn + '\'' +
                ", regionNameFr='" + regionNameFr + '\'' +
                ", regionLevel=" + regionLevel +
                ", countryCode='" + countryCode + '\'' +
                ", countryLogo='" + countryLogo + '\'' +
                ", phonePrefix='" + phonePrefix + '\'' +
                ", isAssociateCategory=" + isAssociateCategory +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Does not call the superclass, so only the fields declared here, including checked, are
        // written.
        dest.writeLong(this.id);
        dest.writeLong(this.parentId);
        dest.writeString(this.parentRegionName);
        dest.writeString(this.regionName);
        dest.writeString(this.regionNameZh);
        dest.writeString(this.regionNameEn);
        dest.writeString(this.regionNameFr);
        dest.writeInt(this.regionLevel);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryLogo);
        dest.writeString(this.phonePrefix);
        dest.writeInt(this.isAssociateCategory);
        // checked is written last as a byte, 1 or 0, and the constructor reads it last.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in writeToParcel's order; the final byte becomes checked, with any nonzero
     * value meaning true.
     */
    protected RegionInfoModel(Parcel in) {
        this.checked = false;

        this.id = in.readLong();
        this.parentId = in.readLong();
        this.parentRegionName = in.readString();
        this.regionName = in.readString();
        this.regionNameZh = in.readString();
        this.regionNameEn = in.readString();
        this.regionNameFr = in.readString();
        this.regionLevel = in.readInt();
        this.countryCode = in.readString();
        this.countryLogo = in.readString();
        this.phonePrefix = in.readString();
        this.isAssociateCategory = in.readInt();
        this.checked = in.readByte() != 0;
    }

    /**
     * Parcel calls this when unparcelling a RegionInfoModel, including inside typed lists of this
     * type.
     */
    public static final Parcelable.Creator<RegionInfoModel> CREATOR = new Parcelable.Creator<RegionInfoModel>() {
        @Override
        public RegionInfoModel createFromParcel(Parcel source) {
            return new RegionInfoModel(source);
        }

        @Override
        public RegionInfoModel[] newArray(int size) {
            return new RegionInfoModel[size];
        }
    };

    /**
     * Copies all thirteen fields, including checked, from the bean, so selection state carries
     * over; a null argument throws NullPointerException at the first getter call.
     */
    public RegionInfoModel(CountryRegionBean countryRegionBean) {
        this.checked = false;
        this.countryCode = countryRegionBean.getCountryCode();
        this.countryLogo = countryRegionBean.getCountryLogo();
        this.id = countryRegionBean.getId();
        this.isAssociateCategory = countryRegionBean.getIsAssociateCategory();
        // Overwrites the false assigned above, so the result takes the bean's selection state.
        this.checked = countryRegionBean.isChecked();
        this.parentId = countryRegionBean.getParentId();
        this.parentRegionName = countryRegionBean.getParentRegionName();
        this.phonePrefix = countryRegionBean.getPhonePrefix();
        this.regionLevel = countryRegionBean.getRegionLevel();
        this.regionName = countryRegionBean.getRegionName();
        this.regionNameEn = countryRegionBean.getRegionNameEn();
        this.regionNameFr = countryRegionBean.getRegionNameFr();
        this.regionNameZh = countryRegionBean.getRegionNameZh();
    }
}
