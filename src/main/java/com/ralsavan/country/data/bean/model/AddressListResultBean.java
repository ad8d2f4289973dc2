/*
 * Holds a result code, one default address and a list of addresses, all of them of the nested
 * AddressListBean type, and can be written to and rebuilt from a Parcel. writeToParcel writes
 * code, then defAdress as a single parcelable with its class name, then the list through
 * writeTypedList. The Parcel constructor reads them back in that order with readInt,
 * readParcelable and createTypedArrayList. After unparceling, the default address and the list
 * entries are separate objects, even if they were the same object before.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for address list as Gson reads it: code, defAdress and addressList.
 */
public class AddressListResultBean implements Parcelable {
    private int code;
    /**
     * defAdress is kept apart from addressList; nothing in this class puts it in the list or keeps
     * the two in sync.
     */
    private AddressListBean defAdress;
    private List<AddressListBean> addressList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AddressListBean getDefAdress() {
        return defAdress;
    }

    public void setDefAdress(AddressListBean defAdress) {
        this.defAdress = defAdress;
    }

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    public AddressListResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        // writeParcelable stores the class name before the fields, so readParcelable below needs a
        // class loader that can find AddressListBean.
        dest.writeParcelable(this.defAdress, flags);
        // writeTypedList stores no class name per element, so createTypedArrayList below uses
        // AddressListBean.CREATOR instead.
        dest.writeTypedList(this.addressList);
    }

    protected AddressListResultBean(Parcel in) {
        this.code = in.readInt();
        this.defAdress = in.readParcelable(AddressListBean.class.getClassLoader());
        // A null addressList written above comes back as null, not as an empty list.
        this.addressList = in.createTypedArrayList(AddressListBean.CREATOR);
    }

    public static final Creator<AddressListResultBean> CREATOR = new Creator<AddressListResultBean>() {
        @Override
        public AddressListResultBean createFromParcel(Parcel source) {
            return new AddressListResultBean(source);
        }

        @Override
        public AddressListResultBean[] newArray(int size) {
            return new AddressListResultBean[size];
        }
    };


    /**
     * One address list entry of the address list result: id, selected, consignee, address,
     * provinceName and 9 more.
     */
    public static class AddressListBean implements Parcelable {
        private long id;
        private boolean selected;
        private String consignee;
        private String address;
        private String provinceName;
        private String cityName;
        private String mobile;
        private String address2;
        private String countryName;
        private String mobilePrefix;
        private String phonePrefix;
        private String phoneArea;
        private String phoneNo;
        /**
         * cityId is an int here, while AddressAddPostBean holds cityId as a long.
         */
        private int cityId;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress2() {
            return address2;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getMobilePrefix() {
            return mobilePrefix;
        }

        public void setMobilePrefix(String mobilePrefix) {
            this.mobilePrefix = mobilePrefix;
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

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public AddressListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id is a long and goes first, so the constructor must begin with readLong; a readInt
            // there would leave 4 bytes behind and misread selected and every string after it.
            dest.writeLong(this.id);
            // Parcel has no boolean write used here, so the flag goes out as a byte: true becomes
            // 1 and false becomes 0.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeString(this.consignee);
            dest.writeString(this.address);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityName);
            dest.writeString(this.mobile);
            dest.writeString(this.address2);
            dest.writeString(this.countryName);
            dest.writeString(this.mobilePrefix);
            dest.writeString(this.phonePrefix);
            dest.writeString(this.phoneArea);
            dest.writeString(this.phoneNo);
            // cityId is the last field written and the last one read, as an int.
            dest.writeInt(this.cityId);
        }

        protected AddressListBean(Parcel in) {
            this.id = in.readLong();
            // Any nonzero byte reads back as true, so a 1 written for true gives true again and a
            // 0 gives false.
            this.selected = in.readByte() != 0;
            this.consignee = in.readString();
            this.address = in.readString();
            this.provinceName = in.readString();
            this.cityName = in.readString();
            this.mobile = in.readString();
            this.address2 = in.readString();
            this.countryName = in.readString();
            this.mobilePrefix = in.readString();
            this.phonePrefix = in.readString();
            this.phoneArea = in.readString();
            this.phoneNo = in.readString();
            this.cityId = in.readInt();
        }

        /**
         * Used by createTypedArrayList in the outer constructor once per list entry;
         * readParcelable also finds it by name when it rebuilds defAdress.
         */
        public static final Creator<AddressListBean> CREATOR = new Creator<AddressListBean>() {
            @Override
            public AddressListBean createFromParcel(Parcel source) {
                return new AddressListBean(source);
            }

            @Override
            public AddressListBean[] newArray(int size) {
                return new AddressListBean[size];
            }
        };
    }
}
