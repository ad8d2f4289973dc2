/*
 * Wraps a list of related product entries. Only the entry type is Parcelable, so single entries
 * can be parcelled but the wrapper cannot. Each entry carries an id, a cover URL, a name and a
 * check flag, and writes them in a fixed order that its Parcel constructor reads back.
 */
package com.ralsavan.country.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The related product as Gson reads and writes it: dataList.
 */
public class RelatedProductBeen {
    private List<DataListEntity> dataList;

    public List<DataListEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListEntity> dataList) {
        this.dataList = dataList;
    }

    /**
     * One data list entry of the related product: id, coverUrl, goodsName and isCheck.
     */
    public static class DataListEntity implements Parcelable {
        private String id;
        private String coverUrl;
        private String goodsName;
        /**
         * Defaults to false and is parcelled as a single byte.
         */
        private boolean isCheck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The setter is named setCheck for the field isCheck, matching the getter isCheck().
         */
        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        /**
         * A public no-arg constructor keeps plain creation possible alongside the Parcel
         * constructor.
         */
        public DataListEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes three strings, then the flag as one byte (1 or 0). The Parcel constructor must
         * read in this same order, or every later field shifts.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.coverUrl);
            dest.writeString(this.goodsName);
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        protected DataListEntity(Parcel in) {
            this.id = in.readString();
            this.coverUrl = in.readString();
            this.goodsName = in.readString();
            // Any non-zero byte reads as true, so the 1 written above comes back as true.
            this.isCheck = in.readByte() != 0;
        }

        /**
         * Required by Parcelable to rebuild entries; newArray lets Parcel create typed arrays of a
         * given size.
         */
        public static final Creator<DataListEntity> CREATOR = new Creator<DataListEntity>() {
            @Override
            public DataListEntity createFromParcel(Parcel source) {
                return new DataListEntity(source);
            }

            @Override
            public DataListEntity[] newArray(int size) {
                return new DataListEntity[size];
            }
        };
    }
}
