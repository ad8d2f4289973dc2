/*
 * Holds the AIP query status reply in the same three-level shape: a result, its data and a company
 * draft, with accessors for Gson and Parcelable support at every level. Parceling runs top-down:
 * each writeToParcel writes its own values and passes its child to writeParcelable. Each protected
 * Parcel constructor then reads the same values back in the same order, using the child's class
 * loader. Null children survive a parcel round trip as null.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for AIP query status as Gson reads it: code and data.
 */
public class AIPQueryStatusResultBean implements Parcelable {
    /**
     * Gson sets it from the reply and leaves it 0 when absent; it is the first value in the
     * parcel.
     */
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

    public AIPQueryStatusResultBean() {
    }

    /**
     * Returns 0 because nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is code, then data; the Parcel constructor below relies on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Passing DataBean's class loader lets readParcelable resolve the nested class from the name
     * that writeParcelable stored.
     */
    protected AIPQueryStatusResultBean(Parcel in) {
        this.code = in.readInt();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Required static field Android uses to rebuild this bean; newArray just allocates an empty
     * typed array.
     */
    public static final Creator<AIPQueryStatusResultBean> CREATOR = new Creator<AIPQueryStatusResultBean>() {
        @Override
        public AIPQueryStatusResultBean createFromParcel(Parcel source) {
            return new AIPQueryStatusResultBean(source);
        }

        @Override
        public AIPQueryStatusResultBean[] newArray(int size) {
            return new AIPQueryStatusResultBean[size];
        }
    };


    /**
     * One data entry of the AIP query status result: companyDraft.
     */
    public static class DataBean implements Parcelable {
        /**
         * Null when absent; written and read as a single nested parcelable.
         */
        private DataBean.CompanyDraftBean companyDraft;

        public DataBean.CompanyDraftBean getCompanyDraft() {
            return companyDraft;
        }

        public void setCompanyDraft(DataBean.CompanyDraftBean companyDraft) {
            this.companyDraft = companyDraft;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.companyDraft, flags);
        }

        protected DataBean(Parcel in) {
            this.companyDraft = in.readParcelable(DataBean.CompanyDraftBean.class.getClassLoader());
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
         * One company draft entry of the data: auditStatus, createTime, auditTime and auditRemark.
         */
        public static class CompanyDraftBean implements Parcelable {
            /**
             * Declared first here and parceled first, unlike the ADP draft, which writes
             * auditStatus last. The two draft classes therefore lay out their parcels differently
             * and cannot read each other's data.
             */
            private int auditStatus;
            private String createTime;
            private String auditTime;
            private String auditRemark;

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(String auditTime) {
                this.auditTime = auditTime;
            }

            public String getAuditRemark() {
                return auditRemark;
            }

            public void setAuditRemark(String auditRemark) {
                this.auditRemark = auditRemark;
            }

            public CompanyDraftBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the int before the three strings; a string read with readInt, or the reverse,
             * would shift every later value.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.auditStatus);
                dest.writeString(this.createTime);
                dest.writeString(this.auditTime);
                dest.writeString(this.auditRemark);
            }

            /**
             * Mirrors writeToParcel one value at a time; the String fields come back null if they
             * were null when written.
             */
            protected CompanyDraftBean(Parcel in) {
                this.auditStatus = in.readInt();
                this.createTime = in.readString();
                this.auditTime = in.readString();
                this.auditRemark = in.readString();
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
