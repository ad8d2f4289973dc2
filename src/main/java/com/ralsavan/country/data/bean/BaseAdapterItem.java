package com.ralsavan.country.data.bean;

/**
 * Common base of the rows in the mixed lists that adapter delegates render. Each delegate picks
 * its rows by their class; the base only keeps the row's position in its list, which subclasses
 * parcel with their own fields.
 */
public class BaseAdapterItem {

    /**
     * The row's index in its adapter list; 0 until set.
     */
    protected int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
