/*
 * Holds one industry category as a mutable bean that can be passed between Android components
 * through a Parcel. It stores two sets of id, name and picture fields: underscore-named ones such
 * as category_name_zh, and camel-case ones such as categoryNameZh. Only the underscore set plus
 * categoryPath and the three ids decide equals and hashCode. coypFrom, toString and the Parcel
 * code cover all fourteen fields. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 行业分类Bean， 封装行业分类
 */

public class IndustryCategoryBean implements Parcelable {
    /**
     * 分类路径
     */
    protected String categoryPath;

    /**
     * 分类中文名称
     */
    protected String category_name_zh;

    /**
     * 分类id
     */
    protected long id;

    /**
     * 分类父id
     */
    protected long p_id;

    /**
     * 分类父id
     */
    protected long parentId;

    /**
     * 分类图片
     */
    protected String picture_url;
    /**
     * 类目名称
     */
    protected String text;

    /**
     * 法文名称
     */
    protected String textFr;

    /**
     * 中文名称
     */
    protected String textZh;

    /**
     * These four camel-case fields are copied by coypFrom, printed and parcelled, but equals and
     * hashCode ignore them, so two beans that differ only here compare equal.
     */
    protected String categoryNameZh;
    protected String categoryNameEn;
    protected String categoryNameFr;
    protected String pictureUrl;

    /**
     * Carried through the Parcel as a single byte, and left out of equals and hashCode, so
     * changing it does not change how the bean compares or where it hashes in a set or map.
     */
    protected boolean isSelected;

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public String getCategory_name_zh() {
        return category_name_zh;
    }

