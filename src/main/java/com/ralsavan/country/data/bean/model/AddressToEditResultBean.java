/*
 * Holds a server reply made of a numeric code and one nested address record, each reached through
 * plain getters and setters with no checks. The outer class carries only the code and a reference
 * to the nested record. The nested record keeps identifiers as numbers and all names, address
 * lines and phone parts as strings. Nothing is validated or derived, so a field that is never set
 * keeps its Java default: 0 for int and long, and null for String and for the nested record.
 */
package com.ralsavan.country.data.bean.model;

/**
 * Server answer for address to edit as Gson reads it: code and address.
 */
public class AddressToEditResultBean {
    /**
     * The value of code is only stored here; what each value means is left to the callers that
     * read it.
     */
    private int code;
    /**
     * Null until set, so a caller that chains getAddress().getCityName() must check it first.
     */
    private AddressBean address;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * One address entry of the address to edit result: id, userId, userName, address2, consignee
     * and 12 more.
     */
    public static class AddressBean {
        /**
         * id is an int while userId, countryId, provinceId and cityId are long, so a value above
         * 2147483647 fits only in the long fields.
         */
        private int id;
        private long userId;
        private String userName;
        private String address2;
        private String consignee;
        /**
         * Each region is stored twice, as a numeric id and as a display name. The setters keep no
         * link between the two, so changing countryId leaves countryName as it was, and the same
         * holds for province and city.
         */
        private long countryId;
        private String countryName;
        private long provinceId;
        private String provinceName;
        private long cityId;
        private String cityName;
        private String address;
        /**
         * The landline is kept as three separate parts (prefix, area, number) and the mobile as
         * two (number and prefix); no method here joins them, so building a full number is the
         * caller's job.
         */
        private String phonePrefix;
        private String phoneArea;
        private String phoneNo;
        private String mobile;
        private String mobilePrefix;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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
    }
}
