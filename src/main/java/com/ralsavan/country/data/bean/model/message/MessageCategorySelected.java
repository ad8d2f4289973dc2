/*
 * Carries two lists of demand categories to subscribers, the chosen ones and the ones not chosen,
 * and can cross Android components as a Parcelable. The lists are written in a fixed order and
 * rebuilt with DemandCategoryBean's CREATOR.
 */
package com.ralsavan.country.data.bean.model.message;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import java.util.List;

/**
 * Event message (category selected) carrying what its poster sets for its subscribers:
 * selectedCategories and unselectedCategories.
 */
public class MessageCategorySelected implements Parcelable {
    /**
     * Public and mutable, so a subscriber gets the same list objects the poster set, unless the
     * message went through a Parcel.
     */
    public List<DemandCategoryBean> selectedCategories;
    public List<DemandCategoryBean> unselectedCategories;

    public MessageCategorySelected() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a null list as a count of -1, and createTypedArrayList reads that
        // back as null, so null survives the round trip; the selected list must come before the
        // unselected one on both sides.
        dest.writeTypedList(this.selectedCategories);
        dest.writeTypedList(this.unselectedCategories);
    }

    protected MessageCategorySelected(Parcel in) {
        this.selectedCategories = in.createTypedArrayList(DemandCategoryBean.CREATOR);
        this.unselectedCategories = in.createTypedArrayList(DemandCategoryBean.CREATOR);
    }

    public static final Creator<MessageCategorySelected> CREATOR = new Creator<MessageCategorySelected>() {
        @Override
        public MessageCategorySelected createFromParcel(Parcel source) {
            return new MessageCategorySelected(source);
        }

        @Override
        public MessageCategorySelected[] newArray(int size) {
            return new MessageCategorySelected[size];
        }
    };


    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageCategorySelected;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageCategorySelected transformToCurrentType(Object o) {
        return (MessageCategorySelected) o;
    }
}
