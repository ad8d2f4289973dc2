/*
 * Collects everything sent for an AMP post into one Parcelable tree: a company draft, a company
 * bank account, a user, and four lists of strings for promotion files, deleted promotion files,
 * card copies and biz. The no-argument constructor pre-creates every child and list, so code
 * filling the form can set fields and add strings without null checks. Each class writes its
 * values in declaration order in writeToParcel, and its protected Parcel constructor reads them
 * back in that order, because a Parcel stores values without names.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Request body for AMP post; field names are the JSON names: companyDraft, companyBankAccount,
 * user, promotionFilesDeleted, promotionFiles and 2 more.
 */
public class AMPPostBean implements Parcelable {
    /**
     * Never null after the no-argument constructor, but it can be null after reading a parcel
     * written with a null child, or after a setter is given null.
     */
    private CompanyDraftBean companyDraft;
    private CompanyBankAccountBean companyBankAccount;
    private UserBean user;
    /**
     * The four lists hold plain strings; nothing in this class checks their content, order or
     * duplicates, and each getter returns the stored list itself.
     */
    private List<String> promotionFilesDeleted;
    private List<String> promotionFiles;
    /**
     * cardCopyImag and biz are separate lists, parceled after the two promotion lists and in that
     * order.
     */
    private List<String> cardCopyImag;
    private List<String> biz;

    public CompanyDraftBean getCompanyDraft() {
        return companyDraft;
    }

    public void setCompanyDraft(CompanyDraftBean companyDraft) {
        this.companyDraft = companyDraft;
    }

    public CompanyBankAccountBean getCompanyBankAccount() {
        return companyBankAccount;
    }

