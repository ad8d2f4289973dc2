/*
 * Models the ADP query status reply as three nested levels: result, data and company draft. Each
 * level has getters, setters and a no-argument constructor that Gson can use. Every level is also
 * Parcelable: writeToParcel writes its own values and hands its child to writeParcelable, and the
 * matching protected Parcel constructor reads them back in the same order. A whole reply can
 * therefore be passed between Android components, and a missing child at any level is written as
 * null and read back as null.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for ADP query status as Gson reads it: code and data.
 */
public class ADPQueryStatusResultBean implements Parcelable {
    /**
     * Parceled first, so the Parcel constructor must read it first; Gson leaves it at 0 when the
     * key is absent.
     */
    private int code;
    /**
     * May be null; writeParcelable and readParcelable carry a null through a parcel round trip
     * unchanged.
     */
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

    public ADPQueryStatusResultBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, so there is no contents flag to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the int code, then data through writeParcelable, which stores the nested class name
     * ahead of its fields so the reader can rebuild the right type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reads in exactly the write order, int then nested bean; reading them the other way round
     * would misinterpret the bytes. DataBean's class loader is passed so the nested class can be
     * resolved wherever the parcel is read.
     */
    protected ADPQueryStatusResultBean(Parcel in) {
        this.code = in.readInt();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to recreate the bean from a Parcel; newArray only
     * allocates a typed array of the requested size.
     */
    public static final Creator<ADPQueryStatusResultBean> CREATOR = new Creator<ADPQueryStatusResultBean>() {
        @Override
        public ADPQueryStatusResultBean createFromParcel(Parcel source) {
            return new ADPQueryStatusResultBean(source);
        }

        @Override
        public ADPQueryStatusResultBean[] newArray(int size) {
            return new ADPQueryStatusResultBean[size];
        }
    };


    /**
     * One data entry of the ADP query status result: companyDraft.
     */
    public static class DataBean implements Parcelable {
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
         * One company draft entry of the data: createTime, auditTime, auditRemark and auditStatus.
         */
        public static class CompanyDraftBean implements Parcelable {
            private String createTime;
            private String auditTime;
            private String auditRemark;
            /**
             * An int, so Gson yields 0 when the reply omits it, whereas the three String fields
             * stay null.
             */
            private int auditStatus;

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

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public CompanyDraftBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the three strings first and auditStatus last; the Parcel constructor reads in
             * this same order, so a new field must be added at the same position in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.createTime);
                dest.writeString(this.auditTime);
                dest.writeString(this.auditRemark);
                dest.writeInt(this.auditStatus);
            }

            protected CompanyDraftBean(Parcel in) {
                this.createTime = in.readString();
                this.auditTime = in.readString();
                this.auditRemark = in.readString();
                this.auditStatus = in.readInt();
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
