/*
 * Holds two image URL strings, a normal one and a larger one, and carries them across Android
 * components as a Parcelable. writeToParcel writes imgUrl then bigImgUrl, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductDetailIntegrationPicBeen implements Parcelable {

    private String imgUrl;
    private String bigImgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBigImgUrl() {
        return bigImgUrl;
    }

    public void setBigImgUrl(String bigImgUrl) {
        this.bigImgUrl = bigImgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. Both fields are strings, so a swap would
        // raise no error and would only exchange the two URLs.
        dest.writeString(this.imgUrl);
        dest.writeString(this.bigImgUrl);
    }

    /**
     * Leaves both URLs null until the setters are called.
     */
    public ProductDetailIntegrationPicBeen() {
    }

    protected ProductDetailIntegrationPicBeen(Parcel in) {
        this.imgUrl = in.readString();
        this.bigImgUrl = in.readString();
    }

    public static final Parcelable.Creator<ProductDetailIntegrationPicBeen> CREATOR = new Parcelable.Creator<ProductDetailIntegrationPicBeen>() {
        @Override
        public ProductDetailIntegrationPicBeen createFromParcel(Parcel source) {
            return new ProductDetailIntegrationPicBeen(source);
        }

        @Override
        public ProductDetailIntegrationPicBeen[] newArray(int size) {
            return new ProductDetailIntegrationPicBeen[size];
        }
    };
}
