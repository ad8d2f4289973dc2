/*
 * Holds a brand-list answer: ads in ADList, brands in brandList, and a code. It makes the result
 * and both nested bean types Parcelable, so the whole result can be written into a Parcel, as a
 * Bundle does. Each class writes its fields in one fixed order in writeToParcel and reads them
 * back in the same order in its Parcel constructor. The outer class builds its list elements
 * through the nested CREATOR fields. The public no-argument constructors serve code that fills the
 * beans field by field, such as a JSON reader.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for brand list as Gson reads it: ADList, brandList and code.
 */
public class BrandListResultBean implements Parcelable {
    private List<BrandsAdBean> ADList;
    private List<BranListBean> brandList;
    /**
     * An absent code stays 0, and what each value means is not defined here.
     */
    private int code;

    public List<BrandsAdBean> getADList() {
        return ADList;
    }

    public void setADList(List<BrandsAdBean> ADList) {
        this.ADList = ADList;
    }

    public List<BranListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BranListBean> brandList) {
        this.brandList = brandList;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BrandListResultBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is ADList, brandList, code, and the Parcel constructor reads in exactly
        // this order, so a new field must be added at the same place in both. A null list is
        // written as a -1 count and read back as null.
        dest.writeTypedList(this.ADList);
        dest.writeTypedList(this.brandList);
        dest.writeInt(this.code);
    }

    protected BrandListResultBean(Parcel in) {
        // createTypedArrayList builds each element through the given CREATOR, so each call must
        // name the same element type that the matching writeTypedList call wrote.
        this.ADList = in.createTypedArrayList(BrandsAdBean.CREATOR);
        this.brandList = in.createTypedArrayList(BranListBean.CREATOR);
        this.code = in.readInt();
    }

    public static final Creator<BrandListResultBean> CREATOR = new Creator<BrandListResultBean>() {
        @Override
        public BrandListResultBean createFromParcel(Parcel source) {
            return new BrandListResultBean(source);
        }

        @Override
        public BrandListResultBean[] newArray(int size) {
            return new BrandListResultBean[size];
        }
    };


    /**
     * One brands ad entry of the brand list result: adLogo.
     */
    public static class BrandsAdBean implements Parcelable {
        private String adLogo;

        public String getAdLogo() {
            return adLogo;
        }

        public void setAdLogo(String adLogo) {
            this.adLogo = adLogo;
        }

        public BrandsAdBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only adLogo is written. A null string is written as null, and readString gives null
            // back.
            dest.writeString(this.adLogo);
        }

        protected BrandsAdBean(Parcel in) {
            this.adLogo = in.readString();
        }

        public static final Creator<BrandsAdBean> CREATOR = new Creator<BrandsAdBean>() {
            @Override
            public BrandsAdBean createFromParcel(Parcel source) {
                return new BrandsAdBean(source);
            }

            @Override
            public BrandsAdBean[] newArray(int size) {
                return new BrandsAdBean[size];
            }
        };
    }

    /**
     * One bran list entry of the brand list result: brandAlias, id and brandLogo.
     */
    public static class BranListBean implements Parcelable {
        private String brandAlias;
        private String id;
        private String brandLogo;

        public String getBrandAlias() {
            return brandAlias;
        }

        public void setBrandAlias(String brandAlias) {
            this.brandAlias = brandAlias;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public BranListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order brandAlias, id, brandLogo must match the constructor below. All three are
            // Strings, so swapping two writes would not fail; it would silently swap the values
            // read back, for example putting the id into brandAlias.
            dest.writeString(this.brandAlias);
            dest.writeString(this.id);
            dest.writeString(this.brandLogo);
        }

        protected BranListBean(Parcel in) {
            this.brandAlias = in.readString();
            this.id = in.readString();
            this.brandLogo = in.readString();
        }

        public static final Creator<BranListBean> CREATOR = new Creator<BranListBean>() {
            @Override
            public BranListBean createFromParcel(Parcel source) {
                return new BranListBean(source);
            }

            @Override
            public BranListBean[] newArray(int size) {
                return new BranListBean[size];
            }
        };
    }
}
