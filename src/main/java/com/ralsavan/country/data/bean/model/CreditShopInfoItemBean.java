/*
 * Holds one shop entry: a name, an area, an address, an annual turnover, a list of attached
 * gallery files and a list of file entries marked for deletion, plus a list position and an item
 * type that starts at 11. The bean and its nested gallery bean implement Parcelable, and each
 * writeToParcel must match its Parcel constructor field for field and in the same order. The
 * shop's gallery list is written as typed objects and read back through the nested class's
 * CREATOR. Both lists start out empty on a newly built bean.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CreditShopInfoItemBean extends CreditBaseItemBean implements Parcelable {

    /**
     * Every new bean starts at 11; setType or a value read from a parcel can replace it.
     */
    private int type = 11; //item type
    private int position;
    /**
     * Although it is marked deprecated, it is still written to and read from the parcel, so
     * removing it means changing the Parcel constructor and writeToParcel together.
     */
    @Deprecated
    private int isDelete;
    private Long id;
    private Long userId;
    private String shopName;
    private String area;
    private Long annualTurnover;
    private String address;
    /**
     * Created empty so callers can add entries at once; the setter or a parcel carrying a null
     * list can leave it null.
     */
    private List<CreditShopGalleryBean> creditShopGalleryList = new ArrayList<>();
    private List<String> shopFilesDelete = new ArrayList<>();

    public CreditShopInfoItemBean() {
    }

    /**
     * Returns the live list, not a copy, so whatever the caller adds here is what writeToParcel
     * writes.
     */
    public List<String> getShopFilesDelete() {
        return shopFilesDelete;
    }

    public void setShopFilesDelete(List<String> shopFilesDelete) {
        this.shopFilesDelete = shopFilesDelete;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Long getAnnualTurnover() {
        return annualTurnover;
    }

    public void setAnnualTurnover(Long annualTurnover) {
        this.annualTurnover = annualTurnover;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<CreditShopGalleryBean> getCreditShopGalleryList() {
        return creditShopGalleryList;
    }

    public void setCreditShopGalleryList(List<CreditShopGalleryBean> creditShopGalleryList) {
        this.creditShopGalleryList = creditShopGalleryList;
    }

    @Override
    public String toString() {
        // The gallery list prints through each CreditShopGalleryBean's own toString, nested inside
        // the list's brackets.
        return "CreditShopInfoItemBean{" +
                "type=" + type +
                ", position=" + position +
                ", isDelete=" + isDelete +
                ", id=" + id +
                ", userId=" + userId +
                ", shopName='" + shopName + '\'' +
                ", area='" + area + '\'' +
                ", annualTurnover=" + annualTurnover +
                ", address='" + address + '\'' +
                ", creditShopGalleryList=" + creditShopGalleryList +
                ", shopFilesDelete=" + shopFilesDelete +
                '}';
    }

    /**
     * Describes one attached shop file by a full URL, a short URL and a local path, with two Long
     * ids alongside.
     */
    public static class CreditShopGalleryBean implements Parcelable {
        private Long creditShopId;
        private Long id;
        private String shopAttachmentUrl; //Attachment file URL
        private String shopAttachmentShortUrl;
        //local file path
        private String shopAttachmenturlLocal;

        public CreditShopGalleryBean() {
        }

        /**
         * Reads the three strings in the order writeToParcel wrote them; swapping two reads would
         * silently exchange their values.
         */
        protected CreditShopGalleryBean(Parcel in) {
            shopAttachmentUrl = in.readString();
            shopAttachmentShortUrl = in.readString();
            shopAttachmenturlLocal = in.readString();
        }

        /**
         * Android finds this field by name when unparceling, and the outer bean's constructor
         * passes it to createTypedArrayList to rebuild each gallery entry.
         */
        public static final Creator<CreditShopGalleryBean> CREATOR = new Creator<CreditShopGalleryBean>() {
            @Override
            public CreditShopGalleryBean createFromParcel(Parcel in) {
                return new CreditShopGalleryBean(in);
            }

            @Override
            public CreditShopGalleryBean[] newArray(int size) {
                return new CreditShopGalleryBean[size];
            }
        };

        public Long getCreditShopId() {
            return creditShopId;
        }

        public void setCreditShopId(Long creditShopId) {
            this.creditShopId = creditShopId;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getShopAttachmentUrl() {
            return shopAttachmentUrl;
        }

        public void setShopAttachmentUrl(String shopAttachmentUrl) {
            this.shopAttachmentUrl = shopAttachmentUrl;
        }

        public String getShopAttachmentShortUrl() {
            return shopAttachmentShortUrl;
        }

        public void setShopAttachmentShortUrl(String shopAttachmentShortUrl) {
            this.shopAttachmentShortUrl = shopAttachmentShortUrl;
        }

        public String getShopAttachmenturlLocal() {
            return shopAttachmenturlLocal;
        }

        public void setShopAttachmenturlLocal(String shopAttachmenturlLocal) {
            this.shopAttachmenturlLocal = shopAttachmenturlLocal;
        }

        /**
         * Returns 0 because none of the written values carries a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "CreditShopGalleryBean{" +
                    "creditShopId=" + creditShopId +
                    ", id=" + id +
                    ", shopAttachmentUrl='" + shopAttachmentUrl + '\'' +
                    ", shopAttachmentShortUrl='" + shopAttachmentShortUrl + '\'' +
                    ", shopAttachmenturlLocal='" + shopAttachmenturlLocal + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shopAttachmentUrl);
            dest.writeString(shopAttachmentShortUrl);
            dest.writeString(shopAttachmenturlLocal);
        }
    }

    /**
     * Mirrors writeToParcel: three ints, three strings, the typed gallery list, then the string
     * list. A list written as null is read back as null and overwrites the empty list set at the
     * field.
     */
    protected CreditShopInfoItemBean(Parcel in) {
        type = in.readInt();
        position = in.readInt();
        isDelete = in.readInt();
        shopName = in.readString();
        area = in.readString();
        address = in.readString();
        creditShopGalleryList = in.createTypedArrayList(CreditShopGalleryBean.CREATOR);
        shopFilesDelete = in.createStringArrayList();
    }

    /**
     * Lets containers such as Bundles or Intents rebuild the bean; newArray only allocates the
     * array, so every slot starts null.
     */
    public static final Creator<CreditShopInfoItemBean> CREATOR = new Creator<CreditShopInfoItemBean>() {
        @Override
        public CreditShopInfoItemBean createFromParcel(Parcel in) {
            return new CreditShopInfoItemBean(in);
        }

        @Override
        public CreditShopInfoItemBean[] newArray(int size) {
            return new CreditShopInfoItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(position);
        dest.writeInt(isDelete);
        dest.writeString(shopName);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeTypedList(creditShopGalleryList);
        dest.writeStringList(shopFilesDelete);
    }
}
