/*
 * Mirrors the JSON reply for a store list: a code and dataList. Each DataListBean entry is an
 * adapter row through BaseAdapterItem and is also Parcelable, so a single entry can be passed
 * between components. StoreListBrandsModel.map0 wraps each entry in its own row. For parcelling,
 * writeToParcel and the Parcel constructor move the ten fields declared here plus the inherited
 * position, in one fixed order.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.List;

/**
 * Server answer for store list as Gson reads it: code and dataList.
 */
public class StoreListResultBean {
    private int code;
    /**
     * Null when the reply has no dataList. StoreListBrandsModel.map0 turns a null list into an
     * empty list of rows.
     */
    private List<DataListBean> dataList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One data list entry of the store list result: storeGallery, storeName, flashSaleCount,
     * discountCount, newArrivalCount and 5 more.
     */
    public static class DataListBean extends BaseAdapterItem implements Parcelable {
        private String storeGallery;
        private String storeName;
        private String flashSaleCount;
        private String discountCount;
        private String newArrivalCount;
        /**
         * The counts are strings, so they need parsing before any comparison or sum.
         */
        private String totalCount;
        /**
         * A primitive long, so a missing key reads 0.
         */
        private long id;
        /**
         * Distance and coordinates arrive as strings that may be null. They need parsing, for
         * example with Double.parseDouble, before any math.
         */
        private String distance;
        private String latitude;
        private String longitude;

        public String getStoreGallery() {
            return storeGallery;
        }

        public void setStoreGallery(String storeGallery) {
            this.storeGallery = storeGallery;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getFlashSaleCount() {
            return flashSaleCount;
        }

        public void setFlashSaleCount(String flashSaleCount) {
            this.flashSaleCount = flashSaleCount;
        }

        public String getDiscountCount() {
            return discountCount;
        }

        public void setDiscountCount(String discountCount) {
            this.discountCount = discountCount;
        }

        public String getNewArrivalCount() {
            return newArrivalCount;
        }

        public void setNewArrivalCount(String newArrivalCount) {
            this.newArrivalCount = newArrivalCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public DataListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.storeGallery);
            dest.writeString(this.storeName);
            dest.writeString(this.flashSaleCount);
            dest.writeString(this.discountCount);
            dest.writeString(this.newArrivalCount);
            dest.writeString(this.totalCount);
            dest.writeLong(this.id);
            dest.writeString(this.distance);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
            // position is not declared in this class, so it is the field inherited from
            // BaseAdapterItem. It is written last so that the row index survives the round trip.
            dest.writeInt(this.position);
        }

        /**
         * Reads in exactly the write order: six strings, the long id, three strings, then the int
         * position. A mismatch would shift every later value.
         */
        protected DataListBean(Parcel in) {
            this.storeGallery = in.readString();
            this.storeName = in.readString();
            this.flashSaleCount = in.readString();
            this.discountCount = in.readString();
            this.newArrivalCount = in.readString();
            this.totalCount = in.readString();
            this.id = in.readLong();
            this.distance = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
            this.position = in.readInt();
        }

        /**
         * Android finds this static CREATOR by name to rebuild single entries and, through
         * newArray, typed arrays of them.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel source) {
                return new DataListBean(source);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };
    }
}
