/*
 * Holds one address record as plain mutable fields, with a full-argument constructor, a no-arg
 * constructor and a getter and setter per field. The region is kept as id and name pairs at four
 * levels. The phone is split into prefix, area and number parts, next to a mobile number with its
 * own prefix and two street lines. Nothing here validates or links the fields, so keeping an id
 * consistent with its name is up to whoever fills them.
 */
package com.ralsavan.country.data.bean.entity;

/**
 * A delivery address kept in the local greenDAO table (AddressEntityDao): the owner, the
 * consignee and contacts, the region ids and names from country down to district, the street
 * lines, whether it is the default address (isDefault 1) and whether it is the one picked now.
 */
public class AddressEntity {

    /**
     * Primitive long, so a record whose id was never set holds 0 rather than null.
     */
    private long id;
    private long userId;
    private String userName;
    private String address2;
    private String consignee;
    private String email;
    /**
     * Each region level stores its id as a long and its name as text, and setting one does not
     * update the other.
     */
    private long countryId;
    private String countryName;
    private long provinceId;
    private String provinceName;
    private long cityId;
    private String cityName;
    private long districtId;
    private String districtName;
    private String address;
    private String postCode;
    /**
     * The landline is split into prefix, area and number, separate from mobile, which has its own
     * mobilePrefix further down.
     */
    private String phonePrefix;
    private String phoneArea;
    private String phoneNo;
    private String mobile;
    private String signBuilding;
    private String bestReceiveTime;
    /**
     * Stored as an int, not a boolean, so code compares it against a number.
     */
    private int isDefault;
    private String mobilePrefix;
    /**
     * Selection flag kept next to the address fields and set through setIsSelected.
     */
    private boolean isSelected;

    /**
     * Takes all 25 fields in declaration order. Many neighbouring parameters share a type, such as
     * the long ids and the long runs of Strings, so swapped arguments compile silently and callers
     * must match this order exactly.
     */
    public AddressEntity(long id, long userId, String userName, String address2, String consignee, String email, long countryId, String countryName, long provinceId, String provinceName, long cityId, String cityName, long districtId, String districtName, String address, String postCode, String phonePrefix, String phoneArea, String phoneNo, String mobile, String signBuilding, String bestReceiveTime, int isDefault, String mobilePrefix, boolean isSelected) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.address2 = address2;
        this.consignee = consignee;
        this.email = email;
        this.countryId = countryId;
        this.countryName = countryName;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.districtId = districtId;
        this.districtName = districtName;
        this.address = address;
        this.postCode = postCode;
        this.phonePrefix = phonePrefix;
        this.phoneArea = phoneArea;
        this.phoneNo = phoneNo;
        this.mobile = mobile;
        this.signBuilding = signBuilding;
        this.bestReceiveTime = bestReceiveTime;
        this.isDefault = isDefault;
        this.mobilePrefix = mobilePrefix;
        this.isSelected = isSelected;
    }

    /**
     * Leaves ids and isDefault at 0, strings null and isSelected false, ready to be filled through
     * the setters.
     */
    public AddressEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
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

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * Accepts any int, with no range check.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    /**
     * Named getIsSelected rather than isSelected, pairing with setIsSelected.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
