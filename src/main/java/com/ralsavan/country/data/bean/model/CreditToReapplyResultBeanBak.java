/*
 * Holds a result made of a message string, an int code and a data object, and lets the whole tree
 * move between Android components as a Parcel. The data object bundles one company credit record
 * with five lists: revenues, cars, houses, assets and shops. Each list item carries its own list
 * of gallery entries, which hold attachment or image URL strings. Each Parcelable level writes its
 * fields in a fixed order and reads them back in the same order through its CREATOR. Gallery
 * entries are plain Serializable objects written inside the parcel by writeList.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder; a no-argument instance has null message, null data and code 0 until the
 * setters fill them.
 */
public class CreditToReapplyResultBeanBak implements Parcelable {

    private String message;
    /**
     * May be null; writeParcelable and readParcelable carry a null value through a round trip as
     * null.
     */
    private DataBean data;
    private int code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    /**
     * Returns 0 because no object in this tree holds a file descriptor, so the
     * CONTENTS_FILE_DESCRIPTOR bit is never reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes message, data, code in that order; the Parcel constructor below must read the same
     * types in the same order, because a Parcel has no field names and a mismatch shifts every
     * later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // writeParcelable writes the class name ahead of DataBean's own fields, and passes the
        // caller's flags on so nested writers see the same flags.
        dest.writeParcelable(this.data, flags);
        dest.writeInt(this.code);
    }

    /**
     * Explicit no-argument constructor, needed because declaring the Parcel constructor removes
     * the implicit one; used when building an instance in code before calling setters.
     */
    public CreditToReapplyResultBeanBak() {
    }

