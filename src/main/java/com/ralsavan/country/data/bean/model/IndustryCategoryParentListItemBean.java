/*
 * Holds an id, a selected count, a list of child IndustryCategoryBean items and one
 * IndustryCategoryBean, and passes them between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same order (id, selectedCount, child list, then the
 * single bean), because a Parcel is read back in the order it was written.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The industry category parent list item as Gson reads and writes it: id, selectedCount,
 * childItemList and industryCategoryBean.
 */
public class IndustryCategoryParentListItemBean implements Parcelable {
    private long id;
    /**
     * Stored as given; nothing here ties it to the size of childItemList.
     */
    private int selectedCount;
    private List<IndustryCategoryBean> childItemList;
    private IndustryCategoryBean industryCategoryBean;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public List<IndustryCategoryBean> getChildItemList() {
        return childItemList;
    }

    public void setChildItemList(List<IndustryCategoryBean> childItemList) {
        this.childItemList = childItemList;
    }

    public IndustryCategoryBean getIndustryCategoryBean() {
        return industryCategoryBean;
    }

    public void setIndustryCategoryBean(IndustryCategoryBean industryCategoryBean) {
        this.industryCategoryBean = industryCategoryBean;
    }

    public IndustryCategoryParentListItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.selectedCount);
        // Writes a count and then each child through its own writeToParcel. A null list is written
        // as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.childItemList);
        dest.writeParcelable(this.industryCategoryBean, flags);
    }

    protected IndustryCategoryParentListItemBean(Parcel in) {
        this.id = in.readLong();
        this.selectedCount = in.readInt();
        // Builds a fresh ArrayList of the children with IndustryCategoryBean.CREATOR.
        this.childItemList = in.createTypedArrayList(IndustryCategoryBean.CREATOR);
        // A null bean written by writeParcelable reads back as null.
        this.industryCategoryBean = in.readParcelable(IndustryCategoryBean.class.getClassLoader());
    }

    public static final Creator<IndustryCategoryParentListItemBean> CREATOR = new Creator<IndustryCategoryParentListItemBean>() {
        @Override
        public IndustryCategoryParentListItemBean createFromParcel(Parcel source) {
            return new IndustryCategoryParentListItemBean(source);
        }

        @Override
        public IndustryCategoryParentListItemBean[] newArray(int size) {
            return new IndustryCategoryParentListItemBean[size];
        }
    };
}
