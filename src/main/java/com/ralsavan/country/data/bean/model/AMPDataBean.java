/*
 * Groups five nested records and a list of photo records into one object that Android can pass
 * between components through a Parcel. Each nested class flattens its own fields in writeToParcel
 * in a fixed order. Its protected Parcel constructor, which its static CREATOR calls, rebuilds
 * them in that same order. The outer writeToParcel hands each nested record to writeParcelable and
 * the photo list to writeList, and the outer Parcel constructor reads them back in the same
 * sequence, using each class's loader. Instances share no state, and every getter and setter reads
 * or replaces a single field with no checks.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for the whole aggregate. Any of its five record fields may be null, both after the
 * no-argument constructor and after unparcelling, because writeParcelable writes a null marker
 * that readParcelable turns back into null.
 */
public class AMPDataBean implements Parcelable {

    /**
     * The five record references are written and read as whole Parcelable objects. Each nested
     * class's own field order therefore stays inside that class and does not change the order of
     * the outer parts.
     */
    private DefaulstCityBean defaulstCity;
    private CompanyDraftBean companyDraft;
    private CompanyBankAccountBean companyBankAccount;
    private UserBean user;
    private DefaulstProvinceBean defaulstProvince;
    /**
     * Null after the no-argument constructor. After the Parcel constructor it is always a list
     * object, possibly empty, because that constructor allocates a new ArrayList before filling
     * it.
     */
    private List<PhotoListBean> photoList;

    public DefaulstCityBean getDefaulstCity() {
        return defaulstCity;
    }

    public void setDefaulstCity(DefaulstCityBean defaulstCity) {
        this.defaulstCity = defaulstCity;
    }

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

    public DefaulstProvinceBean getDefaulstProvince() {
        return defaulstProvince;
    }