    /**
     * Only reached through CREATOR; reads the fields back in the exact order writeToParcel wrote
     * them.
     */
    protected CreditToReapplyResultBeanBak(Parcel in) {
        this.message = in.readString();
        // The DataBean class loader is used to resolve the class name written by writeParcelable;
        // without a loader that can see app classes the lookup can fail when unparceling.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
        this.code = in.readInt();
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when it rebuilds
     * the object, for example from readParcelable or Intent extras; renaming it or making it
     * non-static breaks unparceling.
     */
    public static final Creator<CreditToReapplyResultBeanBak> CREATOR = new Creator<CreditToReapplyResultBeanBak>() {
        @Override
        public CreditToReapplyResultBeanBak createFromParcel(Parcel source) {
            return new CreditToReapplyResultBeanBak(source);
        }

        // Used by Parcel when it reads arrays of this type; it only allocates an array of the
        // given size filled with nulls, the elements are created later.
        @Override
        public CreditToReapplyResultBeanBak[] newArray(int size) {
            return new CreditToReapplyResultBeanBak[size];
        }
    };

    /**
     * Groups one CompanyCreditBean with five typed lists; any of the six fields may be null, and
     * nothing here fills them with defaults.
     */
    public static class DataBean implements Parcelable {
        private CompanyCreditBean companyCredit;
        /**
         * Stays null until set or unparceled; writeTypedList and createTypedArrayList keep null
         * and empty apart, so callers must check for null.
         */
        private List<CreditRevenuesBean> creditRevenues;

        private List<CreditCarsBean> creditCars;
        private List<CreditHousesBean> creditHouses;
        private List<CreditAssetsesBean> creditAssetses;
        private List<CreditShopsBean> creditShops;

        public CompanyCreditBean getCompanyCredit() {
            return companyCredit;
        }

        public void setCompanyCredit(CompanyCreditBean companyCredit) {
            this.companyCredit = companyCredit;
        }

        public List<CreditRevenuesBean> getCreditRevenues() {
            return creditRevenues;
        }

        public void setCreditRevenues(List<CreditRevenuesBean> creditRevenues) {
            this.creditRevenues = creditRevenues;
        }

        public List<CreditCarsBean> getCreditCars() {
            return creditCars;
        }

        public void setCreditCars(List<CreditCarsBean> creditCars) {
            this.creditCars = creditCars;
        }

        public List<CreditHousesBean> getCreditHouses() {
            return creditHouses;
        }

        public void setCreditHouses(List<CreditHousesBean> creditHouses) {
            this.creditHouses = creditHouses;
        }

        public List<CreditAssetsesBean> getCreditAssetses() {
            return creditAssetses;
        }

        public void setCreditAssetses(List<CreditAssetsesBean> creditAssetses) {
            this.creditAssetses = creditAssetses;
        }

        public List<CreditShopsBean> getCreditShops() {
            return creditShops;
        }

        public void setCreditShops(List<CreditShopsBean> creditShops) {
            this.creditShops = creditShops;
        }

        /**
         * Returns 0 for the same reason as the outer class: nothing nested holds a file
         * descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the company record first and then the five lists in a fixed order; for example, a
         * creditCars list of two cars is written as the count 2 followed by each car's own
         * writeToParcel output, and a null list is written as the count -1.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Unlike the lists below, this single object is written with its class name, which is
            // why the constructor reads it with readParcelable and a class loader.
            dest.writeParcelable(this.companyCredit, flags);
            // writeTypedList writes no class name per element, so the reader must pass the
            // matching CREATOR; the list order here must match the createTypedArrayList order in
            // the constructor.
            dest.writeTypedList(this.creditRevenues);
            dest.writeTypedList(this.creditCars);
            dest.writeTypedList(this.creditHouses);
            dest.writeTypedList(this.creditAssetses);
            dest.writeTypedList(this.creditShops);
        }

        public DataBean() {
        }

        /**
         * Reads in the same order as writeToParcel; each list is rebuilt by the element type's own
         * CREATOR, so every element comes back as exactly that type.
         */
        protected DataBean(Parcel in) {
            this.companyCredit = in.readParcelable(CompanyCreditBean.class.getClassLoader());
            // createTypedArrayList returns null when the written count was -1 and otherwise a new
            // ArrayList with that many elements, each built by CreditRevenuesBean.CREATOR.
            this.creditRevenues = in.createTypedArrayList(CreditRevenuesBean.CREATOR);
            this.creditCars = in.createTypedArrayList(CreditCarsBean.CREATOR);
            this.creditHouses = in.createTypedArrayList(CreditHousesBean.CREATOR);
            this.creditAssetses = in.createTypedArrayList(CreditAssetsesBean.CREATOR);
            this.creditShops = in.createTypedArrayList(CreditShopsBean.CREATOR);
        }

        /**
         * Looked up by reflection when the outer class calls readParcelable for its data field.
         */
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
         * Holds only primitives, so its parcel form has a fixed size: two 8-byte longs and one
         * 4-byte int, 20 bytes in all.
         */
        public static class CompanyCreditBean implements Parcelable {
            private long id;
            private long userId;
            /**
             * Stored and parceled as a plain int; no range or set of allowed values is checked in
             * this class.
             */
            private int auditStatus;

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

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order is id, userId, auditStatus; the constructor below must read long, long, int in
             * that order or the values come back mixed.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.userId);
                dest.writeInt(this.auditStatus);
            }

            public CompanyCreditBean() {
            }

            /**
             * Mirrors writeToParcel exactly; reading auditStatus before userId would take the
             * first 4 bytes of the long as the int and misalign the rest.
             */
            protected CompanyCreditBean(Parcel in) {
                this.id = in.readLong();
                this.userId = in.readLong();
                this.auditStatus = in.readInt();
            }

            /**
             * Passed to nothing directly in this class; readParcelable at the DataBean level finds
             * it by reflection from the written class name.
             */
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

        /**
         * One revenue entry: two ids, two strings and a gallery list; only the gallery list uses
         * untyped list writing.
         */
        public static class CreditRevenuesBean implements Parcelable {
            private long id;
            private long userId;
            private String revenueSource;
            private String remark;
            /**
             * Its elements are Serializable, not Parcelable, so this list cannot use
             * writeTypedList and is written with writeList instead.
             */
            private List<CreditRevenueGalleryListBean> creditRevenueGalleryList;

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

            public String getRevenueSource() {
                return revenueSource;
            }

            public void setRevenueSource(String revenueSource) {
                this.revenueSource = revenueSource;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public List<CreditRevenueGalleryListBean> getCreditRevenueGalleryList() {
                return creditRevenueGalleryList;
            }

            public void setCreditRevenueGalleryList(List<CreditRevenueGalleryListBean> creditRevenueGalleryList) {
                this.creditRevenueGalleryList = creditRevenueGalleryList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the scalars first and the gallery list last; the two strings are adjacent, so
             * swapping their writes would not fail but would swap revenueSource and remark on the
             * other side.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.userId);
                dest.writeString(this.revenueSource);
                dest.writeString(this.remark);
                // writeList writes the count and then each element with a type tag; since the
                // gallery beans are only Serializable, each is written with Java serialization
                // inside the parcel.
                dest.writeList(this.creditRevenueGalleryList);
            }

            public CreditRevenuesBean() {
            }

            /**
             * Reads the two longs, the two strings and then the list, matching writeToParcel step
             * for step.
             */
            protected CreditRevenuesBean(Parcel in) {
                this.id = in.readLong();
                this.userId = in.readLong();
                this.revenueSource = in.readString();
                this.remark = in.readString();
                // readList fills a list it is given instead of returning one, so an ArrayList is
                // created first; after this line the field is never null.
                this.creditRevenueGalleryList = new ArrayList<CreditRevenueGalleryListBean>();
                // The gallery class loader is used to resolve the serialized element classes;
                // elements are added to the list in the order they were written.
                in.readList(this.creditRevenueGalleryList, CreditRevenueGalleryListBean.class.getClassLoader());
            }

            /**
             * Passed directly to createTypedArrayList by DataBean, so this field must stay a
             * public static CREATOR of matching type.
             */
            public static final Creator<CreditRevenuesBean> CREATOR = new Creator<CreditRevenuesBean>() {
                @Override
                public CreditRevenuesBean createFromParcel(Parcel source) {
                    return new CreditRevenuesBean(source);
                }

                @Override
                public CreditRevenuesBean[] newArray(int size) {
                    return new CreditRevenuesBean[size];
                }
            };

            /**
             * Serialized with default Java serialization, which writes all four non-transient
             * fields; no serialVersionUID is declared, so Java computes one from the class shape
             * and adding or removing a field changes it.
             */
            public static class CreditRevenueGalleryListBean implements Serializable {

                private long id;
                /**
                 * Held as a plain long; nothing here checks it against the id of the revenue entry
                 * that owns the list.
                 */
                private long creditRevenueId;
                private String revenueAttachmentUrl;
                /**
                 * A second URL string kept beside the full one; both are copied as-is and never
                 * compared or derived from each other here.
                 */
                private String revenueAttachmentShortUrl;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public long getCreditRevenueId() {
                    return creditRevenueId;
                }

                public void setCreditRevenueId(long creditRevenueId) {
                    this.creditRevenueId = creditRevenueId;
                }

                public String getRevenueAttachmentUrl() {
                    return revenueAttachmentUrl;
                }

                public void setRevenueAttachmentUrl(String revenueAttachmentUrl) {
                    this.revenueAttachmentUrl = revenueAttachmentUrl;
                }

                public String getRevenueAttachmentShortUrl() {
                    return revenueAttachmentShortUrl;
                }

                public void setRevenueAttachmentShortUrl(String revenueAttachmentShortUrl) {
                    this.revenueAttachmentShortUrl = revenueAttachmentShortUrl;
                }
            }
        }

        /**
         * One car entry with two long ids, eight strings and a gallery list, the widest record in
         * this tree.
         */
        public static class CreditCarsBean implements Parcelable {
            private long id;
            private long userId;
            private String carBrand;
            private String carModel;
            private String plateNumber;
            private String drivingLicence;
            private String registerLicence;
            /**
             * A single string, not a list; any structure inside it is not parsed in this class.
             */
            private String carsFiles;
            private String drivingLicenceShort;
            private String registerLicenceShort;
            private List<CreditCarGalleryListBean> creditCarGalleryList;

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

            public String getCarBrand() {
                return carBrand;
            }

            public void setCarBrand(String carBrand) {
                this.carBrand = carBrand;
            }

            public String getCarModel() {
                return carModel;
            }

            public void setCarModel(String carModel) {
                this.carModel = carModel;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public String getDrivingLicence() {
                return drivingLicence;
            }

            public void setDrivingLicence(String drivingLicence) {
                this.drivingLicence = drivingLicence;
            }

            public String getRegisterLicence() {
                return registerLicence;
            }

            public void setRegisterLicence(String registerLicence) {
                this.registerLicence = registerLicence;
            }

            public String getCarsFiles() {
                return carsFiles;
            }

            public void setCarsFiles(String carsFiles) {
                this.carsFiles = carsFiles;
            }

            public String getDrivingLicenceShort() {
                return drivingLicenceShort;
            }

            public void setDrivingLicenceShort(String drivingLicenceShort) {
                this.drivingLicenceShort = drivingLicenceShort;
            }

            public String getRegisterLicenceShort() {
                return registerLicenceShort;
            }

            public void setRegisterLicenceShort(String registerLicenceShort) {
                this.registerLicenceShort = registerLicenceShort;
            }

            public List<CreditCarGalleryListBean> getCreditCarGalleryList() {
                return creditCarGalleryList;
            }

            public void setCreditCarGalleryList(List<CreditCarGalleryListBean> creditCarGalleryList) {
                this.creditCarGalleryList = creditCarGalleryList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Eight strings are written back to back, so order is the only thing that keeps them
             * apart: swapping the carBrand and carModel writes would compile and run but hand each
             * value to the other field when read.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.userId);
                dest.writeString(this.carBrand);
                dest.writeString(this.carModel);
                dest.writeString(this.plateNumber);
                dest.writeString(this.drivingLicence);
                dest.writeString(this.registerLicence);
                dest.writeString(this.carsFiles);
                dest.writeString(this.drivingLicenceShort);
                dest.writeString(this.registerLicenceShort);
                // Same untyped writeList path as the revenue gallery, since
                // CreditCarGalleryListBean is only Serializable.
                dest.writeList(this.creditCarGalleryList);
            }

            public CreditCarsBean() {
            }

            /**
             * Reads long, long, eight strings and the list in exactly the order writeToParcel
             * wrote them.
             */
            protected CreditCarsBean(Parcel in) {
                this.id = in.readLong();
                this.userId = in.readLong();
                this.carBrand = in.readString();
                this.carModel = in.readString();
                this.plateNumber = in.readString();
                this.drivingLicence = in.readString();
                this.registerLicence = in.readString();
                this.carsFiles = in.readString();
                this.drivingLicenceShort = in.readString();
                this.registerLicenceShort = in.readString();
                // Created empty before readList fills it, so the field is non-null after
                // unparceling even when the list was empty.
                this.creditCarGalleryList = new ArrayList<CreditCarGalleryListBean>();
                in.readList(this.creditCarGalleryList, CreditCarGalleryListBean.class.getClassLoader());
            }

            /**
             * Used by createTypedArrayList in DataBean to rebuild each car without a class name
             * per element.
             */
            public static final Creator<CreditCarsBean> CREATOR = new Creator<CreditCarsBean>() {
                @Override
                public CreditCarsBean createFromParcel(Parcel source) {
                    return new CreditCarsBean(source);
                }

                @Override
                public CreditCarsBean[] newArray(int size) {
                    return new CreditCarsBean[size];
                }
            };

            /**
             * Serializable gallery entry for a car; travels inside the parcel through Java
             * serialization, not through Parcelable.
             */
            public static class CreditCarGalleryListBean implements Serializable {
                private long id;
                /**
                 * Plain long; not checked against the owning car's id anywhere here.
                 */
                private long creditCarId;
                private String carImgUrl;
                private String carImgShortUrl;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public long getCreditCarId() {
                    return creditCarId;
                }

                public void setCreditCarId(long creditCarId) {
                    this.creditCarId = creditCarId;
                }

                public String getCarImgUrl() {
                    return carImgUrl;
                }

                public void setCarImgUrl(String carImgUrl) {
                    this.carImgUrl = carImgUrl;
                }

                public String getCarImgShortUrl() {
                    return carImgShortUrl;
                }

                public void setCarImgShortUrl(String carImgShortUrl) {
                    this.carImgShortUrl = carImgShortUrl;
                }
            }
        }

        /**
         * One house entry; area and value are ints placed between the name and address strings in
         * the parcel.
         */
        public static class CreditHousesBean implements Parcelable {
            private long id;
            private long userId;
            private String houseName;
            /**
             * Plain int with no unit or range enforced here; the largest value it can hold is
             * 2,147,483,647.
             */
            private int area;
            private int value;
            private String address;
            private List<CreditHouseGalleryListBean> creditHouseGalleryList;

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

            public String getHouseName() {
                return houseName;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            public int getArea() {
                return area;
            }

            public void setArea(int area) {
                this.area = area;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<CreditHouseGalleryListBean> getCreditHouseGalleryList() {
                return creditHouseGalleryList;
            }

            public void setCreditHouseGalleryList(List<CreditHouseGalleryListBean> creditHouseGalleryList) {
                this.creditHouseGalleryList = creditHouseGalleryList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order is id, userId, houseName, area, value, address, gallery list; area and value
             * are both ints, so swapping their writes would silently swap the two numbers on read.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.userId);
                dest.writeString(this.houseName);
                dest.writeInt(this.area);
                dest.writeInt(this.value);
                dest.writeString(this.address);
                dest.writeList(this.creditHouseGalleryList);
            }

            public CreditHousesBean() {
            }

            /**
             * Mirrors writeToParcel; each int read takes 4 bytes and each long 8, so a wrong type
             * shifts every later field.
             */
            protected CreditHousesBean(Parcel in) {
                this.id = in.readLong();
                this.userId = in.readLong();
                this.houseName = in.readString();
                this.area = in.readInt();
                this.value = in.readInt();
                this.address = in.readString();
                // Created empty first because readList fills a caller-supplied list; the field is
                // therefore never null after this constructor.
                this.creditHouseGalleryList = new ArrayList<CreditHouseGalleryListBean>();
                in.readList(this.creditHouseGalleryList, CreditHouseGalleryListBean.class.getClassLoader());
            }

            /**
             * Rebuilds each house for DataBean's createTypedArrayList call.
             */
            public static final Creator<CreditHousesBean> CREATOR = new Creator<CreditHousesBean>() {
                @Override
                public CreditHousesBean createFromParcel(Parcel source) {
                    return new CreditHousesBean(source);
                }

                @Override
                public CreditHousesBean[] newArray(int size) {
                    return new CreditHousesBean[size];
                }
            };

            /**
             * Serializable gallery entry for a house, written as one Java-serialized value per
             * element inside the parcel.
             */
            public static class CreditHouseGalleryListBean implements Serializable {
                private long id;
                private long creditHouseId;
                private String houseAttachmentUrl;
                private String houseAttachmentShortUrl;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public long getCreditHouseId() {
                    return creditHouseId;
                }

                public void setCreditHouseId(long creditHouseId) {
                    this.creditHouseId = creditHouseId;
                }

                public String getHouseAttachmentUrl() {
                    return houseAttachmentUrl;
                }

                public void setHouseAttachmentUrl(String houseAttachmentUrl) {
                    this.houseAttachmentUrl = houseAttachmentUrl;
                }

                public String getHouseAttachmentShortUrl() {
                    return houseAttachmentShortUrl;
                }

                public void setHouseAttachmentShortUrl(String houseAttachmentShortUrl) {
                    this.houseAttachmentShortUrl = houseAttachmentShortUrl;
                }
            }
        }

        /**
         * One asset entry: two ids, a name, an int value, a remark and a gallery list.
         */
        public static class CreditAssetsesBean implements Parcelable {
            private long id;
            private long userId;
            private String assetsName;
            /**
             * Plain int, so values above 2,147,483,647 cannot be held; the setter does no check.
             */
            private int value;
            private String remark;
            private List<CreditAssetsGalleryListBean> creditAssetsGalleryList;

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

            public String getAssetsName() {
                return assetsName;
            }

            public void setAssetsName(String assetsName) {
                this.assetsName = assetsName;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public List<CreditAssetsGalleryListBean> getCreditAssetsGalleryList() {
                return creditAssetsGalleryList;
            }

            public void setCreditAssetsGalleryList(List<CreditAssetsGalleryListBean> creditAssetsGalleryList) {
                this.creditAssetsGalleryList = creditAssetsGalleryList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order is id, userId, assetsName, value, remark, gallery list; the constructor must
             * read the same sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.userId);
                dest.writeString(this.assetsName);
                dest.writeInt(this.value);
                dest.writeString(this.remark);
                // Written with writeList because the gallery elements are Serializable only.
                dest.writeList(this.creditAssetsGalleryList);
            }

            public CreditAssetsesBean() {
            }

            /**
             * Reads the fields back in the written order; the int value sits between the two
             * strings.
             */
            protected CreditAssetsesBean(Parcel in) {
                this.id = in.readLong();
                this.userId = in.readLong();
                this.assetsName = in.readString();
                this.value = in.readInt();
                this.remark = in.readString();
                // readList needs an existing list, so an empty ArrayList is made first and the
                // field ends up non-null.
                this.creditAssetsGalleryList = new ArrayList<CreditAssetsGalleryListBean>();
                in.readList(this.creditAssetsGalleryList, CreditAssetsGalleryListBean.class.getClassLoader());
            }

            /**
             * Used by DataBean to rebuild each asset when reading the typed list.
             */
            public static final Creator<CreditAssetsesBean> CREATOR = new Creator<CreditAssetsesBean>() {
                @Override
                public CreditAssetsesBean createFromParcel(Parcel source) {
                    return new CreditAssetsesBean(source);
                }

                @Override
                public CreditAssetsesBean[] newArray(int size) {
                    return new CreditAssetsesBean[size];
                }
            };

            /**
             * Serializable gallery entry for an asset; its four fields form its serialized form.
             */
            public static class CreditAssetsGalleryListBean implements Serializable {

                private long id;
                /**
                 * Plain long; nothing here links it to the owning asset's id.
                 */
                private long creditAssetsId;
                private String assetsAttachmentUrl;
                private String assetsAttachmentShortUrl;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public long getCreditAssetsId() {
                    return creditAssetsId;
                }

                public void setCreditAssetsId(long creditAssetsId) {
                    this.creditAssetsId = creditAssetsId;
                }

                public String getAssetsAttachmentUrl() {
                    return assetsAttachmentUrl;
                }

                public void setAssetsAttachmentUrl(String assetsAttachmentUrl) {
                    this.assetsAttachmentUrl = assetsAttachmentUrl;
                }

                public String getAssetsAttachmentShortUrl() {
                    return assetsAttachmentShortUrl;
                }

                public void setAssetsAttachmentShortUrl(String assetsAttachmentShortUrl) {
                    this.assetsAttachmentShortUrl = assetsAttachmentShortUrl;
                }
            }
        }

        /**
         * One shop entry; like the house entry it places two ints between a name string and an
         * address string.
         */
        public static class CreditShopsBean implements Parcelable {

            private long id;
            private long userId;
            private String shopName;
            private int area;
            /**
             * Plain int, so it holds values up to 2,147,483,647; the setter stores whatever it is
             * given.
             */
            private int annualTurnover;
            private String address;
            private List<CreditShopGalleryListBean> creditShopGalleryList;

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

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getArea() {
                return area;
            }

            public void setArea(int area) {
                this.area = area;
            }

            public int getAnnualTurnover() {
                return annualTurnover;
            }

            public void setAnnualTurnover(int annualTurnover) {
                this.annualTurnover = annualTurnover;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<CreditShopGalleryListBean> getCreditShopGalleryList() {
                return creditShopGalleryList;
            }

            public void setCreditShopGalleryList(List<CreditShopGalleryListBean> creditShopGalleryList) {
                this.creditShopGalleryList = creditShopGalleryList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order is id, userId, shopName, area, annualTurnover, address, gallery list; area and
             * annualTurnover are both ints, so swapping their writes would swap the values with no
             * error.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.userId);
                dest.writeString(this.shopName);
                dest.writeInt(this.area);
                dest.writeInt(this.annualTurnover);
                dest.writeString(this.address);
                // Gallery elements are Serializable only, so writeList writes each with Java
                // serialization.
                dest.writeList(this.creditShopGalleryList);
            }

            public CreditShopsBean() {
            }

            /**
             * Reads long, long, string, int, int, string and then the list, matching
             * writeToParcel.
             */
            protected CreditShopsBean(Parcel in) {
                this.id = in.readLong();
                this.userId = in.readLong();
                this.shopName = in.readString();
                this.area = in.readInt();
                this.annualTurnover = in.readInt();
                this.address = in.readString();
                // Created empty before readList fills it, so callers can iterate the gallery list
                // of an unparceled shop without a null check.
                this.creditShopGalleryList = new ArrayList<CreditShopGalleryListBean>();
                in.readList(this.creditShopGalleryList, CreditShopGalleryListBean.class.getClassLoader());
            }

            /**
             * Passed to createTypedArrayList in DataBean to rebuild each shop in list order.
             */
            public static final Creator<CreditShopsBean> CREATOR = new Creator<CreditShopsBean>() {
                @Override
                public CreditShopsBean createFromParcel(Parcel source) {
                    return new CreditShopsBean(source);
                }

                @Override
                public CreditShopsBean[] newArray(int size) {
                    return new CreditShopsBean[size];
                }
            };

            /**
             * Serializable gallery entry for a shop, last in the tree; like the other gallery
             * beans it declares no serialVersionUID, so changing its fields changes its computed
             * serialized identity.
             */
            public static class CreditShopGalleryListBean implements Serializable {

                private long id;
                /**
                 * Plain long; not checked against the owning shop's id in this class.
                 */
                private long creditShopId;
                private String shopAttachmentUrl;
                private String shopAttachmentShortUrl;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public long getCreditShopId() {
                    return creditShopId;
                }

                public void setCreditShopId(long creditShopId) {
                    this.creditShopId = creditShopId;
                }

                public String getShopAttachmentUrl() {
                    return shopAttachmentUrl;
                }

                public void setShopAttachmentUrl(String shopAttachmentUrl) {
                    this.shopAttachmentUrl = shopAttachmentUrl;
                }

                public String getShopAttachmentShortUrl() {
                    return shopAttachmentShortUrl;
                }

                public void setShopAttachmentShortUrl(String shopAttachmentShortUrl) {
                    this.shopAttachmentShortUrl = shopAttachmentShortUrl;
                }
            }
        }
    }
}
