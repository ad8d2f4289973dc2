/*
 * Parses one reply about whether credit can be applied for, and lets the result travel between
 * Android components as a Parcelable. The outer class writes its code and then hands data to
 * DataBean, which in turn hands companyCredit to CompanyCreditBean. A parcel therefore holds the
 * three levels nested in that order. Each level reads back in exactly the order it wrote, and each
 * supplies the static CREATOR that Android uses to rebuild it.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer for credit is applied as Gson reads it: code and data.
 */
public class CreditIsAppliedResultBean implements Parcelable {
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

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one is written out for code that builds an empty instance.
     */
    public CreditIsAppliedResultBean() {
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is code, then data; the Parcel constructor must read in the same order,
        // or later values are read from the wrong positions.
        dest.writeInt(this.code);
        // writeParcelable records the object's class name with it, or a null marker when data is
        // null, so a missing data block comes back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected CreditIsAppliedResultBean(Parcel in) {
        this.code = in.readInt();
        // The class loader lets the parcel resolve DataBean from the class name written above.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild the object, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<CreditIsAppliedResultBean> CREATOR = new Creator<CreditIsAppliedResultBean>() {
        @Override
        public CreditIsAppliedResultBean createFromParcel(Parcel source) {
            return new CreditIsAppliedResultBean(source);
        }

        @Override
        public CreditIsAppliedResultBean[] newArray(int size) {
            return new CreditIsAppliedResultBean[size];
        }
    };


    /**
     * One data entry of the credit is applied result: companyCredit, pendingNearlySevenDay,
     * allPendingRepayment and canApply.
     */
    public static class DataBean implements Parcelable {
        private DataBean.CompanyCreditBean companyCredit;
        private String pendingNearlySevenDay;
        /**
         * Plain ints, so an absent key reads as 0, which cannot be told apart from a real zero;
         * canApply is an int flag rather than a boolean.
         */
        private int allPendingRepayment;
        private int canApply;

        public DataBean.CompanyCreditBean getCompanyCredit() {
            return companyCredit;
        }

        public void setCompanyCredit(DataBean.CompanyCreditBean companyCredit) {
            this.companyCredit = companyCredit;
        }

        public String getPendingNearlySevenDay() {
            return pendingNearlySevenDay;
        }

        public void setPendingNearlySevenDay(String pendingNearlySevenDay) {
            this.pendingNearlySevenDay = pendingNearlySevenDay;
        }

        public int getAllPendingRepayment() {
            return allPendingRepayment;
        }

        public void setAllPendingRepayment(int allPendingRepayment) {
            this.allPendingRepayment = allPendingRepayment;
        }

        public int getCanApply() {
            return canApply;
        }

        public void setCanApply(int canApply) {
            this.canApply = canApply;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The same ordering rule applies here: the nested credit first, then the string and
            // the two ints, mirrored by the constructor below.
            dest.writeParcelable(this.companyCredit, flags);
            dest.writeString(this.pendingNearlySevenDay);
            dest.writeInt(this.allPendingRepayment);
            dest.writeInt(this.canApply);
        }

        protected DataBean(Parcel in) {
            this.companyCredit = in.readParcelable(DataBean.CompanyCreditBean.class.getClassLoader());
            this.pendingNearlySevenDay = in.readString();
            this.allPendingRepayment = in.readInt();
            this.canApply = in.readInt();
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
         * One company credit entry of the data: auditStatus, creditAmount and availableAmount.
         */
        public static class CompanyCreditBean implements Parcelable {
            private int auditStatus;
            /**
             * Amounts are doubles, written and read with writeDouble and readDouble, so no
             * precision is lost in the parcel; auditStatus is passed through as an int without
             * interpretation.
             */
            private double creditAmount;
            private double availableAmount;

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public double getCreditAmount() {
                return creditAmount;
            }

            public void setCreditAmount(double creditAmount) {
                this.creditAmount = creditAmount;
            }

            public double getAvailableAmount() {
                return availableAmount;
            }

            public void setAvailableAmount(double availableAmount) {
                this.availableAmount = availableAmount;
            }

            public CompanyCreditBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Three fixed-size values in a set order; a new field must be added at the same
                // position in both this method and the constructor below.
                dest.writeInt(this.auditStatus);
                dest.writeDouble(this.creditAmount);
                dest.writeDouble(this.availableAmount);
            }

            protected CompanyCreditBean(Parcel in) {
                this.auditStatus = in.readInt();
                this.creditAmount = in.readDouble();
                this.availableAmount = in.readDouble();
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
