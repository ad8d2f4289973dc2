/*
 * Holds one house entry of a credit form and carries it between Android components as a Parcel.
 * The entry has nullable ids, a name, area, price and address, an attachment gallery and a list of
 * deleted attachment ids. writeToParcel and the Parcel constructor walk the same ten fields in the
 * same order. The nested CreditHouseGalleryBean has its own CREATOR, so the gallery can go out
 * with writeTypedList and come back with createTypedArrayList. housesFilesDelete starts as an
 * empty list, but the gallery list has no initializer and stays null until it is set or
 * unparceled.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 征信附件信息Item
 */
public class CreditHouseInfoItemBean extends CreditBaseItemBean implements Parcelable {

    private int type = 7;//子分类类型

    private int position;

    private Long id;// 房屋ID
    private Long userId;// 用户ID


    private String houseName;// 房产名称
    /**
     * area and value are boxed Longs parceled with writeValue, so an unset area or price stays
     * null across the round trip.
     */
    private Long area;// 房产面积
    private Long value;// 购买价格
    private String address;// 房产地址

    /**
     * writeTypedList writes a null gallery as a marker, and the reader gets null back, not an
     * empty list.
     */
    private List<CreditHouseGalleryBean> creditHouseGalleryList;//房屋附件信息

    //删除的已有附件信息id集合(房屋附件信息)
    private List<String> housesFilesDelete = new ArrayList<String>();
    /**
     * Returns the stored list itself; it is the last item written to the parcel.
     */
    public List<String> getHousesFilesDelete() {
        return housesFilesDelete;
    }

    public void setHousesFilesDelete(List<String> housesFilesDelete) {
        this.housesFilesDelete = housesFilesDelete;
    }

    /**
     * Defaults to 7 and is the first int in the parcel, so a changed type survives unparceling.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public Long getArea() {
        return area;
    }

    public void setArea(Long area) {
        this.area = area;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<CreditHouseGalleryBean> getCreditHouseGalleryList() {
        return creditHouseGalleryList;
    }

    public void setCreditHouseGalleryList(List<CreditHouseGalleryBean> creditHouseGalleryList) {
        this.creditHouseGalleryList = creditHouseGalleryList;
    }

    /**
     * Leaves the gallery list null and the deleted-id list empty.
     */
    public CreditHouseInfoItemBean() {

    }

    /**
     * Reads in the exact order writeToParcel writes: two ints, id, userId, name, area, value,
     * address, the gallery list, then the deleted attachment ids. id, userId, area and value
     * keep a null.
     */
    protected CreditHouseInfoItemBean(Parcel in) {
        type = in.readInt();
        position = in.readInt();
        id = (Long) in.readValue(Long.class.getClassLoader());
        userId = (Long) in.readValue(Long.class.getClassLoader());
        houseName = in.readString();
        // readValue must pair with writeValue here; readLong would take the type tag that
        // writeValue puts first and misread every later field.
        area = (Long) in.readValue(Long.class.getClassLoader());
        value = (Long) in.readValue(Long.class.getClassLoader());
        address = in.readString();
        // Gallery entries are rebuilt through the nested CREATOR; a gallery written as null
        // returns null.
        creditHouseGalleryList = in.createTypedArrayList(CreditHouseGalleryBean.CREATOR);
        // Field initializers run first, so this replaces the empty declared list with the parceled
        // one, which may be null.
        housesFilesDelete = in.createStringArrayList();
    }

    /**
     * createFromParcel hands the parcel straight to the Parcel constructor, which owns the read
     * order.
     */
    public static final Creator<CreditHouseInfoItemBean> CREATOR = new Creator<CreditHouseInfoItemBean>() {
        @Override
        public CreditHouseInfoItemBean createFromParcel(Parcel in) {
            return new CreditHouseInfoItemBean(in);
        }

        @Override
        public CreditHouseInfoItemBean[] newArray(int size) {
            return new CreditHouseInfoItemBean[size];
        }
    };

    /**
     * One attachment of a house entry; unlike the car gallery bean, its ids are boxed Longs read
     * back with readValue.
     */
    public static class CreditHouseGalleryBean implements Parcelable {

