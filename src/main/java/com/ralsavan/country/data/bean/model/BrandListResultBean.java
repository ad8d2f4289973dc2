package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer read by Gson; field names are the JSON names.
 */
public class BrandListResultBean implements Parcelable {
    private String ADList;
    private List<BranListBean> brandList;
    private int code;

    public String getADList() {
        return ADList;
    }

    public void setADList(String ADList) {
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ADList);
        dest.writeTypedList(this.brandList);
        dest.writeInt(this.code);
    }

    protected BrandListResultBean(Parcel in) {
        this.ADList = in.readString();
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
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class BrandsAdBean {
        private String adLogo;

        public String getAdLogo() {
            return adLogo;
        }

        public void setAdLogo(String adLogo) {
            this.adLogo = adLogo;
        }
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class BranListBean implements Parcelable {
        private String brandAlias;

        public String getBrandAlias() {
            return brandAlias;
        }

        public void setBrandAlias(String brandAlias) {
            this.brandAlias = brandAlias;
        }

        public BranListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.brandAlias);
        }

        protected BranListBean(Parcel in) {
            this.brandAlias = in.readString();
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
