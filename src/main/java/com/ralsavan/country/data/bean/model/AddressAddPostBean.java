/*
 * Collects one address record for sending: ids and names for each place level, street lines, a
 * postal code, and phone and mobile parts. Apart from getters and setters, its only logic is
 * writing itself to a Parcel and rebuilding itself from one. writeToParcel and the Parcel
 * constructor list all 23 fields in the same order, mixing int, long and string calls. That order
 * and each field's width are the only things that tie a written value to its field, so adding or
 * moving a field means editing both methods at the same spot.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request body for address add post; field names are the JSON names: id, userId, userName,
 * address2, consignee and 18 more.
 */
public class AddressAddPostBean implements Parcelable {
    /**
     * id and districtId are int, while userId, countryId, provinceId and cityId are long; the
     * parcel code uses writeInt/readInt or writeLong/readLong to match each type.
     */
    private int id;
    private long userId;
    private String userName;
    private String address2;
    private String consignee;
    private String email;
    /**
     * Each place level keeps an id and a name side by side; setting one does not update the other,
     * so callers set both.
     */
    private long countryId;
    private String countryName;
    private long provinceId;
    private String provinceName;
    private long cityId;
    private String cityName;
    private int districtId;
    private String districtName;
    private String address;
    private String postCode;
    /**
     * The phone number is split into prefix, area and number, and the mobile into mobilePrefix and
     * mobile; nothing here joins the parts.
     */
    private String phonePrefix;
    private String phoneArea;
    private String phoneNo;
    private String mobile;
    private String mobilePrefix;
    private String signBuilding;
    private String bestReceiveTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public String getPhoneArea() {
        return phoneArea;
    }

    public void setPhoneArea(String phoneArea) {
        this.phoneArea = phoneArea;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public String getSignBuilding() {
        return signBuilding;
    }

    public void setSignBuilding(String signBuilding) {
        this.signBuilding = signBuilding;
    }

    public String getBestReceiveTime() {
        return bestReceiveTime;
    }

    public void setBestReceiveTime(String bestReceiveTime) {
        this.bestReceiveTime = bestReceiveTime;
    }

    public AddressAddPostBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If a readInt were used where a long was written, it would take only 4 of the long's 8
        // bytes and misplace every field after it.
        dest.writeInt(this.id);
        dest.writeLong(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.address2);
        dest.writeString(this.consignee);
        dest.writeString(this.email);
        dest.writeLong(this.countryId);
        dest.writeString(this.countryName);
        dest.writeLong(this.provinceId);
        dest.writeString(this.provinceName);
        dest.writeLong(this.cityId);
        dest.writeString(this.cityName);
        // districtId is written as an int, unlike the other place ids, and is read back with
        // readInt.
        dest.writeInt(this.districtId);
        dest.writeString(this.districtName);
        dest.writeString(this.address);
        dest.writeString(this.postCode);
        dest.writeString(this.phonePrefix);
        dest.writeString(this.phoneArea);
        dest.writeString(this.phoneNo);
        dest.writeString(this.mobile);
        dest.writeString(this.mobilePrefix);
        dest.writeString(this.signBuilding);
        dest.writeString(this.bestReceiveTime);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; for example, the third read is
     * readString for userName, because the first two were an int and a long.
     */
    protected AddressAddPostBean(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readLong();
        this.userName = in.readString();
        this.address2 = in.readString();
        this.consignee = in.readString();
        this.email = in.readString();
        this.countryId = in.readLong();
        this.countryName = in.readString();
        this.provinceId = in.readLong();
        this.provinceName = in.readString();
        this.cityId = in.readLong();
        this.cityName = in.readString();
        // Matches the writeInt for districtId; using readLong here would shift everything after
        // it.
        this.districtId = in.readInt();
        this.districtName = in.readString();
        this.address = in.readString();
        this.postCode = in.readString();
        this.phonePrefix = in.readString();
        this.phoneArea = in.readString();
        this.phoneNo = in.readString();
        this.mobile = in.readString();
        this.mobilePrefix = in.readString();
        this.signBuilding = in.readString();
        this.bestReceiveTime = in.readString();
    }

    /**
     * Public, static, final and named CREATOR so that Android can find it when it rebuilds this
     * bean from a parcel.
     */
    public static final Creator<AddressAddPostBean> CREATOR = new Creator<AddressAddPostBean>() {
        @Override
        public AddressAddPostBean createFromParcel(Parcel source) {
            return new AddressAddPostBean(source);
        }

        @Override
        public AddressAddPostBean[] newArray(int size) {
            // The slots start as null; createFromParcel supplies the real instances.
            return new AddressAddPostBean[size];
        }
    };
}
