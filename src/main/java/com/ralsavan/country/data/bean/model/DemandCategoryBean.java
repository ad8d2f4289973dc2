/*
 * Describes one demand category with names in three languages, its own id and its parent's id, a
 * path string, a selected count and two boolean flags. Gson fills it, and it is Parcelable for
 * passing between screens. Identity rests on id alone: equals and hashCode ignore names and flags,
 * so copies that differ only in their checked or selected state count as the same category in
 * lists and sets. The parcel form writes the nine fields in a fixed order, the reading constructor
 * reads them back in that order, and booleans travel as single bytes.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The demand category as Gson reads and writes it: categoryNameEn, isChecked, id, parentId,
 * selectedCount and 4 more.
 */
public class DemandCategoryBean implements Parcelable {
    private String categoryNameEn;
    /**
     * isChecked and isSelected are separate flags. Gson binds them by field name, so the JSON keys
     * are isChecked and isSelected even though the setters are setChecked and setIsSelected.
     */
    private boolean isChecked;
    private int id;
    /**
     * parentId points to another category's id; nothing in this class walks or checks that link.
     */
    private int parentId;
    private int selectedCount;
    private boolean isSelected;
    private String cagegoryPath;
    private String categoryNameFr;
    private String categoryNameZh;

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getCagegoryPath() {
        return cagegoryPath;
    }

    public void setCagegoryPath(String cagegoryPath) {
        this.cagegoryPath = cagegoryPath;
    }

    public String getCategoryNameFr() {
        return categoryNameFr;
    }

    public void setCategoryNameFr(String categoryNameFr) {
        this.categoryNameFr = categoryNameFr;
    }

    public String getCategoryNameZh() {
        return categoryNameZh;
    }

    public void setCategoryNameZh(String categoryNameZh) {
        this.categoryNameZh = categoryNameZh;
    }

    public DemandCategoryBean() {
    }

    /**
     * One category is one id: the copies a list, a parcel or an edited subscription makes of it are
     * equal, so List.remove and contains find any of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Compares only id. Two beans with id 7, one checked and one not, are equal, so
        // List.remove with either one removes the first of them found in the list.
        return id == ((DemandCategoryBean) o).id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with equals: equal ids give equal hashes, so
        // HashSet and HashMap treat copies as one key. For id 7 the hash is 7.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine fields in a fixed sequence: English name, checked flag, id, parentId,
        // selectedCount, selected flag, path, French name, Chinese name. The constructor below
        // reads them in that same sequence.
        dest.writeString(this.categoryNameEn);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeInt(this.parentId);
        dest.writeInt(this.selectedCount);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.cagegoryPath);
        dest.writeString(this.categoryNameFr);
        dest.writeString(this.categoryNameZh);
    }

    protected DemandCategoryBean(Parcel in) {
        this.categoryNameEn = in.readString();
        // Booleans are written as byte 1 or 0 and read back with != 0, so any nonzero byte
        // restores true.
        this.isChecked = in.readByte() != 0;
        this.id = in.readInt();
        this.parentId = in.readInt();
        this.selectedCount = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.cagegoryPath = in.readString();
        this.categoryNameFr = in.readString();
        this.categoryNameZh = in.readString();
    }

    public static final Creator<DemandCategoryBean> CREATOR = new Creator<DemandCategoryBean>() {
        @Override
        public DemandCategoryBean createFromParcel(Parcel source) {
            return new DemandCategoryBean(source);
        }

        @Override
        public DemandCategoryBean[] newArray(int size) {
            return new DemandCategoryBean[size];
        }
    };
}
