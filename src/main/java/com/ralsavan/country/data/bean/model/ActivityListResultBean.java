/*
 * Carries a list of activity entries and a result code, and can pass through a Parcel together
 * with its entries. The outer writeToParcel first writes the whole list with writeTypedList, which
 * calls each ActivitysBean.writeToParcel in turn, and then writes the code. The Parcel constructor
 * reads the list back through ActivitysBean.CREATOR and then reads the code. The two sequences
 * must stay in step.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Server answer for activity list as Gson reads it: activitys and code.
 */
public class ActivityListResultBean implements Parcelable {
    private List<ActivitysBean> activitys;
    private int code;

    public List<ActivitysBean> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<ActivitysBean> activitys) {
        this.activitys = activitys;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ActivityListResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each element without its class name,
        // which is why the reader names ActivitysBean.CREATOR instead of a class loader.
        dest.writeTypedList(this.activitys);
        dest.writeInt(this.code);
    }

    protected ActivityListResultBean(Parcel in) {
        // Builds a new ArrayList; if two entries were written, it reads the count 2 and calls
        // ActivitysBean.CREATOR twice. A null list written here is read back as null.
        this.activitys = in.createTypedArrayList(ActivitysBean.CREATOR);
        this.code = in.readInt();
    }

    public static final Creator<ActivityListResultBean> CREATOR = new Creator<ActivityListResultBean>() {
        @Override
        public ActivityListResultBean createFromParcel(Parcel source) {
            return new ActivityListResultBean(source);
        }

        @Override
        public ActivityListResultBean[] newArray(int size) {
            return new ActivityListResultBean[size];
        }
    };


    /**
     * One activitys entry of the activity list result: id, title, startTime, endTime and picUrl.
     */
    public static class ActivitysBean implements Parcelable {
        /**
         * id is the only int; the other four fields are strings.
         */
        private int id;
        private String title;
        private String startTime;
        private String endTime;
        private String picUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public ActivitysBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id first, then title, startTime, endTime and picUrl; the constructor below
            // must read in exactly this order, or each string lands in the wrong field.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.picUrl);
        }

        /**
         * Called through CREATOR by createTypedArrayList, once per list entry.
         */
        protected ActivitysBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.picUrl = in.readString();
        }

        public static final Creator<ActivitysBean> CREATOR = new Creator<ActivitysBean>() {
            @Override
            public ActivitysBean createFromParcel(Parcel source) {
                return new ActivitysBean(source);
            }

            @Override
            public ActivitysBean[] newArray(int size) {
                return new ActivitysBean[size];
            }
        };
    }
}
