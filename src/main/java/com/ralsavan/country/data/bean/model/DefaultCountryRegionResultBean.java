package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class DefaultCountryRegionResultBean implements Parcelable {
    private CountryBean country;
    private int code;

    public CountryBean getCountry() {
        return country;
    }

    public void setCountry(CountryBean country) {
        this.country = country;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DefaultCountryRegionResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.country, flags);
        dest.writeInt(this.code);
    }

    protected DefaultCountryRegionResultBean(Parcel in) {
        this.country = in.readParcelable(CountryBean.class.getClassLoader());
        this.code = in.readInt();
    }

    public static final Creator<DefaultCountryRegionResultBean> CREATOR = new Creator<DefaultCountryRegionResultBean>() {
        @Override
        public DefaultCountryRegionResultBean createFromParcel(Parcel source) {
            return new DefaultCountryRegionResultBean(source);
        }

        @Override
        public DefaultCountryRegionResultBean[] newArray(int size) {
            return new DefaultCountryRegionResultBean[size];
        }
    };


    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class CountryBean implements Parcelable {
        private long id;
        private String regionName;
        private String regionNameEn;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getRegionNameEn() {
            return regionNameEn;
        }

        public void setRegionNameEn(String regionNameEn) {
            this.regionNameEn = regionNameEn;
        }

        public CountryBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.regionName);
            dest.writeString(this.regionNameEn);
        }

        protected CountryBean(Parcel in) {
            this.id = in.readLong();
            this.regionName = in.readString();
            this.regionNameEn = in.readString();
        }

        public static final Creator<CountryBean> CREATOR = new Creator<CountryBean>() {
            @Override
            public CountryBean createFromParcel(Parcel source) {
                return new CountryBean(source);
            }

            @Override
            public CountryBean[] newArray(int size) {
                return new CountryBean[size];
            }
        };
    }
}
