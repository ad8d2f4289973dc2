/*
 * Carries a pickup-address reply that Gson fills by field name: a code plus two lists, one of
 * pickup places and one of stations. The outer result is not Parcelable, but each list entry is,
 * so a single entry can be written to a Parcel and rebuilt from it. Each nested class writes its
 * fields in a fixed order in writeToParcel, and its protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The selected flag travels through a parcel as a
 * byte.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for pickup address list as Gson reads it: code, pickupPlaceList and stationList.
 */
public class PickupAddressListResultBean {
    private int code;
    /**
     * Inside this class the name PickupPlaceBean resolves to the nested class below, with thirteen
     * fields, not to the top-level PickupPlaceBean of this package that holds only an address;
     * code outside must write PickupAddressListResultBean.PickupPlaceBean to reach this one.
     */
    private List<PickupPlaceBean> pickupPlaceList;
    /**
     * Gson reads this from the JSON key stationList and leaves it null, not empty, when the key is
     * absent, so iterating it needs a null check.
     */
    private List<RalsavanPickupPlaceBean> stationList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<PickupPlaceBean> getPickupPlaceList() {
        return pickupPlaceList;
    }

    public void setPickupPlaceList(List<PickupPlaceBean> pickupPlaceList) {
        this.pickupPlaceList = pickupPlaceList;
    }

    public List<RalsavanPickupPlaceBean> getStationList() {
        return stationList;
    }

    public void setStationList(List<RalsavanPickupPlaceBean> stationList) {
        this.stationList = stationList;
    }

    /**
     * One pickup place entry of the pickup address list result: id, provinceName, cityName,
     * address, mobilePrefix and 8 more.
     */
    public static class PickupPlaceBean implements Parcelable {
        private long id;
        private String provinceName;
        private String cityName;
        private String address;
        private String mobilePrefix;
        private String mobile;
        private String phonePrefix;
        private String phone;
        private String otherAddress;
        private String warehouseName;
        /**
         * selected maps to the JSON key selected like any other field and is also written into the
         * parcel, so a value set on the client survives a parcel round trip.
         */
        private boolean selected;
        /**
         * cityId and id are longs, so a missing key leaves them at 0.
         */
        private long cityId;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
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

        public String getMobilePrefix() {
            return mobilePrefix;
        }

        public void setMobilePrefix(String mobilePrefix) {
            this.mobilePrefix = mobilePrefix;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPhonePrefix() {
            return phonePrefix;
        }

        public void setPhonePrefix(String phonePrefix) {
            this.phonePrefix = phonePrefix;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOtherAddress() {
            return otherAddress;
        }

        public void setOtherAddress(String otherAddress) {
            this.otherAddress = otherAddress;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public long getCityId() {
            return cityId;
        }

        public void setCityId(long cityId) {
            this.cityId = cityId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Gson uses this no-argument constructor when it builds an entry from JSON, leaving every
         * field at its default until the matching key fills it.
         */
        public PickupPlaceBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR
            // bit is not needed.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes thirteen values in field order: a long, nine strings, a byte for selected, a
            // long and a string. A parcel has no field names, so the Parcel constructor below must
            // read the same types in the same order; moving cityId after name here alone would
            // make the reader take the start of name as a long.
            dest.writeLong(this.id);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityName);
            dest.writeString(this.address);
            dest.writeString(this.mobilePrefix);
            dest.writeString(this.mobile);
            dest.writeString(this.phonePrefix);
            dest.writeString(this.phone);
            dest.writeString(this.otherAddress);
            dest.writeString(this.warehouseName);
            // selected is encoded as 1 for true and 0 for false.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeLong(this.cityId);
            dest.writeString(this.name);
        }

        /**
         * Rebuilds an entry from a parcel produced by writeToParcel; it is protected so that
         * outside code goes through CREATOR instead.
         */
        protected PickupPlaceBean(Parcel in) {
            this.id = in.readLong();
            this.provinceName = in.readString();
            this.cityName = in.readString();
            this.address = in.readString();
            this.mobilePrefix = in.readString();
            this.mobile = in.readString();
            this.phonePrefix = in.readString();
            this.phone = in.readString();
            this.otherAddress = in.readString();
            this.warehouseName = in.readString();
            // Any non-zero byte reads back as true, so 1 gives true and 0 gives false.
            this.selected = in.readByte() != 0;
            this.cityId = in.readLong();
            this.name = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild the class from a parcel, so it
         * must stay public static final and named CREATOR.
         */
        public static final Creator<PickupPlaceBean> CREATOR = new Creator<PickupPlaceBean>() {
            @Override
            public PickupPlaceBean createFromParcel(Parcel source) {
                return new PickupPlaceBean(source);
            }

            @Override
            public PickupPlaceBean[] newArray(int size) {
                return new PickupPlaceBean[size];
            }
        };
    }

    /**
     * One ralsavan pickup place entry of the pickup address list result: stationName, selected,
     * latitude, longitude, address and 5 more.
     */
    public static class RalsavanPickupPlaceBean implements Parcelable {
        private String stationName;
        private boolean selected;
        /**
         * latitude and longitude are doubles; a missing key leaves 0.0, which is also a valid
         * coordinate, so zero cannot be told apart from unset.
         */
        private double latitude;
        private double longitude;
        private String address;
        private String cityName;
        private String provinceName;
        private String mobile;
        private long cityId;
        private long id;

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public long getCityId() {
            return cityId;
        }

        public void setCityId(long cityId) {
            this.cityId = cityId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public RalsavanPickupPlaceBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here is stationName, the selected byte, two doubles, four strings, cityId,
            // then id. The constructor below mirrors it. The layout differs from the other nested
            // class, which starts with a long, so a station entry can only be read back through
            // this class's CREATOR.
            dest.writeString(this.stationName);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
            dest.writeString(this.address);
            dest.writeString(this.cityName);
            dest.writeString(this.provinceName);
            dest.writeString(this.mobile);
            dest.writeLong(this.cityId);
            dest.writeLong(this.id);
        }

        /**
         * Reads in exactly the order writeToParcel wrote; the selected byte is turned back into
         * true for any non-zero value.
         */
        protected RalsavanPickupPlaceBean(Parcel in) {
            this.stationName = in.readString();
            this.selected = in.readByte() != 0;
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.address = in.readString();
            this.cityName = in.readString();
            this.provinceName = in.readString();
            this.mobile = in.readString();
            this.cityId = in.readLong();
            this.id = in.readLong();
        }

        /**
         * Must keep this exact name and stay public static final for Android to find it when
         * reading a station entry.
         */
        public static final Creator<RalsavanPickupPlaceBean> CREATOR = new Creator<RalsavanPickupPlaceBean>() {
            @Override
            public RalsavanPickupPlaceBean createFromParcel(Parcel source) {
                return new RalsavanPickupPlaceBean(source);
            }

            @Override
            public RalsavanPickupPlaceBean[] newArray(int size) {
                return new RalsavanPickupPlaceBean[size];
            }
        };
    }
}
