/*
 * Carries the selected pickup place beans as a Parcelable. The two beans use different Parcel
 * calls: pickupPlaceBean goes through writeParcelable/readParcelable, and ralsavanPickupPlaceBean
 * goes through the type-tagged writeValue/readValue and is cast back on read. Either field may be
 * null, because both call pairs restore null as null.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;

public class MessagePickupPlaceAddressSelected implements Parcelable{


    public PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean;
    public PickupAddressListResultBean.RalsavanPickupPlaceBean ralsavanPickupPlaceBean;

    public MessagePickupPlaceAddressSelected() {
    }



    public static boolean isCurrentType(Object item) {
        return item instanceof MessagePickupPlaceAddressSelected;
    }

    public static MessagePickupPlaceAddressSelected transformToCurrentType(Object item) {
        return  (MessagePickupPlaceAddressSelected)item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both place beans are written, in the same order they are read back.
        dest.writeParcelable(this.pickupPlaceBean, flags);
        // writeValue records the value's type before its data, so readValue can rebuild it without
        // knowing the class in advance. That is why the read side needs a cast.
        dest.writeValue(this.ralsavanPickupPlaceBean);
    }

    protected MessagePickupPlaceAddressSelected(Parcel in) {
        // The class loader of the bean's class is passed so that its creator can be found when the
        // parcel is unpacked in another context.
        this.pickupPlaceBean = in.readParcelable(PickupAddressListResultBean.PickupPlaceBean.class.getClassLoader());
        this.ralsavanPickupPlaceBean = (PickupAddressListResultBean.RalsavanPickupPlaceBean) in.readValue(PickupAddressListResultBean.RalsavanPickupPlaceBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MessagePickupPlaceAddressSelected> CREATOR = new Parcelable.Creator<MessagePickupPlaceAddressSelected>() {
        @Override
        public MessagePickupPlaceAddressSelected createFromParcel(Parcel source) {
            return new MessagePickupPlaceAddressSelected(source);
        }

        @Override
        public MessagePickupPlaceAddressSelected[] newArray(int size) {
            return new MessagePickupPlaceAddressSelected[size];
        }
    };
}