    public void setCompanyBankAccount(CompanyBankAccountBean companyBankAccount) {
        this.companyBankAccount = companyBankAccount;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<String> getPromotionFilesDeleted() {
        return promotionFilesDeleted;
    }

    public void setPromotionFilesDeleted(List<String> promotionFilesDeleted) {
        this.promotionFilesDeleted = promotionFilesDeleted;
    }

    public List<String> getPromotionFiles() {
        return promotionFiles;
    }

    public void setPromotionFiles(List<String> promotionFiles) {
        this.promotionFiles = promotionFiles;
    }

    public List<String> getCardCopyImag() {
        return cardCopyImag;
    }

    public void setCardCopyImag(List<String> cardCopyImag) {
        this.cardCopyImag = cardCopyImag;
    }

    public List<String> getBiz() {
        return biz;
    }

    public void setBiz(List<String> biz) {
        this.biz = biz;
    }

    /** A new form: empty draft, bank account and user, and empty file lists the form adds to. */
    public AMPPostBean() {
        // Gson also calls this constructor before filling fields, so a key absent from the JSON
        // keeps the empty object or list made here instead of leaving null.
        companyDraft = new CompanyDraftBean();
        companyBankAccount = new CompanyBankAccountBean();
        user = new UserBean();
        // ArrayList is written fully qualified because only List is imported.
        promotionFilesDeleted = new java.util.ArrayList<>();
        promotionFiles = new java.util.ArrayList<>();
        cardCopyImag = new java.util.ArrayList<>();
        biz = new java.util.ArrayList<>();
    }

    /**
     * Returns 0, since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Children go through writeParcelable, which stores each class name before its fields, and
     * lists go through writeStringList, which writes a length followed by each string. A null
     * child or list is written as a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.companyDraft, flags);
        dest.writeParcelable(this.companyBankAccount, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeStringList(this.promotionFilesDeleted);
        dest.writeStringList(this.promotionFiles);
        dest.writeStringList(this.cardCopyImag);
        dest.writeStringList(this.biz);
    }

    /**
     * createStringArrayList returns a fresh ArrayList, or null when a null list was written, so a
     * restored bean can hold null lists where the no-argument constructor would have given empty
     * ones.
     */
    protected AMPPostBean(Parcel in) {
        // Each child is read with its own class's loader, so readParcelable can resolve the nested
        // class name stored by writeParcelable.
        this.companyDraft = in.readParcelable(CompanyDraftBean.class.getClassLoader());
        this.companyBankAccount = in.readParcelable(CompanyBankAccountBean.class.getClassLoader());
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.promotionFilesDeleted = in.createStringArrayList();
        this.promotionFiles = in.createStringArrayList();
        this.cardCopyImag = in.createStringArrayList();
        this.biz = in.createStringArrayList();
    }

    /**
     * Android rebuilds the post from a Parcel through this field; newArray only allocates.
     */
    public static final Creator<AMPPostBean> CREATOR = new Creator<AMPPostBean>() {
        @Override
        public AMPPostBean createFromParcel(Parcel source) {
            return new AMPPostBean(source);
        }

        @Override
        public AMPPostBean[] newArray(int size) {
            return new AMPPostBean[size];
        }
    };


    /**
     * One user entry of the AMP post: diploma, workAge, netAge, firstName, lastName and 2 more.
     */
    public static class UserBean implements Parcelable {
        /**
         * diploma, workAge and netAge are ints, so Gson gives 0 for any of them the JSON leaves
         * out.
         */
        private int diploma;
        private int workAge;
        private int netAge;
        private String firstName;
        private String lastName;
        /**
         * userType is an int and id a long; both are 0 when unset.
         */
        private int userType;
        private long id;

        public int getDiploma() {
            return diploma;
        }

        public void setDiploma(int diploma) {
            this.diploma = diploma;
        }

        public int getWorkAge() {
            return workAge;
        }

        public void setWorkAge(int workAge) {
            this.workAge = workAge;
        }

        public int getNetAge() {
            return netAge;
        }

        public void setNetAge(int netAge) {
            this.netAge = netAge;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Leaves every field at its default: 0 for numbers and null for the names.
         */
        public UserBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order is three ints, two strings, an int, then the long id. The Parcel constructor reads
         * each with the matching width, and reading id with readInt would misalign everything the
         * parent reads after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.diploma);
            dest.writeInt(this.workAge);
            dest.writeInt(this.netAge);
            dest.writeString(this.firstName);
            dest.writeString(this.lastName);
            dest.writeInt(this.userType);
            dest.writeLong(this.id);
        }

        /**
         * Reads in the same order as writeToParcel; firstName and lastName come back null if they
         * were null when written.
         */
        protected UserBean(Parcel in) {
            this.diploma = in.readInt();
            this.workAge = in.readInt();
            this.netAge = in.readInt();
            this.firstName = in.readString();
            this.lastName = in.readString();
            this.userType = in.readInt();
            this.id = in.readLong();
        }

        /**
         * Used when the parent post reads the user with readParcelable; newArray allocates a typed
         * array.
         */
        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };
    }

    /**
     * One company draft entry of the AMP post: mobilePrefix, companyMobile, userId, userName,
     * bizPlace and 6 more.
     */
    public static class CompanyDraftBean implements Parcelable {
        /**
         * All fields are Strings except userId, a long that is 0 when unset.
         */
        private String mobilePrefix;
        private String companyMobile;
        private long userId;
        private String userName;
        private String bizPlace;
        private String profile;
        private String companyName;
        /**
         * Phone parts and the post code are kept as Strings, so leading zeros and prefixes stay
         * exactly as set.
         */
        private String phonePrefix;
        private String phoneArea;
        private String phoneNo;
        private String postCode;

        public String getMobilePrefix() {
            return mobilePrefix;
        }

        public void setMobilePrefix(String mobilePrefix) {
            this.mobilePrefix = mobilePrefix;
        }

        public String getCompanyMobile() {
            return companyMobile;
        }

        public void setCompanyMobile(String companyMobile) {
            this.companyMobile = companyMobile;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBizPlace() {
            return bizPlace;
        }

        public void setBizPlace(String bizPlace) {
            this.bizPlace = bizPlace;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPhonePrefix() {
            return phonePrefix;
        }

        public void setPhonePrefix(String phonePrefix) {
            this.phonePrefix = phonePrefix;
        }

        public String getPhoneArea() {
            return phoneArea;
        }

        public void setPhoneArea(String phoneArea) {
            this.phoneArea = phoneArea;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        /**
         * Fields stay null, and userId 0, until the setters or Gson fill them.
         */
        public CompanyDraftBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes two strings, the long userId, then eight strings, all in declaration order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mobilePrefix);
            dest.writeString(this.companyMobile);
            dest.writeLong(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.bizPlace);
            dest.writeString(this.profile);
            dest.writeString(this.companyName);
            dest.writeString(this.phonePrefix);
            dest.writeString(this.phoneArea);
            dest.writeString(this.phoneNo);
            dest.writeString(this.postCode);
        }

        /**
         * Must mirror writeToParcel. Because ten of the eleven values are strings, swapping two
         * reads would not fail but would put values into the wrong fields.
         */
        protected CompanyDraftBean(Parcel in) {
            this.mobilePrefix = in.readString();
            this.companyMobile = in.readString();
            this.userId = in.readLong();
            this.userName = in.readString();
            this.bizPlace = in.readString();
            this.profile = in.readString();
            this.companyName = in.readString();
            this.phonePrefix = in.readString();
            this.phoneArea = in.readString();
            this.phoneNo = in.readString();
            this.postCode = in.readString();
        }

        /**
         * Lets the parent post rebuild the draft through readParcelable.
         */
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

    /**
     * One company bank account entry of the AMP post: beneficiaryAccount, beneficiaryBank,
     * beneficiaryName and otherBeneficiaryAccount.
     */
    public static class CompanyBankAccountBean implements Parcelable {
        /**
         * Four String fields with no checks on content; each may be null and is parceled as such.
         */
        private String beneficiaryAccount;
        private String beneficiaryBank;
        private String beneficiaryName;
        private String otherBeneficiaryAccount;

        public String getBeneficiaryAccount() {
            return beneficiaryAccount;
        }

        public void setBeneficiaryAccount(String beneficiaryAccount) {
            this.beneficiaryAccount = beneficiaryAccount;
        }

        public String getBeneficiaryBank() {
            return beneficiaryBank;
        }

        public void setBeneficiaryBank(String beneficiaryBank) {
            this.beneficiaryBank = beneficiaryBank;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public String getOtherBeneficiaryAccount() {
            return otherBeneficiaryAccount;
        }

        public void setOtherBeneficiaryAccount(String otherBeneficiaryAccount) {
            this.otherBeneficiaryAccount = otherBeneficiaryAccount;
        }

        /**
         * Leaves all four fields null until set.
         */
        public CompanyBankAccountBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four strings in declaration order, which the Parcel constructor below reads
         * back one for one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.beneficiaryAccount);
            dest.writeString(this.beneficiaryBank);
            dest.writeString(this.beneficiaryName);
            dest.writeString(this.otherBeneficiaryAccount);
        }

        protected CompanyBankAccountBean(Parcel in) {
            this.beneficiaryAccount = in.readString();
            this.beneficiaryBank = in.readString();
            this.beneficiaryName = in.readString();
            this.otherBeneficiaryAccount = in.readString();
        }

        /**
         * Lets Android rebuild the bank account when the parent post reads it with readParcelable.
         */
        public static final Creator<CompanyBankAccountBean> CREATOR = new Creator<CompanyBankAccountBean>() {
            @Override
            public CompanyBankAccountBean createFromParcel(Parcel source) {
                return new CompanyBankAccountBean(source);
            }

            @Override
            public CompanyBankAccountBean[] newArray(int size) {
                return new CompanyBankAccountBean[size];
            }
        };
    }
}