    public void setDefaulstProvince(DefaulstProvinceBean defaulstProvince) {
        this.defaulstProvince = defaulstProvince;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
     * object and in any parcel written from it later.
     */
    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    /**
     * Keeps the caller's reference as given, including null. A null stored here is passed to
     * writeList as it is, but an object rebuilt by the Parcel constructor never holds null here,
     * because that constructor supplies its own list.
     */
    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    /**
     * Region record whose writeToParcel and Parcel constructor must stay in step. A Parcel carries
     * no field names, so the nth value read comes from the nth value written. Swapping two lines,
     * or changing a write type without the matching read, shifts every later field.
     */
    public static class DefaulstCityBean implements Parcelable {

        /**
         * Primitive fields hold 0 until a setter or the Parcel constructor assigns them. An object
         * from the no-argument constructor therefore reports 0 here.
         */
        private long id;
        private long parentId;
        private String parentRegionName;
        private String regionName;
        private String regionNameZh;
        private String regionNameEn;
        private String regionNameFr;
        /**
         * Stored as a long here but as an int in DefaulstProvinceBean, so the two region classes
         * have different Parcel layouts. This class writes eight bytes for this field, where the
         * province class writes four.
         */
        private long regionLevel;
        private String countryCode;
        private String countryLogo;
        private String phonePrefix;
        /**
         * Also a long, written with writeLong and read with readLong, and both calls must change
         * if the type changes. Because this is the last field, a size mismatch here would push the
         * error into whatever the outer parcel writes next, the company draft record.
         */
        private long isAssociateCategory;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getParentId() {
            return parentId;
        }

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public String getParentRegionName() {
            return parentRegionName;
        }

        public void setParentRegionName(String parentRegionName) {
            this.parentRegionName = parentRegionName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getRegionNameZh() {
            return regionNameZh;
        }

        public void setRegionNameZh(String regionNameZh) {
            this.regionNameZh = regionNameZh;
        }

        public String getRegionNameEn() {
            return regionNameEn;
        }

        public void setRegionNameEn(String regionNameEn) {
            this.regionNameEn = regionNameEn;
        }

        public String getRegionNameFr() {
            return regionNameFr;
        }

        public void setRegionNameFr(String regionNameFr) {
            this.regionNameFr = regionNameFr;
        }

        public long getRegionLevel() {
            return regionLevel;
        }

        public void setRegionLevel(long regionLevel) {
            this.regionLevel = regionLevel;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryLogo() {
            return countryLogo;
        }

        public void setCountryLogo(String countryLogo) {
            this.countryLogo = countryLogo;
        }

        public String getPhonePrefix() {
            return phonePrefix;
        }

        public void setPhonePrefix(String phonePrefix) {
            this.phonePrefix = phonePrefix;
        }

        public long getIsAssociateCategory() {
            return isAssociateCategory;
        }

        public void setIsAssociateCategory(long isAssociateCategory) {
            this.isAssociateCategory = isAssociateCategory;
        }

        /**
         * Returns 0 because none of the fields is a file descriptor. The same reasoning applies to
         * every describeContents in this class and its nested classes.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the twelve fields in declaration order: longs for id and parentId, five strings,
         * the regionLevel long, three strings, then isAssociateCategory. Null strings are allowed,
         * because writeString records a null marker that readString turns back into null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.parentId);
            dest.writeString(this.parentRegionName);
            dest.writeString(this.regionName);
            dest.writeString(this.regionNameZh);
            dest.writeString(this.regionNameEn);
            dest.writeString(this.regionNameFr);
            dest.writeLong(this.regionLevel);
            dest.writeString(this.countryCode);
            dest.writeString(this.countryLogo);
            dest.writeString(this.phonePrefix);
            dest.writeLong(this.isAssociateCategory);
        }

        /**
         * Leaves every long at 0 and every string null. Callers fill the record through the
         * setters.
         */
        public DefaulstCityBean() {
        }

        /**
         * Reads the twelve values back in exactly the order and types writeToParcel used. Because
         * it is protected, code outside the package and its subclasses can reach it only through
         * CREATOR.
         */
        protected DefaulstCityBean(Parcel in) {
            this.id = in.readLong();
            this.parentId = in.readLong();
            this.parentRegionName = in.readString();
            this.regionName = in.readString();
            this.regionNameZh = in.readString();
            this.regionNameEn = in.readString();
            this.regionNameFr = in.readString();
            this.regionLevel = in.readLong();
            this.countryCode = in.readString();
            this.countryLogo = in.readString();
            this.phonePrefix = in.readString();
            this.isAssociateCategory = in.readLong();
        }

        /**
         * Factory the platform looks up by the exact name CREATOR when readParcelable rebuilds
         * this class. createFromParcel delegates to the Parcel constructor, and newArray only
         * allocates an array of nulls of the given size.
         */
        public static final Parcelable.Creator<DefaulstCityBean> CREATOR = new Parcelable.Creator<DefaulstCityBean>() {
            @Override
            public DefaulstCityBean createFromParcel(Parcel source) {
                return new DefaulstCityBean(source);
            }

            @Override
            public DefaulstCityBean[] newArray(int size) {
                return new DefaulstCityBean[size];
            }
        };
    }

    /**
     * Company record with seventeen fields: three longs (id, userId, auditStatus) and fourteen
     * strings. Dates and times such as establishedDate and auditTime travel as plain strings, with
     * no parsing or format check.
     */
    public static class CompanyDraftBean implements Parcelable {

        private long id;
        private String companyName;
        private long userId;
        private String userName;
        private String mobilePrefix;
        private String companyMobile;
        private String bizLicense;
        private String establishedDate;
        private String bizPlace;
        private String profile;
        private String postCode;
        private String phonePrefix;
        private String phoneArea;
        private String phoneNo;
        /**
         * Held as a bare long with no range check. The setter accepts any value, and it is
         * parcelled with writeLong like id and userId.
         */
        private long auditStatus;
        private String auditTime;
        private String auditRemark;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public String getBizLicense() {
            return bizLicense;
        }

        public void setBizLicense(String bizLicense) {
            this.bizLicense = bizLicense;
        }

        public String getEstablishedDate() {
            return establishedDate;
        }

        public void setEstablishedDate(String establishedDate) {
            this.establishedDate = establishedDate;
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

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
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

        public long getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(long auditStatus) {
            this.auditStatus = auditStatus;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seventeen fields in declaration order. The longs sit at positions one, three
         * and fifteen, and the Parcel constructor must mirror those positions.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.companyName);
            dest.writeLong(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.mobilePrefix);
            dest.writeString(this.companyMobile);
            dest.writeString(this.bizLicense);
            dest.writeString(this.establishedDate);
            dest.writeString(this.bizPlace);
            dest.writeString(this.profile);
            dest.writeString(this.postCode);
            dest.writeString(this.phonePrefix);
            dest.writeString(this.phoneArea);
            dest.writeString(this.phoneNo);
            dest.writeLong(this.auditStatus);
            dest.writeString(this.auditTime);
            dest.writeString(this.auditRemark);
        }

        public CompanyDraftBean() {
        }

        /**
         * Mirror of writeToParcel. For example, if the line reading phoneArea were removed,
         * phoneArea's value would be read into phoneNo, and the auditStatus readLong would start
         * on the bytes of the string meant for phoneNo.
         */
        protected CompanyDraftBean(Parcel in) {
            this.id = in.readLong();
            this.companyName = in.readString();
            this.userId = in.readLong();
            this.userName = in.readString();
            this.mobilePrefix = in.readString();
            this.companyMobile = in.readString();
            this.bizLicense = in.readString();
            this.establishedDate = in.readString();
            this.bizPlace = in.readString();
            this.profile = in.readString();
            this.postCode = in.readString();
            this.phonePrefix = in.readString();
            this.phoneArea = in.readString();
            this.phoneNo = in.readString();
            this.auditStatus = in.readLong();
            this.auditTime = in.readString();
            this.auditRemark = in.readString();
        }

        /**
         * Same factory pattern as the other records: createFromParcel runs the protected
         * constructor, and newArray returns a null-filled array.
         */
        public static final Parcelable.Creator<CompanyDraftBean> CREATOR = new Parcelable.Creator<CompanyDraftBean>() {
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
     * Bank account record that refers to a user and a company draft by number. companyId is a
     * string while companyDraftId and userId are longs, so the two company references travel as
     * different Parcel types.
     */
    public static class CompanyBankAccountBean implements Parcelable {

        private long id;
        private long userId;
        private String companyId;
        private long companyDraftId;
        private String beneficiaryName;
        private String beneficiaryAccount;
        private String beneficiaryBank;
        private String otherBeneficiaryAccount;
        private String createTime;
        private String updateTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public long getCompanyDraftId() {
            return companyDraftId;
        }

        public void setCompanyDraftId(long companyDraftId) {
            this.companyDraftId = companyDraftId;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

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

        public String getOtherBeneficiaryAccount() {
            return otherBeneficiaryAccount;
        }

        public void setOtherBeneficiaryAccount(String otherBeneficiaryAccount) {
            this.otherBeneficiaryAccount = otherBeneficiaryAccount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten values: longs at positions one, two and four, and seven strings. companyId,
         * at position three, is written with writeString, not writeLong.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.userId);
            dest.writeString(this.companyId);
            dest.writeLong(this.companyDraftId);
            dest.writeString(this.beneficiaryName);
            dest.writeString(this.beneficiaryAccount);
            dest.writeString(this.beneficiaryBank);
            dest.writeString(this.otherBeneficiaryAccount);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
        }

        public CompanyBankAccountBean() {
        }

        /**
         * Reads the same ten values in the same order and with the same types. Reading companyId
         * with readLong would misalign every field after it.
         */
        protected CompanyBankAccountBean(Parcel in) {
            this.id = in.readLong();
            this.userId = in.readLong();
            this.companyId = in.readString();
            this.companyDraftId = in.readLong();
            this.beneficiaryName = in.readString();
            this.beneficiaryAccount = in.readString();
            this.beneficiaryBank = in.readString();
            this.otherBeneficiaryAccount = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
        }

        /**
         * Factory the platform uses to rebuild bank account records. Its createFromParcel is the
         * only public path into the protected constructor.
         */
        public static final Parcelable.Creator<CompanyBankAccountBean> CREATOR = new Parcelable.Creator<CompanyBankAccountBean>() {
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

    /**
     * User record that mixes one long id, four int fields and four strings. The ints go through
     * writeInt and readInt, so each takes four bytes in the parcel rather than eight.
     */
    public static class UserBean implements Parcelable {

        private long id;
        private String userName;
        private String firstName;
        private String lastName;
        /**
         * The four int fields are stored exactly as set, with no range or value checks. The class
         * treats them only as numbers to carry.
         */
        private int userType;
        private int diploma;
        private int workAge;
        private int netAge;
        private String cardCopy;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public String getCardCopy() {
            return cardCopy;
        }

        public void setCardCopy(String cardCopy) {
            this.cardCopy = cardCopy;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order written: id, the three name strings, the four ints from userType to netAge, then
         * cardCopy.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.userName);
            dest.writeString(this.firstName);
            dest.writeString(this.lastName);
            dest.writeInt(this.userType);
            dest.writeInt(this.diploma);
            dest.writeInt(this.workAge);
            dest.writeInt(this.netAge);
            dest.writeString(this.cardCopy);
        }

        public UserBean() {
        }

        /**
         * Mirrors writeToParcel value for value. A readLong in place of any readInt here would
         * consume the next field's bytes as well.
         */
        protected UserBean(Parcel in) {
            this.id = in.readLong();
            this.userName = in.readString();
            this.firstName = in.readString();
            this.lastName = in.readString();
            this.userType = in.readInt();
            this.diploma = in.readInt();
            this.workAge = in.readInt();
            this.netAge = in.readInt();
            this.cardCopy = in.readString();
        }

        /**
         * Factory that rebuilds user records from a Parcel. newArray returns an array of nulls of
         * the requested size.
         */
        public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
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
     * Region record with the same field names and order as DefaulstCityBean, but regionLevel and
     * isAssociateCategory are ints here. An instance of one class therefore cannot be read with
     * the other class's constructor, even though the field lists look alike.
     */
    public static class DefaulstProvinceBean implements Parcelable {

        private long id;
        private long parentId;
        private String parentRegionName;
        private String regionName;
        private String regionNameZh;
        private String regionNameEn;
        private String regionNameFr;
        /**
         * Stored as an int. Copying the same-named long field from a city record into it needs an
         * explicit narrowing cast.
         */
        private int regionLevel;
        private String countryCode;
        private String countryLogo;
        private String phonePrefix;
        private int isAssociateCategory;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getParentId() {
            return parentId;
        }

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public String getParentRegionName() {
            return parentRegionName;
        }

        public void setParentRegionName(String parentRegionName) {
            this.parentRegionName = parentRegionName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getRegionNameZh() {
            return regionNameZh;
        }

        public void setRegionNameZh(String regionNameZh) {
            this.regionNameZh = regionNameZh;
        }

        public String getRegionNameEn() {
            return regionNameEn;
        }

        public void setRegionNameEn(String regionNameEn) {
            this.regionNameEn = regionNameEn;
        }

        public String getRegionNameFr() {
            return regionNameFr;
        }

        public void setRegionNameFr(String regionNameFr) {
            this.regionNameFr = regionNameFr;
        }

        public int getRegionLevel() {
            return regionLevel;
        }

        public void setRegionLevel(int regionLevel) {
            this.regionLevel = regionLevel;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryLogo() {
            return countryLogo;
        }

        public void setCountryLogo(String countryLogo) {
            this.countryLogo = countryLogo;
        }

        public String getPhonePrefix() {
            return phonePrefix;
        }

        public void setPhonePrefix(String phonePrefix) {
            this.phonePrefix = phonePrefix;
        }

        public int getIsAssociateCategory() {
            return isAssociateCategory;
        }

        public void setIsAssociateCategory(int isAssociateCategory) {
            this.isAssociateCategory = isAssociateCategory;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.parentId);
            dest.writeString(this.parentRegionName);
            dest.writeString(this.regionName);
            dest.writeString(this.regionNameZh);
            dest.writeString(this.regionNameEn);
            dest.writeString(this.regionNameFr);
            // writeInt here and readInt in the constructor. This is the position where the layout
            // departs from DefaulstCityBean, which writes a long at the same place.
            dest.writeInt(this.regionLevel);
            dest.writeString(this.countryCode);
            dest.writeString(this.countryLogo);
            dest.writeString(this.phonePrefix);
            dest.writeInt(this.isAssociateCategory);
        }

        public DefaulstProvinceBean() {
        }

        /**
         * Reads the twelve values in the order written, using readInt at the two int positions and
         * readLong for id and parentId.
         */
        protected DefaulstProvinceBean(Parcel in) {
            this.id = in.readLong();
            this.parentId = in.readLong();
            this.parentRegionName = in.readString();
            this.regionName = in.readString();
            this.regionNameZh = in.readString();
            this.regionNameEn = in.readString();
            this.regionNameFr = in.readString();
            this.regionLevel = in.readInt();
            this.countryCode = in.readString();
            this.countryLogo = in.readString();
            this.phonePrefix = in.readString();
            this.isAssociateCategory = in.readInt();
        }

        /**
         * Factory that readParcelable in the outer constructor reaches through the
         * DefaulstProvinceBean class loader.
         */
        public static final Parcelable.Creator<DefaulstProvinceBean> CREATOR = new Parcelable.Creator<DefaulstProvinceBean>() {
            @Override
            public DefaulstProvinceBean createFromParcel(Parcel source) {
                return new DefaulstProvinceBean(source);
            }

            @Override
            public DefaulstProvinceBean[] newArray(int size) {
                return new DefaulstProvinceBean[size];
            }
        };
    }

    /**
     * Photo record made of an id and four image strings. The class stores the strings unchanged
     * and does not check or build them.
     */
    public static class PhotoListBean implements Parcelable {

        private long id;
        private String originalImg;
        private String shortOriginalImg;
        private String shortMiddleImg;
        private String shortThumbImg;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOriginalImg() {
            return originalImg;
        }

        public void setOriginalImg(String originalImg) {
            this.originalImg = originalImg;
        }

        public String getShortOriginalImg() {
            return shortOriginalImg;
        }

        public void setShortOriginalImg(String shortOriginalImg) {
            this.shortOriginalImg = shortOriginalImg;
        }

        public String getShortMiddleImg() {
            return shortMiddleImg;
        }

        public void setShortMiddleImg(String shortMiddleImg) {
            this.shortMiddleImg = shortMiddleImg;
        }

        public String getShortThumbImg() {
            return shortThumbImg;
        }

        public void setShortThumbImg(String shortThumbImg) {
            this.shortThumbImg = shortThumbImg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the id, then the four strings in declaration order. Each element of the outer
         * photo list is flattened through this method when writeList writes that element.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.originalImg);
            dest.writeString(this.shortOriginalImg);
            dest.writeString(this.shortMiddleImg);
            dest.writeString(this.shortThumbImg);
        }

        public PhotoListBean() {
        }

        /**
         * Reads the id and the four strings in the order writeToParcel wrote them.
         */
        protected PhotoListBean(Parcel in) {
            this.id = in.readLong();
            this.originalImg = in.readString();
            this.shortOriginalImg = in.readString();
            this.shortMiddleImg = in.readString();
            this.shortThumbImg = in.readString();
        }

        /**
         * Factory that readList in the outer constructor uses to rebuild each photo element.
         */
        public static final Parcelable.Creator<PhotoListBean> CREATOR = new Parcelable.Creator<PhotoListBean>() {
            @Override
            public PhotoListBean createFromParcel(Parcel source) {
                return new PhotoListBean(source);
            }

            @Override
            public PhotoListBean[] newArray(int size) {
                return new PhotoListBean[size];
            }
        };
    }

    /**
     * Returns 0 like the nested classes, since none of the parts holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parts in a fixed sequence: the five records through writeParcelable, then the
     * photo list. writeParcelable stores each record's class name before its fields, or a null
     * marker for a missing record, and the flags are passed on to each record unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.defaulstCity, flags);
        dest.writeParcelable(this.companyDraft, flags);
        dest.writeParcelable(this.companyBankAccount, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.defaulstProvince, flags);
        // writeList writes the element count and then each element as a typed value carrying its
        // own class tag. A null list is written as a marker rather than causing an error.
        dest.writeList(this.photoList);
    }

    /**
     * Leaves all five records and the photo list null. Unlike the Parcel constructor, it gives no
     * empty list.
     */
    public AMPDataBean() {
    }

    /**
     * Reads the parts in the order writeToParcel wrote them. Each readParcelable receives the
     * class loader of the expected record class, uses it to find the CREATOR named in the stream,
     * and returns null wherever a null record was written.
     */
    protected AMPDataBean(Parcel in) {
        this.defaulstCity = in.readParcelable(DefaulstCityBean.class.getClassLoader());
        this.companyDraft = in.readParcelable(CompanyDraftBean.class.getClassLoader());
        this.companyBankAccount = in.readParcelable(CompanyBankAccountBean.class.getClassLoader());
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.defaulstProvince = in.readParcelable(DefaulstProvinceBean.class.getClassLoader());
        // A fresh list is needed here because readList only adds into the list it is given and
        // cannot replace the field. As a result photoList is never null after this constructor,
        // even if the writer's list was null.
        this.photoList = new ArrayList<PhotoListBean>();
        // The PhotoListBean loader lets readList resolve the class tag written for each element,
        // and elements are appended in their written order.
        in.readList(this.photoList, PhotoListBean.class.getClassLoader());
    }

    /**
     * Factory the platform finds by the name CREATOR to rebuild this aggregate from a Parcel.
     * createFromParcel runs the protected constructor, which in turn uses each nested class's
     * CREATOR.
     */
    public static final Parcelable.Creator<AMPDataBean> CREATOR = new Parcelable.Creator<AMPDataBean>() {
        @Override
        public AMPDataBean createFromParcel(Parcel source) {
            return new AMPDataBean(source);
        }

        @Override
        public AMPDataBean[] newArray(int size) {
            // Allocates an array of the requested size whose slots are all null; no objects are
            // built here.
            return new AMPDataBean[size];
        }
    };
}
