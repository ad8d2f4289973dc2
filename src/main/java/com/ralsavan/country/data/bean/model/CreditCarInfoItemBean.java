/*
 * Holds one car entry of a credit form and carries it between Android components as a Parcel. The
 * entry has two nullable ids, eight strings, a list of deleted attachment URLs and three image
 * lists. writeToParcel and the Parcel constructor must agree field by field. The nested
 * CreditCarGalleryBean has its own matching write/read pair and CREATOR, so each of the three
 * image lists can go out through writeTypedList and come back through createTypedArrayList. The
 * getters and setters hand over the stored list objects themselves, so editing a returned list
 * changes what this bean later parcels.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 征信附件信息Item
 */
public class CreditCarInfoItemBean extends CreditBaseItemBean implements Parcelable {

    //子分类类型
    private int type = 8;

    /**
     * position：itemBean对应的position
     */
    private int position;

    /**
     * type defaults to 8 from its initializer and is the first int written to the parcel, so a
     * value set through setType, not the default, is what comes back after unparceling.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * position is a plain int parceled right after type; it is 0 when never set.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Leaves both ids and all eight strings null, while the four lists start empty from their
     * initializers.
     */
    public CreditCarInfoItemBean(){};

    /**
     * Reads fields in exactly the order writeToParcel writes them: two ints, the id and user id, eight strings, the
     * string list, then three gallery lists. Adding, removing or reordering a field on one side
     * without the other shifts every later read.
     */
    protected CreditCarInfoItemBean(Parcel in) {
        // type and position are read as raw ints to match the two writeInt calls, so they can
        // never come back null.
        type = in.readInt();
        position = in.readInt();
        // readValue returns the boxed Long or null, so an entry whose id was never set comes back
        // with a null id rather than 0.
        id = (Long) in.readValue(Long.class.getClassLoader());
        userId = (Long) in.readValue(Long.class.getClassLoader());
        carBrand = in.readString();
        carModel = in.readString();
        plateNumber = in.readString();
        drivingLicence = in.readString();
        registerLicence = in.readString();
        carsFiles = in.readString();
        drivingLicenceShort = in.readString();
        registerLicenceShort = in.readString();
        // Field initializers run before this body, so the empty lists created at declaration are
        // replaced by whatever the parcel holds, including null.
        carsFilesDelete = in.createStringArrayList();
        // Each image list is rebuilt element by element through the nested CREATOR; a list that
        // was written as null comes back null, not empty.
        creditCarGalleryList = in.createTypedArrayList(CreditCarGalleryBean.CREATOR);
        drivingLicenceImgs = in.createTypedArrayList(CreditCarGalleryBean.CREATOR);
        registerLicenceImgs = in.createTypedArrayList(CreditCarGalleryBean.CREATOR);
    }

    /**
     * Android finds this public static final field by name to rebuild the bean; createFromParcel
     * delegates to the Parcel constructor, so the read order lives in one place.
     */
    public static final Creator<CreditCarInfoItemBean> CREATOR = new Creator<CreditCarInfoItemBean>() {
        @Override
        public CreditCarInfoItemBean createFromParcel(Parcel in) {
            return new CreditCarInfoItemBean(in);
        }

        @Override
        public CreditCarInfoItemBean[] newArray(int size) {
            // Only allocates the array; its slots stay null.
            return new CreditCarInfoItemBean[size];
        }
    };



    private Long id;// 车辆ID
    private Long userId;// 用户ID


    private String carBrand;// 车辆品牌
    private String carModel;// 车辆品牌型号
    private String plateNumber;// 车牌号

    private String drivingLicence;// 机动车行驶证
    private String registerLicence;// 机动车登记证
    private String carsFiles;		//车辆附件值

    private String drivingLicenceShort;//机动车行驶证 短URL
    private String registerLicenceShort;//机动车登记证 短URL
    /**
     * Starts empty, so writeStringList has a list to write even if the setter is never called.
     */
    private List<String> carsFilesDelete = new ArrayList<>();//删除的附件URL值





    /**
     * The three image lists hold the nested gallery bean, whose own writeToParcel is called for
     * each element by writeTypedList.
     */
    private List<CreditCarGalleryBean> creditCarGalleryList = new ArrayList<>();
    private List<CreditCarGalleryBean> drivingLicenceImgs = new ArrayList<>();
    private List<CreditCarGalleryBean> registerLicenceImgs = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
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

    /**
     * Returns the stored list, not a copy, so adding to it changes what writeToParcel writes.
     */
    public List<String> getCarsFilesDelete() {
        return carsFilesDelete;
    }

    /**
     * Keeps the caller's reference; a null here is written as a null marker and read back as null.
     */
    public void setCarsFilesDelete(List<String> carsFilesDelete) {
        this.carsFilesDelete = carsFilesDelete;
    }

    public List<CreditCarGalleryBean> getCreditCarGalleryList() {
        return creditCarGalleryList;
    }

