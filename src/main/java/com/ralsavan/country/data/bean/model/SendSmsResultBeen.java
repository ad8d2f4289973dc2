/*
 * Holds the result of an SMS send request, adding a captchaKey string to the code and message from
 * BaseResultBean. It parcels all three itself: captchaKey, then code, then message, and reads them
 * back in that same order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.framework.bean.BaseResultBean;

public class SendSmsResultBeen extends BaseResultBean implements Parcelable {

    private String captchaKey;

    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    @Override
    public String toString() {
        // Puts captchaKey first, then appends whatever the parent's toString returns.
        return "===> captchaKey : " + captchaKey + " ---- " + super.toString();
    }

    public SendSmsResultBeen() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.captchaKey);
        // The inherited code and message are written here field by field, with no call to the
        // parent, so the Parcel constructor must read them in this same order.
        dest.writeInt(this.code);
        dest.writeString(this.message);
    }

    protected SendSmsResultBeen(Parcel in) {
        this.captchaKey = in.readString();
        this.code = in.readInt();
        this.message = in.readString();
    }

    public static final Creator<SendSmsResultBeen> CREATOR = new Creator<SendSmsResultBeen>() {
        @Override
        public SendSmsResultBeen createFromParcel(Parcel source) {
            return new SendSmsResultBeen(source);
        }

        @Override
        public SendSmsResultBeen[] newArray(int size) {
            return new SendSmsResultBeen[size];
        }
    };
}
