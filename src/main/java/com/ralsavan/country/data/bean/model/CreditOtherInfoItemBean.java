/*
 * Holds one entry of an asset list: a name, a value, a remark, a list of attached gallery files
 * and a list of file entries marked for deletion, along with a list position and an item type that
 * starts at 10. The bean and its nested gallery bean implement Parcelable so Android components
 * can pass them along. Each writeToParcel must keep the same field order as its matching Parcel
 * constructor. The outer bean writes its gallery list as typed objects and rebuilds it through the
 * nested class's CREATOR. On a newly built bean both lists start out empty rather than null.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CreditOtherInfoItemBean extends CreditBaseItemBean implements Parcelable {

    private int position;
    /**
     * Every new bean starts at 10; setType or a value read from a parcel can replace it.
     */
    private int type = 10; //item type
    private Long id;
    private Long userId;
    private String assetsName;
    private Long value;
    private String remark;
    /**
     * Created empty so callers can add entries at once; the setter or a parcel carrying a null
     * list can still leave it null.
     */
    private List<CreditAssetsGalleryBean> creditAssetsGalleryList = new ArrayList<>();
    private List<String> assetsFilesDelete = new ArrayList<>();

    public CreditOtherInfoItemBean() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the live list, not a copy, so whatever the caller adds here is what writeToParcel
     * later writes.
     */
    public List<String> getAssetsFilesDelete() {
        return assetsFilesDelete;
    }

    public void setAssetsFilesDelete(List<String> assetsFilesDelete) {
        this.assetsFilesDelete = assetsFilesDelete;
    }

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

    public String getAssetsName() {
        return assetsName;
    }

    public void setAssetsName(String assetsName) {
        this.assetsName = assetsName;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CreditAssetsGalleryBean> getCreditAssetsGalleryList() {
        return creditAssetsGalleryList;
    }

    public void setCreditAssetsGalleryList(List<CreditAssetsGalleryBean> creditAssetsGalleryList) {
        this.creditAssetsGalleryList = creditAssetsGalleryList;
    }

    @Override
    public String toString() {
        // Both lists print through their own toString, so each gallery entry shows up in
        // CreditAssetsGalleryBean's format inside the brackets.
        return "CreditOtherInfoItemBean{" +
                "position=" + position +
                ", type=" + type +
                ", id=" + id +
                ", userId=" + userId +
                ", assetsName='" + assetsName + '\'' +
                ", value=" + value +
                ", remark='" + remark + '\'' +
                ", creditAssetsGalleryList=" + creditAssetsGalleryList +
                ", assetsFilesDelete=" + assetsFilesDelete +
                '}';
    }

    /**
     * Describes one attached file by a full URL, a short URL and a local path, with two Long ids
     * alongside.
     */
    public static class CreditAssetsGalleryBean implements Parcelable {
        private Long id;
        private Long creditAssetsId;
        private String assetsAttachmentUrl; //Attachment file URL
        private String assetsAttachmentShortUrl;
        //local file path
        private String assetsAttachmentUrlLocal;

        public CreditAssetsGalleryBean() {
        }

        /**
         * Reads the three strings in exactly the order writeToParcel wrote them; changing one side
         * without the other shifts every later string into the wrong field.
         */
        protected CreditAssetsGalleryBean(Parcel in) {
            assetsAttachmentUrl = in.readString();
            assetsAttachmentShortUrl = in.readString();
            assetsAttachmentUrlLocal = in.readString();
        }

        /**
         * Android looks up this public static field by name when unparceling, and the outer bean's
         * Parcel constructor passes it to createTypedArrayList.
         */
        public static final Creator<CreditAssetsGalleryBean> CREATOR = new Creator<CreditAssetsGalleryBean>() {
            @Override
            public CreditAssetsGalleryBean createFromParcel(Parcel in) {
                return new CreditAssetsGalleryBean(in);
            }

            @Override
            public CreditAssetsGalleryBean[] newArray(int size) {
                return new CreditAssetsGalleryBean[size];
            }
        };

        public String getAssetsAttachmentUrlLocal() {
            return assetsAttachmentUrlLocal;
        }

        public void setAssetsAttachmentUrlLocal(String assetsAttachmentUrlLocal) {
            this.assetsAttachmentUrlLocal = assetsAttachmentUrlLocal;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getCreditAssetsId() {
            return creditAssetsId;
        }

        public void setCreditAssetsId(Long creditAssetsId) {
            this.creditAssetsId = creditAssetsId;
        }

        public String getAssetsAttachmentUrl() {
            return assetsAttachmentUrl;
        }

        public void setAssetsAttachmentUrl(String assetsAttachmentUrl) {
            this.assetsAttachmentUrl = assetsAttachmentUrl;
        }

        public String getAssetsAttachmentShortUrl() {
            return assetsAttachmentShortUrl;
        }

        public void setAssetsAttachmentShortUrl(String assetsAttachmentShortUrl) {
            this.assetsAttachmentShortUrl = assetsAttachmentShortUrl;
        }

        @Override
        public String toString() {
            return "CreditAssetsGalleryBean{" +
                    "id=" + id +
                    ", creditAssetsId=" + creditAssetsId +
                    ", assetsAttachmentUrl='" + assetsAttachmentUrl + '\'' +
                    ", assetsAttachmentShortUrl='" + assetsAttachmentShortUrl + '\'' +
                    ", assetsAttachmentUrlLocal='" + assetsAttachmentUrlLocal + '\'' +
                    '}';
        }

        /**
         * Returns 0 because none of the written values carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(assetsAttachmentUrl);
            dest.writeString(assetsAttachmentShortUrl);
            dest.writeString(assetsAttachmentUrlLocal);
        }
    }

    /**
     * Mirrors writeToParcel step by step: two ints, two strings, the typed gallery list, then the
     * string list. A list written as null comes back null here, which replaces the field's empty
     * initializer.
     */
    protected CreditOtherInfoItemBean(Parcel in) {
        position = in.readInt();
        type = in.readInt();
        assetsName = in.readString();
        remark = in.readString();
        creditAssetsGalleryList = in.createTypedArrayList(CreditAssetsGalleryBean.CREATOR);
        assetsFilesDelete = in.createStringArrayList();
    }

    /**
     * Lets containers such as Bundles or Intents rebuild the bean; newArray only allocates the
     * array, so every slot starts null.
     */
    public static final Creator<CreditOtherInfoItemBean> CREATOR = new Creator<CreditOtherInfoItemBean>() {
        @Override
        public CreditOtherInfoItemBean createFromParcel(Parcel in) {
            return new CreditOtherInfoItemBean(in);
        }

        @Override
        public CreditOtherInfoItemBean[] newArray(int size) {
            return new CreditOtherInfoItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(type);
        dest.writeString(assetsName);
        dest.writeString(remark);
        dest.writeTypedList(creditAssetsGalleryList);
        dest.writeStringList(assetsFilesDelete);
    }
}
