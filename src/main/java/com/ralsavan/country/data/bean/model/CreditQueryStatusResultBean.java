/*
 * Holds the credit query status reply in three nested levels: the outer result carries an int code
 * and a DataBean, which carries one CompanyCreditBean with create and audit times as strings, an
 * int audit status and an audit remark. Gson fills the private fields by name. Each level is
 * Parcelable, so the whole tree can be put in an Intent or Bundle. Writing a level writes its
 * child with writeParcelable, and reading rebuilds the child through the child's CREATOR, so the
 * tree is flattened and restored depth first.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for credit query status as Gson reads it: code and data.
 */
public class CreditQueryStatusResultBean implements Parcelable {
    /**
     * The server's status code for the reply. It stays 0 when the JSON has no code key, because
     * Gson leaves a missing primitive field at its Java default when the class has a no-argument
     * constructor.
     */
    private int code;
    /**
     * Null when the reply has no data object; writeParcelable and readParcelable carry that null
     * through a parcel round trip.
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

    public CreditQueryStatusResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reading constructor: code, then data. Swapping one
        // side would make readInt consume the bytes that belong to the nested object.
        dest.writeInt(this.code);
        dest.writeParcelable(this.data, flags);
    }

    protected CreditQueryStatusResultBean(Parcel in) {
        this.code = in.readInt();
        // Passing DataBean's class loader lets the parcel load the concrete class whose name
        // writeParcelable stored ahead of the nested fields.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this: the framework looks up this static field by its name
     * to rebuild instances, and newArray supplies typed arrays for parcelled arrays.
     */
    public static final Creator<CreditQueryStatusResultBean> CREATOR = new Creator<CreditQueryStatusResultBean>() {
        @Override
        public CreditQueryStatusResultBean createFromParcel(Parcel source) {
            return new CreditQueryStatusResultBean(source);
        }

        @Override
        public CreditQueryStatusResultBean[] newArray(int size) {
            return new CreditQueryStatusResultBean[size];
        }
    };


    /**
     * One data entry of the credit query status result: companyCredit.
     */
    public static class DataBean implements Parcelable {
        private DataBean.CompanyCreditBean companyCredit;

        public DataBean.CompanyCreditBean getCompanyCredit() {
            return companyCredit;
        }

        public void setCompanyCredit(DataBean.CompanyCreditBean companyCredit) {
            this.companyCredit = companyCredit;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the companyCredit child is written, so a null child is restored as null and an
            // empty DataBean round-trips as empty.
            dest.writeParcelable(this.companyCredit, flags);
        }

        protected DataBean(Parcel in) {
            this.companyCredit = in.readParcelable(DataBean.CompanyCreditBean.class.getClassLoader());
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
         * One company credit entry of the data: createTime, auditTime, auditStatus and
         * auditRemark.
         */
        public static class CompanyCreditBean implements Parcelable {
            /**
             * Times are kept as the server's raw strings; nothing in this class parses or formats
             * them.
             */
            private String createTime;
            private String auditTime;
            /**
             * The audit status as an integer code from the server; this class gives the values no
             * meaning, and the field is 0 when the key is absent.
             */
            private int auditStatus;
            private String auditRemark;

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

            public CompanyCreditBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written as string, string, int, string, and the constructor below reads in the
                // same order, so a new field must go into the same position on both sides. For
                // example, a credit with auditStatus 2 and a null remark comes back with
                // auditStatus 2 and a null remark, because writeString records the null and
                // readString returns it.
                dest.writeString(this.createTime);
                dest.writeString(this.auditTime);
                dest.writeInt(this.auditStatus);
                dest.writeString(this.auditRemark);
            }

            protected CompanyCreditBean(Parcel in) {
                this.createTime = in.readString();
                this.auditTime = in.readString();
                this.auditStatus = in.readInt();
                this.auditRemark = in.readString();
            }

            public static final Creator<CompanyCreditBean> CREATOR = new Creator<CompanyCreditBean>() {
                @Override
                public CompanyCreditBean createFromParcel(Parcel source) {
                    return new CompanyCreditBean(source);
                }

                @Override
                public CompanyCreditBean[] newArray(int size) {
                    return new CompanyCreditBean[size];
                }
            };
        }
    }
}
