/*
 * Holds one user's profile: ids, name parts, contact details, address parts, several flags, and a
 * buyer id and name. It moves between Android components as a Parcelable. writeToParcel writes all
 * 29 fields in declaration order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in exactly that order with matching types. Adding, removing or reordering a
 * field means changing both methods the same way, or every later field is read from the wrong
 * position.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user as the server sends it: id, names, contacts, address parts and the ADP / VIP
 * flags the screens read.
 */
public class UserInfoBean implements Parcelable {
    private long id;
    private String userName;
    private String firstName;
    private String lastName;
    private String nickName;
    private String mobile;
    /**
     * This flag is an int while isVip is a String, so the two flags are parcelled with different
     * calls (writeInt against writeString) and must be read with the matching call.
     */
    private int isADP;
    /**
     * This is kept as a single String, and nothing here splits it into separate ids.
     */
    private String categoryIds;
    private String isVip;
    private String qrCodeUrl;
    private String password;
    private String logoUrl;
    private String invitorCode;
    private String gender;
    private String email;
    private String department;
    private String job;
    private String fax;
    private String phone;
    /**
     * The birthday is kept as raw text, and no date parsing or checking happens in this class.
     */
    private String birthday;
    private String address;
    private String otherAddress;
    private String postCode;
    private String cityName;
    private String provinceName;
    private String countryName;
    /**
     * writeToParcel stores this boolean as a byte, 1 or 0, and the constructor turns any nonzero
     * byte back into true.
     */
    private boolean isDealBill;
    /**
     * The buyer id is a long and is parcelled with writeLong and readLong, so it keeps values
     * above the int range.
     */
    private long buyUserId;
    private String buyName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsADP() {
        return isADP;
    }

    public void setIsADP(int isADP) {
        this.isADP = isADP;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getInvitorCode() {
        return invitorCode;
    }

    public void setInvitorCode(String invitorCode) {
        this.invitorCode = invitorCode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOtherAddress() {
        return otherAddress;
    }

    public void setOtherAddress(String otherAddress) {
        this.otherAddress = otherAddress;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isDealBill() {
        return isDealBill;
    }

    public void setDealBill(boolean isDealBill) {
        this.isDealBill = isDealBill;
    }

    public long getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(long buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getBuyName() {
        return buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    /**
     * This no-argument constructor is for code that fills the object through setters. Until then,
     * every field is 0, false or null.
     */
    public UserInfoBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first as a long. The constructor must read it first with readLong, because
        // reading another type here shifts every following field.
        dest.writeLong(this.id);
        dest.writeString(this.userName);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.nickName);
        dest.writeString(this.mobile);
        // This int sits between two strings. The constructor reads it with readInt at the same
        // position, right after mobile.
        dest.writeInt(this.isADP);
        dest.writeString(this.categoryIds);
        dest.writeString(this.isVip);
        dest.writeString(this.qrCodeUrl);
        dest.writeString(this.password);
        dest.writeString(this.logoUrl);
        dest.writeString(this.invitorCode);
        dest.writeString(this.gender);
        dest.writeString(this.email);
        dest.writeString(this.department);
        dest.writeString(this.job);
        dest.writeString(this.fax);
        dest.writeString(this.phone);
        dest.writeString(this.birthday);
        dest.writeString(this.address);
        dest.writeString(this.otherAddress);
        dest.writeString(this.postCode);
        dest.writeString(this.cityName);
        dest.writeString(this.provinceName);
        dest.writeString(this.countryName);
        // For example, true writes byte 1 and reads back as 1 != 0, which gives true. False writes
        // 0 and reads back false.
        dest.writeByte(this.isDealBill ? (byte) 1 : (byte) 0);
        dest.writeLong(this.buyUserId);
        dest.writeString(this.buyName);
    }

    /**
     * Reads every field in the exact order and type that writeToParcel used. The constructor is
     * protected, so outside code gets instances from a Parcel through CREATOR.
     */
    protected UserInfoBean(Parcel in) {
        this.id = in.readLong();
        this.userName = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.nickName = in.readString();
        this.mobile = in.readString();
        this.isADP = in.readInt();
        this.categoryIds = in.readString();
        this.isVip = in.readString();
        this.qrCodeUrl = in.readString();
        this.password = in.readString();
        this.logoUrl = in.readString();
        this.invitorCode = in.readString();
        this.gender = in.readString();
        this.email = in.readString();
        this.department = in.readString();
        this.job = in.readString();
        this.fax = in.readString();
        this.phone = in.readString();
        this.birthday = in.readString();
        this.address = in.readString();
        this.otherAddress = in.readString();
        this.postCode = in.readString();
        this.cityName = in.readString();
        this.provinceName = in.readString();
        this.countryName = in.readString();
        this.isDealBill = in.readByte() != 0;
        this.buyUserId = in.readLong();
        this.buyName = in.readString();
    }

    /**
     * Android looks up this field by name when it rebuilds a UserInfoBean from a Parcel. newArray
     * lets it make typed arrays when a parcel holds several of these objects.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
