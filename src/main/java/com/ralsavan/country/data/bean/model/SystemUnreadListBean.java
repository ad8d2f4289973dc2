/*
 * Holds a reply made of a status code and a list of unread system messages, each with a title,
 * content and creation time, and makes both levels Parcelable. writeToParcel flattens the list
 * first and the code second, and the Parcel constructor reads them back in that order. Each
 * DataList entry is written inline by its own writeToParcel and rebuilt through its CREATOR.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The system unread list as Gson reads and writes it: dataList and code.
 */
public class SystemUnreadListBean implements Parcelable {
    /**
     * Null when the reply has no dataList. The Parcel keeps that null by writing a count of -1.
     */
    private List<DataList> dataList;
    /**
     * Stays 0 when the reply lacks the key.
     */
    private int code;

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SystemUnreadListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is list first, then code, which is the reverse of the field declarations.
        // The Parcel constructor follows this write order, not the declarations.
        dest.writeTypedList(this.dataList);
        dest.writeInt(this.code);
    }

    protected SystemUnreadListBean(Parcel in) {
        // Reads the count, then builds each entry with DataList.CREATOR. code is read only after
        // the whole list is consumed.
        this.dataList = in.createTypedArrayList(DataList.CREATOR);
        this.code = in.readInt();
    }

    public static final Creator<SystemUnreadListBean> CREATOR = new Creator<SystemUnreadListBean>() {
        @Override
        public SystemUnreadListBean createFromParcel(Parcel source) {
            return new SystemUnreadListBean(source);
        }

        @Override
        public SystemUnreadListBean[] newArray(int size) {
            return new SystemUnreadListBean[size];
        }
    };


    /**
     * One data list entry of the system unread list: title, content and createTime.
     */
    public static class DataList implements Parcelable {
        private String title;
        private String content;
        /**
         * createTime is kept as the string the reply sent. Nothing here parses it.
         */
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public DataList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings are written in this order. Any of them may be null, and readString
            // returns null for it.
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.createTime);
        }

        protected DataList(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
            this.createTime = in.readString();
        }

        public static final Creator<DataList> CREATOR = new Creator<DataList>() {
            @Override
            public DataList createFromParcel(Parcel source) {
                return new DataList(source);
            }

            @Override
            public DataList[] newArray(int size) {
                return new DataList[size];
            }
        };
    }
}