    public void setCreditCarGalleryList(List<CreditCarGalleryBean> creditCarGalleryList) {
        this.creditCarGalleryList = creditCarGalleryList;
    }

    public List<CreditCarGalleryBean> getDrivingLicenceImgs() {
        return drivingLicenceImgs;
    }

    public void setDrivingLicenceImgs(List<CreditCarGalleryBean> drivingLicenceImgs) {
        this.drivingLicenceImgs = drivingLicenceImgs;
    }

    public List<CreditCarGalleryBean> getRegisterLicenceImgs() {
        return registerLicenceImgs;
    }

    public void setRegisterLicenceImgs(List<CreditCarGalleryBean> registerLicenceImgs) {
        this.registerLicenceImgs = registerLicenceImgs;
    }

    /**
     * Writes only the fields declared in this class, and the flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(position);
        // writeValue tags each Long with its type, so a null id is written as null; writeLong
        // would throw on unboxing a null.
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeString(carBrand);
        dest.writeString(carModel);
        dest.writeString(plateNumber);
        dest.writeString(drivingLicence);
        dest.writeString(registerLicence);
        dest.writeString(carsFiles);
        dest.writeString(drivingLicenceShort);
        dest.writeString(registerLicenceShort);
        // writeStringList and writeTypedList accept null lists and write a marker that the create
        // methods turn back into null.
        dest.writeStringList(carsFilesDelete);
        dest.writeTypedList(creditCarGalleryList);
        dest.writeTypedList(drivingLicenceImgs);
        dest.writeTypedList(registerLicenceImgs);
    }

    /**
     * Null fields print as null, and each list prints through its elements' toString, including
     * the nested gallery bean's.
     */
    @Override
    public String toString() {
        return "CreditCarInfoItemBean{" +
                "type=" + type +
                ", position=" + position +
                ", id=" + id +
                ", userId=" + userId +
                ", carBrand='" + carBrand + '\'' +
                ", carModel='" + carModel + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", drivingLicence='" + drivingLicence + '\'' +
                ", registerLicence='" + registerLicence + '\'' +
                ", carsFiles='" + carsFiles + '\'' +
                ", drivingLicenceShort='" + drivingLicenceShort + '\'' +
                ", registerLicenceShort='" + registerLicenceShort + '\'' +
                ", carsFilesDelete=" + carsFilesDelete +
                ", creditCarGalleryList=" + creditCarGalleryList +
                ", drivingLicenceImgs=" + drivingLicenceImgs +
                ", registerLicenceImgs=" + registerLicenceImgs +
                '}';
    }

    /**
     * One image of the car entry, parceled on its own so the outer bean can write lists of it; its
     * two ids are plain ints, so they default to 0 and can never be null.
     */
    public static class CreditCarGalleryBean implements Parcelable {
        private int id;// 车辆图片ID
        private int creditCarId;// 车辆数据ID
        private String carImgUrl;// 车辆图片长URL地址
        private String carImgShortUrl;// 车辆图片短URL地址
        private String carImgUrlLocal;// 车辆图片本地地址

        /**
         * Reads in writeToParcel's order: two ints, then the long, short and local URL strings.
         */
        protected CreditCarGalleryBean(Parcel in) {
            id = in.readInt();
            creditCarId = in.readInt();
            carImgUrl = in.readString();
            carImgShortUrl = in.readString();
            carImgUrlLocal = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The ids go out with writeInt, so the reader must use readInt; switching either side
            // to readValue would shift every later string.
            dest.writeInt(id);
            dest.writeInt(creditCarId);
            dest.writeString(carImgUrl);
            dest.writeString(carImgShortUrl);
            dest.writeString(carImgUrlLocal);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCreditCarId() {
            return creditCarId;
        }

        public void setCreditCarId(int creditCarId) {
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

        public String getCarImgUrlLocal() {
            return carImgUrlLocal;
        }

        public void setCarImgUrlLocal(String carImgUrlLocal) {
            this.carImgUrlLocal = carImgUrlLocal;
        }

        public CreditCarGalleryBean() {

        }

        /**
         * Passed to createTypedArrayList by the outer Parcel constructor for all three image
         * lists.
         */
        public static final Creator<CreditCarGalleryBean> CREATOR = new Creator<CreditCarGalleryBean>() {
            @Override
            public CreditCarGalleryBean createFromParcel(Parcel in) {
                return new CreditCarGalleryBean(in);
            }

            @Override
            public CreditCarGalleryBean[] newArray(int size) {
                return new CreditCarGalleryBean[size];
            }
        };

        @Override
        public String toString() {
            return "CreditCarGalleryBean{" +
                    "id=" + id +
                    ", creditCarId=" + creditCarId +
                    ", carImgUrl='" + carImgUrl + '\'' +
                    ", carImgShortUrl='" + carImgShortUrl + '\'' +
                    ", carImgUrlLocal='" + carImgUrlLocal + '\'' +
                    '}';
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