    public void setCategory_name_zh(String category_name_zh) {
        this.category_name_zh = category_name_zh;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getP_id() {
        return p_id;
    }

    public void setP_id(long p_id) {
        this.p_id = p_id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextFr() {
        return textFr;
    }

    public void setTextFr(String textFr) {
        this.textFr = textFr;
    }

    public String getTextZh() {
        return textZh;
    }

    public void setTextZh(String textZh) {
        this.textZh = textZh;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCategoryNameZh() {
        return categoryNameZh;
    }

    public void setCategoryNameZh(String categoryNameZh) {
        this.categoryNameZh = categoryNameZh;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public String getCategoryNameFr() {
        return categoryNameFr;
    }

    public void setCategoryNameFr(String categoryNameFr) {
        this.categoryNameFr = categoryNameFr;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * 将源数据拷贝到目标实体类中。
     *
     * @param source 数据源
     * @param dest 目标位置
     */
    public static void coypFrom(IndustryCategoryBean source, IndustryCategoryBean dest){
        // Every field is set through its setter, so both arguments must be non-null, or the first
        // call throws NullPointerException. Strings and longs are immutable, so dest holds no
        // mutable state in common with source afterwards.
        dest.setCategory_name_zh(source.getCategory_name_zh());
        // The selection flag is copied too, although equals ignores it.
        dest.setSelected(source.isSelected());
        dest.setCategoryPath(source.getCategoryPath());

        dest.setId(source.getId());
        dest.setP_id(source.getP_id());
        dest.setParentId(source.getParentId());
        dest.setPicture_url(source.getPicture_url());
        dest.setText(source.getText());
        dest.setTextFr(source.getTextFr());
        dest.setTextZh(source.getTextZh());

        dest.setCategoryNameZh(source.getCategoryNameZh());
        dest.setCategoryNameEn(source.getCategoryNameEn());
        dest.setCategoryNameFr(source.getCategoryNameFr());
        dest.setPictureUrl(source.getPictureUrl());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // IndustryCategoryBean, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        IndustryCategoryBean that = (IndustryCategoryBean) o;
        // The three long ids are compared first and give an early false before any string
        // comparison.
        if (id != that.id) return false;
        if (p_id != that.p_id) return false;
        if (parentId != that.parentId) return false;
        // Null-safe comparison: two nulls count as equal, and a null against a non-null value
        // counts as unequal; the same pattern repeats for each string below.
        if (categoryPath != null ? !categoryPath.equals(that.categoryPath) : that.categoryPath != null)
            return false;
        if (category_name_zh != null ? !category_name_zh.equals(that.category_name_zh) : that.category_name_zh != null)
            return false;
        if (picture_url != null ? !picture_url.equals(that.picture_url) : that.picture_url != null)
            return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (textFr != null ? !textFr.equals(that.textFr) : that.textFr != null) return false;
        return textZh != null ? textZh.equals(that.textZh) : that.textZh == null;
    }

    @Override
    public int hashCode() {
        // Folds in the same nine fields that equals compares, so equal beans always get equal
        // hashes. Example: id 5 with all other fields zero or null gives 0, 5, 155, 4805, then
        // 148955, 4617605, 143145755, and the last step, 4437518405, wraps in int arithmetic to
        // 142551109.
        int result = categoryPath != null ? categoryPath.hashCode() : 0;
        result = 31 * result + (category_name_zh != null ? category_name_zh.hashCode() : 0);
        // Because id is long, 31 * result + id is computed in long and then cast to int, which
        // keeps only the low 32 bits; p_id and parentId below work the same way.
        result = (int) (31 * result + id);
        result = (int) (31 * result + p_id);
        result = (int) (31 * result + parentId);
        result = 31 * result + (picture_url != null ? picture_url.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (textFr != null ? textFr.hashCode() : 0);
        result = 31 * result + (textZh != null ? textZh.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Unlike equals, this prints all fourteen fields, including the camel-case names and the
        // selection flag.
        return "IndustryCategoryBean{" +
                "categoryPath='" + categoryPath + '\'' +
                ", category_name_zh='" + category_name_zh + '\'' +
                ", id=" + id +
                ", p_id=" + p_id +
                ", parentId=" + parentId +
                ", picture_url='" + picture_url + '\'' +
                ", text='" + text + '\'' +
                ", textFr='" + textFr + '\'' +
                ", textZh='" + textZh + '\'' +
                ", categoryNameZh='" + categoryNameZh + '\'' +
                ", categoryNameEn='" + categoryNameEn + '\'' +
                ", categoryNameFr='" + categoryNameFr + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is read by position, so this write order must match the read order in the
        // Parcel constructor field for field. Adding, removing or reordering a field on one side
        // only shifts every later value.
        dest.writeString(this.categoryPath);
        dest.writeString(this.category_name_zh);
        dest.writeLong(this.id);
        dest.writeLong(this.p_id);
        dest.writeLong(this.parentId);
        dest.writeString(this.picture_url);
        dest.writeString(this.text);
        dest.writeString(this.textFr);
        dest.writeString(this.textZh);
        dest.writeString(this.categoryNameZh);
        dest.writeString(this.categoryNameEn);
        dest.writeString(this.categoryNameFr);
        dest.writeString(this.pictureUrl);
        // The boolean goes out as byte 1 or 0, because it is written with writeByte.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-arg constructor.
     * Strings start null, ids 0 and the flag false.
     */
    public IndustryCategoryBean() {
    }

    protected IndustryCategoryBean(Parcel in) {
        this.categoryPath = in.readString();
        this.category_name_zh = in.readString();
        this.id = in.readLong();
        this.p_id = in.readLong();
        this.parentId = in.readLong();
        this.picture_url = in.readString();
        this.text = in.readString();
        this.textFr = in.readString();
        this.textZh = in.readString();
        this.categoryNameZh = in.readString();
        this.categoryNameEn = in.readString();
        this.categoryNameFr = in.readString();
        this.pictureUrl = in.readString();
        // Any non-zero byte reads back as true, so the 1 written by writeToParcel restores true.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild beans from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<IndustryCategoryBean> CREATOR = new Parcelable.Creator<IndustryCategoryBean>() {
        @Override
        public IndustryCategoryBean createFromParcel(Parcel source) {
            return new IndustryCategoryBean(source);
        }

        @Override
        public IndustryCategoryBean[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new IndustryCategoryBean[size];
        }
    };
}
