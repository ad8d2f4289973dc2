/*
 * Holds one income entry of a credit form and carries it between Android components as a Parcel.
 * The entry has ids, source and remark text, an attachment gallery and a list of deleted
 * attachment ids. The Parcel constructor reads the eight fields in the order writeToParcel writes
 * them. The nested CreditRevenueGalleryBean does the same for each attachment, so the gallery can
 * pass through writeTypedList and createTypedArrayList. The deleted-id list starts empty, while
 * the gallery list starts null, and both getters return the stored lists themselves.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 征信附件信息Item
 */
public class CreditIncomeInfoItemBean extends CreditBaseItemBean implements Parcelable {

    //子分类类型
    private int type = 9;

    /**
     * position：itemBean对应的position
     */
    private int position;

    //删除的已有附件信息id集合(收入附件信息)
    private List<String> revenueFilesDelete = new ArrayList<String>();
    /**
     * Returns the stored list, not a copy; it is parceled last, after the gallery.
     */
    public List<String> getRevenueFilesDelete() {
        return revenueFilesDelete;
    }

    public void setRevenueFilesDelete(List<String> revenueFilesDelete) {
        this.revenueFilesDelete = revenueFilesDelete;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Defaults to 9 and, like position, is written with writeInt ahead of every other field.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getRevenueSource() {
        return revenueSource;
    }

    public void setRevenueSource(String revenueSource) {
        this.revenueSource = revenueSource;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CreditRevenueGalleryBean> getCreditRevenueGalleryList() {
        return creditRevenueGalleryList;
    }

    public void setCreditRevenueGalleryList(List<CreditRevenueGalleryBean> creditRevenueGalleryList) {
        this.creditRevenueGalleryList = creditRevenueGalleryList;
    }

    /**
     * Leaves the gallery list null and revenueFilesDelete empty.
     */
    public CreditIncomeInfoItemBean() {

    }

    protected CreditIncomeInfoItemBean(Parcel in) {
        // type and position must be read first and as raw ints, matching the two writeInt calls.
        type = in.readInt();
        position = in.readInt();
        // id and userId are read as boxed values, so a null that was written reads back as null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        userId = (Long) in.readValue(Long.class.getClassLoader());
        revenueSource = in.readString();
        remark = in.readString();
        // A gallery written as null comes back null, not empty.
        creditRevenueGalleryList = in.createTypedArrayList(CreditRevenueGalleryBean.CREATOR);
        // Field initializers run before this body, so the empty declared list is replaced by what
        // the parcel holds, possibly null.
        revenueFilesDelete = in.createStringArrayList();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so the read order is kept in one
     * place.
     */
    public static final Creator<CreditIncomeInfoItemBean> CREATOR = new Creator<CreditIncomeInfoItemBean>() {
        @Override
        public CreditIncomeInfoItemBean createFromParcel(Parcel source) {
            return new CreditIncomeInfoItemBean(source);
        }

        @Override
        public CreditIncomeInfoItemBean[] newArray(int size) {
            return new CreditIncomeInfoItemBean[size];
        }
    };

    private Long id;// 条目ID
    private Long userId;// 用户ID
    private String revenueSource;// 收入来源
    private String remark;// 情况描述
    /**
     * No initializer, so it stays null until it is set or unparceled.
     */
    private List<CreditRevenueGalleryBean> creditRevenueGalleryList;

    /**
     * One attachment of an income entry, parceled on its own so the outer bean can write the
     * gallery as a typed list.
     */
    public static class CreditRevenueGalleryBean implements Parcelable {

        private Long id;// 收入附件信息ID
        private Long creditRevenueId;// 收入信息ID
        private String revenueAttachmentUrl;// 附件长URL地址
        private String revenueAttachmentShortUrl;// 附件短URL地址
        private String revenueAttachmentUrlLocal;//本地图片地址

        public String getRevenueAttachmentUrlLocal() {
            return revenueAttachmentUrlLocal;
        }

        public void setRevenueAttachmentUrlLocal(String revenueAttachmentUrlLocal) {
            this.revenueAttachmentUrlLocal = revenueAttachmentUrlLocal;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getCreditRevenueId() {
            return creditRevenueId;
        }

        public void setCreditRevenueId(Long creditRevenueId) {
            this.creditRevenueId = creditRevenueId;
        }

        public String getRevenueAttachmentUrl() {
            return revenueAttachmentUrl;
        }

        public void setRevenueAttachmentUrl(String revenueAttachmentUrl) {
            this.revenueAttachmentUrl = revenueAttachmentUrl;
        }

        public String getRevenueAttachmentShortUrl() {
            return revenueAttachmentShortUrl;
        }

        public void setRevenueAttachmentShortUrl(String revenueAttachmentShortUrl) {
            this.revenueAttachmentShortUrl = revenueAttachmentShortUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id and creditRevenueId are written as boxed values, so either may still be null.
            dest.writeValue(id);
            dest.writeValue(creditRevenueId);
            dest.writeString(revenueAttachmentUrl);
            dest.writeString(revenueAttachmentShortUrl);
            dest.writeString(revenueAttachmentUrlLocal);
        }

        /**
         * Leaves all five fields null.
         */
        public CreditRevenueGalleryBean() {
        }

        /**
         * Reads exactly what writeToParcel writes: two tagged values, then three strings; readLong
         * would misread the type tag that writeValue stores first.
         */
        protected CreditRevenueGalleryBean(Parcel in) {
            id = (Long) in.readValue(Long.class.getClassLoader());
            creditRevenueId = (Long) in.readValue(Long.class.getClassLoader());
            revenueAttachmentUrl = in.readString();
            revenueAttachmentShortUrl = in.readString();
            revenueAttachmentUrlLocal = in.readString();
        }

        /**
         * Passed by the outer Parcel constructor to createTypedArrayList to rebuild each gallery
         * entry.
         */
        public static final Creator<CreditRevenueGalleryBean> CREATOR = new Creator<CreditRevenueGalleryBean>() {
            @Override
            public CreditRevenueGalleryBean createFromParcel(Parcel source) {
                return new CreditRevenueGalleryBean(source);
            }

            @Override
            public CreditRevenueGalleryBean[] newArray(int size) {
                return new CreditRevenueGalleryBean[size];
            }
        };

        /**
         * Called for each entry when the outer toString prints the gallery list.
         */
        @Override
        public String toString() {
            return "CreditRevenueGalleryBean{" +
                    "id=" + id +
                    ", creditRevenueId=" + creditRevenueId +
                    ", revenueAttachmentUrl='" + revenueAttachmentUrl + '\'' +
                    ", revenueAttachmentShortUrl='" + revenueAttachmentShortUrl + '\'' +
                    ", revenueAttachmentUrlLocal='" + revenueAttachmentUrlLocal + '\'' +
                    '}';
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * id and userId are written as boxed values, so either may be null. Keep the write order in step
     * with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(position);
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeString(revenueSource);
        dest.writeString(remark);
        dest.writeTypedList(creditRevenueGalleryList);
        dest.writeStringList(revenueFilesDelete);
    }

    @Override
    public String toString() {
        // Null fields print as null, and the gallery prints through each entry's toString.
        return "CreditIncomeInfoItemBean{" +
                "type=" + type +
                ", position=" + position +
                ", id=" + id +
                ", userId=" + userId +
                ", revenueSource='" + revenueSource + '\'' +
                ", remark='" + remark + '\'' +
                ", creditRevenueGalleryList=" + creditRevenueGalleryList +
                ", revenueFilesDelete=" + revenueFilesDelete +
                '}';
    }
}
