package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common base of the rows of the sticky-header brand list. sectionFirstPosition is the position
 * of the index row that heads the row's section (the sticky layout reads it); position is the
 * row's own place in the list. Each subclass parcels its own fields after these two.
 */
public abstract class AdapterBaseRow implements Parcelable {

    public int sectionFirstPosition;
    private int position;

    protected AdapterBaseRow(int sectionFirstPosition) {
        this.sectionFirstPosition = sectionFirstPosition;
    }

    protected AdapterBaseRow(Parcel in) {
        this.sectionFirstPosition = in.readInt();
        this.position = in.readInt();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sectionFirstPosition);
        dest.writeInt(this.position);
    }
}
