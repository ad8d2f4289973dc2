/*
 * Wraps a list of selected industry categories in a message bean that can cross Android component
 * boundaries as a Parcelable. Receivers holding a plain Object call isCurrentType and then
 * transformToCurrentType. Only selectedIndustryList goes into the parcel, and the Parcel
 * constructor rebuilds it with IndustryCategoryBean.CREATOR.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.framework.bean.BaseMessageBean;

import java.util.List;

public class MessageIndustrySelectedResult extends BaseMessageBean implements Parcelable{

    public List<IndustryCategoryBean> selectedIndustryList;

    public MessageIndustrySelectedResult() {
    }

    @Override
    public String toString() {
        return "MessageIndustrySelectedResult{" +
                "selectedIndustryList=" + selectedIndustryList +
                '}';
    }

    public static boolean isCurrentType(Object item) {
        return item instanceof MessageIndustrySelectedResult;
    }

    public static MessageIndustrySelectedResult transformToCurrentType(Object item) {
        // The unchecked cast throws ClassCastException when item is some other type, so check
        // isCurrentType first.
        return  (MessageIndustrySelectedResult)item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1, and createTypedArrayList returns null for it, so
        // null survives the round trip.
        dest.writeTypedList(this.selectedIndustryList);
    }

    protected MessageIndustrySelectedResult(Parcel in) {
        this.selectedIndustryList = in.createTypedArrayList(IndustryCategoryBean.CREATOR);
    }

    public static final Parcelable.Creator<MessageIndustrySelectedResult> CREATOR = new Parcelable.Creator<MessageIndustrySelectedResult>() {
        @Override
        public MessageIndustrySelectedResult createFromParcel(Parcel source) {
            return new MessageIndustrySelectedResult(source);
        }

        @Override
        public MessageIndustrySelectedResult[] newArray(int size) {
            return new MessageIndustrySelectedResult[size];
        }
    };
}
