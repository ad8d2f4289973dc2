/*
 * Holds a status answer as three nested Parcelable value types: the outer result, its data, and
 * the company draft inside that data. Parceling runs top-down. The outer writeToParcel writes code
 * and hands data to DataBean.writeToParcel, which in turn hands companyDraft to
 * CompanyDraftBean.writeToParcel; reading retraces the same path through each CREATOR. A Parcel
 * carries no field names, so every write sequence must match its Parcel constructor field for
 * field and type for type. copy fills an existing object from another one instead of building a
 * new one.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for AMP status as Gson reads it: code and data.
 */
public class AMPStatusResultBean implements Parcelable {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public AMPStatusResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // code goes first and data second, and the Parcel constructor reads them in that order;
        // swapping one side but not the other would hand the int's bytes to readParcelable.
        dest.writeInt(this.code);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reached through CREATOR.createFromParcel; being protected steers ordinary callers to the
     * no-argument constructor.
     */
    protected AMPStatusResultBean(Parcel in) {
        this.code = in.readInt();
        // The DataBean class loader lets the parcel resolve the app's own class when the written
        // class name is read back.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this field by its exact name CREATOR through reflection when it rebuilds the
     * object, so it must stay public, static and final.
     */
    public static final Creator<AMPStatusResultBean> CREATOR = new Creator<AMPStatusResultBean>() {
        @Override
        public AMPStatusResultBean createFromParcel(Parcel source) {
            return new AMPStatusResultBean(source);
        }

        @Override
        public AMPStatusResultBean[] newArray(int size) {
            // Returns an array of nulls; for size 3 the caller gets three empty slots to fill.
            return new AMPStatusResultBean[size];
        }
    };


    /**
     * Copies every field of other into this object; a null other changes nothing.
     */
    public void copy(AMPStatusResultBean other) {
        if (other == null) {
            return;
        }
        // Fields are assigned, not cloned, so after copy both objects point at the same DataBean
        // and a setUserType through one shows through the other.
        this.code = other.code;
        this.data = other.data;
    }

    /**
     * One data entry of the AMP status result: companyDraft and userType.
     */
    public static class DataBean implements Parcelable {
        private DataBean.CompanyDraftBean companyDraft;
        private int userType;

        public DataBean.CompanyDraftBean getCompanyDraft() {
            return companyDraft;
        }

        public void setCompanyDraft(DataBean.CompanyDraftBean companyDraft) {
            this.companyDraft = companyDraft;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // companyDraft is written before userType, and the Parcel constructor below reads them
            // in that same order.
            dest.writeParcelable(this.companyDraft, flags);
            dest.writeInt(this.userType);
        }

        protected DataBean(Parcel in) {
            // Uses the CompanyDraftBean class loader so that the nested class can be found by
            // name.
            this.companyDraft = in.readParcelable(DataBean.CompanyDraftBean.class.getClassLoader());
            this.userType = in.readInt();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };


        /**
         * One company draft entry of the data: auditStatus, auditRemark and createTime.
         */
        public static class CompanyDraftBean implements Parcelable {
            private int auditStatus;
            private String auditRemark;
            private String createTime;

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getAuditRemark() {
                return auditRemark;
            }

            public void setAuditRemark(String auditRemark) {
                this.auditRemark = auditRemark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public CompanyDraftBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The three fields are written as one int and then two strings, and the
                // constructor below matches them one for one.
                dest.writeInt(this.auditStatus);
                dest.writeString(this.auditRemark);
                dest.writeString(this.createTime);
            }

            protected CompanyDraftBean(Parcel in) {
                this.auditStatus = in.readInt();
                // readString returns null when null was written, so a missing auditRemark stays
                // null rather than becoming empty text.
                this.auditRemark = in.readString();
                this.createTime = in.readString();
            }

            public static final Creator<CompanyDraftBean> CREATOR = new Creator<CompanyDraftBean>() {
                @Override
                public CompanyDraftBean createFromParcel(Parcel source) {
                    return new CompanyDraftBean(source);
                }

                @Override
                public CompanyDraftBean[] newArray(int size) {
                    return new CompanyDraftBean[size];
                }
            };
        }
    }
}
