/*
 * Holds the default country region reply: a CountryRegionBean and an int code, made Parcelable so
 * the result can be passed in an Intent or Bundle. Unlike the other result beans here, it writes
 * the nested object before the code, and the reading constructor follows that same order. The
 * nested CountryBean is a plain Gson shape with a long id and two region names, and it is not
 * Parcelable.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for default country region as Gson reads it: country and code.
 */
public class DefaultCountryRegionResultBean implements Parcelable {
    private CountryRegionBean country;
    private int code;

    public CountryRegionBean getCountry() {
        return country;
    }

    public void setCountry(CountryRegionBean country) {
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
        // country is written first, then code; the reading constructor must keep this order, or
        // code would be read from the nested object's bytes.
        dest.writeParcelable(this.country, flags);
        dest.writeInt(this.code);
    }

    protected DefaultCountryRegionResultBean(Parcel in) {
        // CountryRegionBean's loader resolves the class whose name writeParcelable stored; a null
        // country round-trips as null.
        this.country = in.readParcelable(CountryRegionBean.class.getClassLoader());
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
     * One country entry of the default country region result: id, regionName and regionNameEn.
     */
    public static class CountryBean {
        /**
         * A long id, so region ids outside the int range are kept intact.
         */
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
    }
}