        // 房屋附件信息ID
        private Long id;
        // 征信房屋信息ID
        private Long creditHouseId;
        // 附件长URL地址
        private String houseAttachmentUrl;
        // 附件短URL地址
        private String houseAttachmentShortUrl;
        //本地URL
        private String houseAttachmentUrlLocal;

        public String getHouseAttachmentUrlLocal() {
            return houseAttachmentUrlLocal;
        }

        public void setHouseAttachmentUrlLocal(String houseAttachmentUrlLocal) {
            this.houseAttachmentUrlLocal = houseAttachmentUrlLocal;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getCreditHouseId() {
            return creditHouseId;
        }

        public void setCreditHouseId(Long creditHouseId) {
            this.creditHouseId = creditHouseId;
        }

        public String getHouseAttachmentUrl() {
            return houseAttachmentUrl;
        }

        public void setHouseAttachmentUrl(String houseAttachmentUrl) {
            this.houseAttachmentUrl = houseAttachmentUrl;
        }

        public String getHouseAttachmentShortUrl() {
            return houseAttachmentShortUrl;
        }

        public void setHouseAttachmentShortUrl(String houseAttachmentShortUrl) {
            this.houseAttachmentShortUrl = houseAttachmentShortUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue keeps id and creditHouseId as nullable values, so a locally picked
            // attachment without them can still be parceled.
            dest.writeValue(id);
            dest.writeValue(creditHouseId);
            dest.writeString(houseAttachmentUrl);
            dest.writeString(houseAttachmentShortUrl);
            dest.writeString(houseAttachmentUrlLocal);
        }

        /**
         * Leaves all five fields null.
         */
        public CreditHouseGalleryBean() {

        }

        /**
         * Reads in the same order as writeToParcel: two nullable longs, then the long, short and
         * local URL strings.
         */
        protected CreditHouseGalleryBean(Parcel in) {
            id = (Long) in.readValue(Long.class.getClassLoader());
            creditHouseId = (Long) in.readValue(Long.class.getClassLoader());
            houseAttachmentUrl = in.readString();
            houseAttachmentShortUrl = in.readString();
            houseAttachmentUrlLocal = in.readString();
        }

        /**
         * Used by the outer Parcel constructor through createTypedArrayList for each gallery
         * entry.
         */
        public static final Creator<CreditHouseGalleryBean> CREATOR = new Creator<CreditHouseGalleryBean>() {
            @Override
            public CreditHouseGalleryBean createFromParcel(Parcel source) {
                return new CreditHouseGalleryBean(source);
            }

            @Override
            public CreditHouseGalleryBean[] newArray(int size) {
                return new CreditHouseGalleryBean[size];
            }
        };

        /**
         * Called for each entry when the outer toString prints the gallery list.
         */
        @Override
        public String toString() {
            return "CreditHouseGalleryBean{" +
                    "id=" + id +
                    ", creditHouseId=" + creditHouseId +
                    ", houseAttachmentUrl='" + houseAttachmentUrl + '\'' +
                    ", houseAttachmentShortUrl='" + houseAttachmentShortUrl + '\'' +
                    ", houseAttachmentUrlLocal='" + houseAttachmentUrlLocal + '\'' +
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
     * Keep the order in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type and position lead as raw ints, and area and value follow the name as tagged values,
        // which matches the constructor's readInt and readValue calls.
        dest.writeInt(type);
        dest.writeInt(position);
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeString(houseName);
        dest.writeValue(area);
        dest.writeValue(value);
        dest.writeString(address);
        dest.writeTypedList(creditHouseGalleryList);
        // A null list is written as a marker and read back as null.
        dest.writeStringList(housesFilesDelete);
    }

    @Override
    public String toString() {
        // Null fields print as null, and the gallery prints through each entry's toString.
        return "CreditHouseInfoItemBean{" +
                "type=" + type +
                ", position=" + position +
                ", id=" + id +
                ", userId=" + userId +
                ", houseName='" + houseName + '\'' +
                ", area=" + area +
                ", value=" + value +
                ", address='" + address + '\'' +
                ", creditHouseGalleryList=" + creditHouseGalleryList +
                ", housesFilesDelete=" + housesFilesDelete +
                '}';
    }
}
