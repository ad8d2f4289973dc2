/*
 * Holds a credit application to be posted: a flag, one company credit record, five lists of items
 * (assets, cars, houses, revenue, shops) and seven lists of file strings. Instances pass between
 * Android components as a Parcelable, and writeToParcel and the Parcel constructor must handle the
 * fields in one fixed order. copy builds a new instance by walking each item list and its image
 * lists, creating new item objects, new image objects and new delete-file lists. The nested
 * CompanyCreditBean holds six boxed id and status values that copy carries over one by one.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder: getters return the stored list objects themselves and setters store the
 * caller's objects as they are, so a change made through either side shows in both.
 */
public class CreditApplyPostBean implements Parcelable {

    /**
     * Written to the Parcel as a single byte, but copy never sets it, so a copy always reports
     * false here whatever the source held.
     */
    private boolean isNewPost;

    /**
     * Starts non-null so a freshly built instance can be copied at once. copy reads this object's
     * fields without a null check, so after setCompanyCredit(null) a call to copy throws
     * NullPointerException.
     */
    private CompanyCreditBean companyCredit = new CompanyCreditBean();

    /**
     * The five item lists start empty, not null, because copy walks each with a for-each loop. A
     * null stored through a setter, or read back from a Parcel that held a null list, makes copy
     * throw NullPointerException.
     */
    private List<CreditOtherInfoItemBean> creditAssetsList = new ArrayList<>();
    private List<CreditCarInfoItemBean> creditCarList = new ArrayList<>();
    private List<CreditHouseInfoItemBean> creditHouseList = new ArrayList<>();
    private List<CreditIncomeInfoItemBean> creditRevenueList = new ArrayList<>();
    private List<CreditShopInfoItemBean> creditShopList = new ArrayList<>();

    /**
     * These seven String lists start null. The Parcel methods write and read them, but copy never
     * sets them, so they stay null in a copy.
     */
    private List<String> assetsFiles;
    private List<String> carsFiles;
    private List<String> drivingLicenceImgs;
    private List<String> housesFiles;
    private List<String> registerLicenceImgs;
    private List<String> revenueFiles;
    private List<String> shopFiles;

    public CreditApplyPostBean() {
    }

    public boolean isNewPost() {
        return isNewPost;
    }

    public void setNewPost(boolean newPost) {
        isNewPost = newPost;
    }

    public CompanyCreditBean getCompanyCredit() {
        return companyCredit;
    }

    /**
     * Stores the given object as is; passing null is accepted here, but copy will then fail when
     * it reads the company fields.
     */
    public void setCompanyCredit(CompanyCreditBean companyCredit) {
        this.companyCredit = companyCredit;
    }

    public List<CreditOtherInfoItemBean> getCreditAssetsList() {
        return creditAssetsList;
    }

    public void setCreditAssetsList(List<CreditOtherInfoItemBean> creditAssetsList) {
        this.creditAssetsList = creditAssetsList;
    }

    public List<CreditCarInfoItemBean> getCreditCarList() {
        return creditCarList;
    }

    public void setCreditCarList(List<CreditCarInfoItemBean> creditCarList) {
        this.creditCarList = creditCarList;
    }

    public List<CreditHouseInfoItemBean> getCreditHouseList() {
        return creditHouseList;
    }

    public void setCreditHouseList(List<CreditHouseInfoItemBean> creditHouseList) {
        this.creditHouseList = creditHouseList;
    }

    public List<CreditIncomeInfoItemBean> getCreditRevenueList() {
        return creditRevenueList;
    }

    public void setCreditRevenueList(List<CreditIncomeInfoItemBean> creditRevenueList) {
        this.creditRevenueList = creditRevenueList;
    }

    public List<CreditShopInfoItemBean> getCreditShopList() {
        return creditShopList;
    }

    public void setCreditShopList(List<CreditShopInfoItemBean> creditShopList) {
        this.creditShopList = creditShopList;
    }

    public List<String> getAssetsFiles() {
        return assetsFiles;
    }

    public void setAssetsFiles(List<String> assetsFiles) {
        this.assetsFiles = assetsFiles;
    }

    public List<String> getCarsFiles() {
        return carsFiles;
    }

    public void setCarsFiles(List<String> carsFiles) {
        this.carsFiles = carsFiles;
    }

    public List<String> getDrivingLicenceImgs() {
        return drivingLicenceImgs;
    }

    public void setDrivingLicenceImgs(List<String> drivingLicenceImgs) {
        this.drivingLicenceImgs = drivingLicenceImgs;
    }

    public List<String> getHousesFiles() {
        return housesFiles;
    }

    public void setHousesFiles(List<String> housesFiles) {
        this.housesFiles = housesFiles;
    }

    public List<String> getRegisterLicenceImgs() {
        return registerLicenceImgs;
    }

    public void setRegisterLicenceImgs(List<String> registerLicenceImgs) {
        this.registerLicenceImgs = registerLicenceImgs;
    }

    public List<String> getRevenueFiles() {
        return revenueFiles;
    }

    public void setRevenueFiles(List<String> revenueFiles) {
        this.revenueFiles = revenueFiles;
    }

    public List<String> getShopFiles() {
        return shopFiles;
    }

    public void setShopFiles(List<String> shopFiles) {
        this.shopFiles = shopFiles;
    }


    /**
     * Builds its text from each field's own toString, so list contents print through the element
     * types' toString and a null string list prints as "null".
     */
    @Override
    public String toString() {
        return "CreditApplyPostBean{" +
                "isNewPost=" + isNewPost +
                ", companyCredit=" + companyCredit +
                ", creditAssetsList=" + creditAssetsList +
                ", creditCarList=" + creditCarList +
                ", creditHouseList=" + creditHouseList +
                ", creditRevenueList=" + creditRevenueList +
                ", creditShopList=" + creditShopList +
                ", assetsFiles=" + assetsFiles +
                ", carsFiles=" + carsFiles +
                ", drivingLicenceImgs=" + drivingLicenceImgs +
                ", housesFiles=" + housesFiles +
                ", registerLicenceImgs=" + registerLicenceImgs +
                ", revenueFiles=" + revenueFiles +
                ", shopFiles=" + shopFiles +
                '}';
    }

    /**
     * Zero means the written contents carry no file descriptors, so no special flag is reported to
     * the framework.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as byte 1 or 0; the Parcel constructor treats any non-zero byte as
        // true, so only 0 reads back as false.
        dest.writeByte(this.isNewPost ? (byte) 1 : (byte) 0);
        // writeParcelable records the class name before handing off to
        // CompanyCreditBean.writeToParcel; a null reference is written as a null marker and comes
        // back as null from readParcelable.
        dest.writeParcelable(this.companyCredit, flags);
        // Each typed list is written as its length followed by every element's own writeToParcel
        // output. A null list is written as length -1, and createTypedArrayList turns that back
        // into null, not an empty list.
        dest.writeTypedList(this.creditAssetsList);
        dest.writeTypedList(this.creditCarList);
        dest.writeTypedList(this.creditHouseList);
        dest.writeTypedList(this.creditRevenueList);
        dest.writeTypedList(this.creditShopList);
        // String lists follow the same rule: length first, then each string, with -1 for a null
        // list so the reader returns null.
        dest.writeStringList(this.assetsFiles);
        dest.writeStringList(this.carsFiles);
        dest.writeStringList(this.drivingLicenceImgs);
        dest.writeStringList(this.housesFiles);
        dest.writeStringList(this.registerLicenceImgs);
        dest.writeStringList(this.revenueFiles);
        dest.writeStringList(this.shopFiles);
    }

    /**
     * Reads must follow exactly the order writeToParcel used: flag byte, company record, the five
     * typed lists, then the seven string lists. Adding a field means adding it at the same
     * position in both methods, otherwise every later read takes bytes meant for another field.
     */
    protected CreditApplyPostBean(Parcel in) {
        this.isNewPost = in.readByte() != 0;
        // The class loader lets readParcelable resolve the class name that writeParcelable stored
        // before the record.
        this.companyCredit = in.readParcelable(CompanyCreditBean.class.getClassLoader());
        // Each CREATOR must belong to the same type whose list was written at this position,
        // because the bytes carry no per-element type for typed lists.
        this.creditAssetsList = in.createTypedArrayList(CreditOtherInfoItemBean.CREATOR);
        this.creditCarList = in.createTypedArrayList(CreditCarInfoItemBean.CREATOR);
        this.creditHouseList = in.createTypedArrayList(CreditHouseInfoItemBean.CREATOR);
        this.creditRevenueList = in.createTypedArrayList(CreditIncomeInfoItemBean.CREATOR);
        this.creditShopList = in.createTypedArrayList(CreditShopInfoItemBean.CREATOR);
        this.assetsFiles = in.createStringArrayList();
        this.carsFiles = in.createStringArrayList();
        this.drivingLicenceImgs = in.createStringArrayList();
        this.housesFiles = in.createStringArrayList();
        this.registerLicenceImgs = in.createStringArrayList();
        this.revenueFiles = in.createStringArrayList();
        this.shopFiles = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by name to rebuild instances: createFromParcel hands the
     * Parcel to the protected constructor, and newArray supplies typed arrays of the requested
     * size.
     */
    public static final Creator<CreditApplyPostBean> CREATOR = new Creator<CreditApplyPostBean>() {
        @Override
        public CreditApplyPostBean createFromParcel(Parcel source) {
            return new CreditApplyPostBean(source);
        }

        @Override
        public CreditApplyPostBean[] newArray(int size) {
            return new CreditApplyPostBean[size];
        }
    };

    /**
     * Copies by rebuilding rather than by sharing: every item, every image entry and every
     * delete-file list in the result is a new object filled field by field from the source. It
     * needs companyCredit, all five item lists, and each item's image lists and delete lists to be
     * non-null, otherwise a NullPointerException is thrown partway. Example: one asset with two
     * images gives a copy holding one new asset with a new list of two new image objects carrying
     * the same ids and urls; removing an image from the copy leaves the source with two.
     */
    public CreditApplyPostBean copy(){

        CreditApplyPostBean creditApplyPostBean = new CreditApplyPostBean();

        // All six company fields are copied. They are boxed Long and Integer values, which cannot
        // be changed in place, so sharing them ties the copy to nothing.
        CompanyCreditBean companyCreditBean = new CompanyCreditBean();
        CompanyCreditBean companyCredit = getCompanyCredit();
        companyCreditBean.setAuditStatus(companyCredit.getAuditStatus());
        companyCreditBean.setId(companyCredit.getId());
        companyCreditBean.setUserId(companyCredit.getUserId());
        companyCreditBean.setBuyerUserId(companyCredit.getBuyerUserId());
        companyCreditBean.setSellerUserId(companyCredit.getSellerUserId());
        companyCreditBean.setSellerEshopId(companyCredit.getSellerEshopId());
        creditApplyPostBean.setCompanyCredit(companyCreditBean);

        List<CreditOtherInfoItemBean> creditAssetsList = getCreditAssetsList();

        // A new list is filled here, so adding or removing assets in the copy leaves the source
        // list untouched; an empty source list simply yields an empty copy.
        List<CreditOtherInfoItemBean> creditAssetsListNew = new ArrayList<>();
        for (CreditOtherInfoItemBean item : creditAssetsList) {
            CreditOtherInfoItemBean otherInfoItemBean = new CreditOtherInfoItemBean();
            otherInfoItemBean.setType(item.getType());
            otherInfoItemBean.setPosition(item.getPosition());
            otherInfoItemBean.setUserId(item.getUserId());
            otherInfoItemBean.setId(item.getId());
            otherInfoItemBean.setAssetsName(item.getAssetsName());
            otherInfoItemBean.setValue(item.getValue());
            otherInfoItemBean.setRemark(item.getRemark());

            // A fresh list of files marked for deletion; ArrayList.addAll throws
            // NullPointerException if the item returns null instead of a list.
            List<String> assetsFilesDelete = new ArrayList<>();
            assetsFilesDelete.addAll(item.getAssetsFilesDelete());
            // Each image entry is cloned into a new object so that edits to the copy's entries do
            // not reach the source's entries.
            List<CreditOtherInfoItemBean.CreditAssetsGalleryBean> creditAssetsGalleryListNew = new ArrayList<>();
            // 资产图片
            for (CreditOtherInfoItemBean.CreditAssetsGalleryBean assetsGalleryBean : item.getCreditAssetsGalleryList()) {
                CreditOtherInfoItemBean.CreditAssetsGalleryBean creditAssetsGalleryBean = new CreditOtherInfoItemBean.CreditAssetsGalleryBean();
                creditAssetsGalleryBean.setId(assetsGalleryBean.getId());
                creditAssetsGalleryBean.setAssetsAttachmentShortUrl(assetsGalleryBean.getAssetsAttachmentShortUrl());
                creditAssetsGalleryBean.setAssetsAttachmentUrl(assetsGalleryBean.getAssetsAttachmentUrl());
                creditAssetsGalleryBean.setAssetsAttachmentUrlLocal(assetsGalleryBean.getAssetsAttachmentUrlLocal());
                creditAssetsGalleryBean.setCreditAssetsId(assetsGalleryBean.getCreditAssetsId());

                creditAssetsGalleryListNew.add(creditAssetsGalleryBean);
            }
            // The new image and delete lists are set only after the loop has filled them, so the
            // copied item never holds a partly filled list.
            otherInfoItemBean.setCreditAssetsGalleryList(creditAssetsGalleryListNew);
            otherInfoItemBean.setAssetsFilesDelete(assetsFilesDelete);

            creditAssetsListNew.add(otherInfoItemBean);
        }
        creditApplyPostBean.setCreditAssetsList(creditAssetsListNew);

        List<CreditCarInfoItemBean> creditCarList = getCreditCarList();

        List<CreditCarInfoItemBean> creditCarListNew = new ArrayList<>();

        // Cars carry the most nested data: besides plain fields, each car has three image lists,
        // its gallery, driving licence images and registration images, each rebuilt in its own
        // loop below.
        for (CreditCarInfoItemBean item : creditCarList) {

            CreditCarInfoItemBean creditCarInfoItemBean = new CreditCarInfoItemBean();
            creditCarInfoItemBean.setType(item.getType());
            creditCarInfoItemBean.setPosition(item.getPosition());
            creditCarInfoItemBean.setUserId(item.getUserId());
            creditCarInfoItemBean.setId(item.getId());
            creditCarInfoItemBean.setCarBrand(item.getCarBrand());
            creditCarInfoItemBean.setCarModel(item.getCarModel());
            creditCarInfoItemBean.setPlateNumber(item.getPlateNumber());
            creditCarInfoItemBean.setDrivingLicence(item.getDrivingLicence());
            creditCarInfoItemBean.setRegisterLicence(item.getRegisterLicence());
            // Unlike the image lists, this value is passed on exactly as the getter returns it,
            // without building a new object here.
            creditCarInfoItemBean.setCarsFiles(item.getCarsFiles());
            creditCarInfoItemBean.setDrivingLicenceShort(item.getDrivingLicenceShort());
            creditCarInfoItemBean.setRegisterLicenceShort(item.getRegisterLicenceShort());

            // Same delete-list handling as for assets: copied into a new list, and a null from the
            // getter throws.
            List<String> carsFilesDelete = new ArrayList<>();
            carsFilesDelete.addAll(item.getCarsFilesDelete());
            List<CreditCarInfoItemBean.CreditCarGalleryBean> creditCarGalleryListNew = new ArrayList<>();
            // 车辆图片
            for (CreditCarInfoItemBean.CreditCarGalleryBean assetsGalleryBean : item.getCreditCarGalleryList()) {
                CreditCarInfoItemBean.CreditCarGalleryBean creditAssetsGalleryBean = new CreditCarInfoItemBean.CreditCarGalleryBean();
                creditAssetsGalleryBean.setId(assetsGalleryBean.getId());
                creditAssetsGalleryBean.setCarImgShortUrl(assetsGalleryBean.getCarImgShortUrl());
                creditAssetsGalleryBean.setCarImgUrl(assetsGalleryBean.getCarImgUrl());
                creditAssetsGalleryBean.setCarImgUrlLocal(assetsGalleryBean.getCarImgUrlLocal());
                creditAssetsGalleryBean.setCreditCarId(assetsGalleryBean.getCreditCarId());

                creditCarGalleryListNew.add(creditAssetsGalleryBean);
            }
            creditCarInfoItemBean.setCreditCarGalleryList(creditCarGalleryListNew);
            creditCarInfoItemBean.setCarsFilesDelete(carsFilesDelete);


            // 驾照图片
            List<CreditCarInfoItemBean.CreditCarGalleryBean> drivingLicenceImgsListNew = new ArrayList<>();
            // Driving licence images use the same CreditCarGalleryBean type as the car gallery and
            // are cloned field by field in the same way.
            for (CreditCarInfoItemBean.CreditCarGalleryBean imgBean : item.getDrivingLicenceImgs()) {
                CreditCarInfoItemBean.CreditCarGalleryBean creditAssetsGalleryBean = new CreditCarInfoItemBean.CreditCarGalleryBean();
                creditAssetsGalleryBean.setId(imgBean.getId());
                creditAssetsGalleryBean.setCarImgShortUrl(imgBean.getCarImgShortUrl());
                creditAssetsGalleryBean.setCarImgUrl(imgBean.getCarImgUrl());
                creditAssetsGalleryBean.setCarImgUrlLocal(imgBean.getCarImgUrlLocal());
                creditAssetsGalleryBean.setCreditCarId(imgBean.getCreditCarId());

                drivingLicenceImgsListNew.add(creditAssetsGalleryBean);
            }
            creditCarInfoItemBean.setDrivingLicenceImgs(drivingLicenceImgsListNew);

            // 注册证图片
            List<CreditCarInfoItemBean.CreditCarGalleryBean> registerLicenceImgsListNew = new ArrayList<>();
            // Registration images are cloned the same way again; iterating a null list from the
            // getter throws NullPointerException.
            for (CreditCarInfoItemBean.CreditCarGalleryBean imgBean : item.getRegisterLicenceImgs()) {
                CreditCarInfoItemBean.CreditCarGalleryBean creditAssetsGalleryBean = new CreditCarInfoItemBean.CreditCarGalleryBean();
                creditAssetsGalleryBean.setId(imgBean.getId());
                creditAssetsGalleryBean.setCarImgShortUrl(imgBean.getCarImgShortUrl());
                creditAssetsGalleryBean.setCarImgUrl(imgBean.getCarImgUrl());
                creditAssetsGalleryBean.setCarImgUrlLocal(imgBean.getCarImgUrlLocal());
                creditAssetsGalleryBean.setCreditCarId(imgBean.getCreditCarId());

                registerLicenceImgsListNew.add(creditAssetsGalleryBean);
            }
            creditCarInfoItemBean.setRegisterLicenceImgs(registerLicenceImgsListNew);




            // The car is added only after all three of its image lists are set, so the result list
            // holds only complete copies.
            creditCarListNew.add(creditCarInfoItemBean);
        }
        creditApplyPostBean.setCreditCarList(creditCarListNew);

        List<CreditHouseInfoItemBean> creditHouseList = getCreditHouseList();

        List<CreditHouseInfoItemBean> creditHouseListNew = new ArrayList<>();
        // Houses follow the asset pattern: plain fields, then a cloned gallery and a new
        // delete-file list.
        for (CreditHouseInfoItemBean item : creditHouseList) {
            CreditHouseInfoItemBean creditHouseInfoItemBean = new CreditHouseInfoItemBean();
            creditHouseInfoItemBean.setType(item.getType());
            creditHouseInfoItemBean.setPosition(item.getPosition());
            creditHouseInfoItemBean.setUserId(item.getUserId());
            creditHouseInfoItemBean.setId(item.getId());
            creditHouseInfoItemBean.setHouseName(item.getHouseName());
            creditHouseInfoItemBean.setArea(item.getArea());
            creditHouseInfoItemBean.setValue(item.getValue());
            creditHouseInfoItemBean.setAddress(item.getAddress());

            List<String> housesFilesDelete = new ArrayList<>();
            housesFilesDelete.addAll(item.getHousesFilesDelete());
            List<CreditHouseInfoItemBean.CreditHouseGalleryBean> creditHouseGalleryListNew = new ArrayList<>();
            // 房产图片
            for (CreditHouseInfoItemBean.CreditHouseGalleryBean houseGalleryBean : item.getCreditHouseGalleryList()) {
                CreditHouseInfoItemBean.CreditHouseGalleryBean creditHouseGalleryBean = new CreditHouseInfoItemBean.CreditHouseGalleryBean();
                creditHouseGalleryBean.setId(houseGalleryBean.getId());
                creditHouseGalleryBean.setHouseAttachmentShortUrl(houseGalleryBean.getHouseAttachmentShortUrl());
                creditHouseGalleryBean.setHouseAttachmentUrl(houseGalleryBean.getHouseAttachmentUrl());
                creditHouseGalleryBean.setHouseAttachmentUrlLocal(houseGalleryBean.getHouseAttachmentUrlLocal());
                creditHouseGalleryBean.setCreditHouseId(houseGalleryBean.getCreditHouseId());

                creditHouseGalleryListNew.add(creditHouseGalleryBean);
            }
            creditHouseInfoItemBean.setCreditHouseGalleryList(creditHouseGalleryListNew);
            creditHouseInfoItemBean.setHousesFilesDelete(housesFilesDelete);

            creditHouseListNew.add(creditHouseInfoItemBean);
        }
        creditApplyPostBean.setCreditHouseList(creditHouseListNew);

        List<CreditIncomeInfoItemBean> creditRevenueList = getCreditRevenueList();
        List<CreditIncomeInfoItemBean> creditRevenueListNew = new ArrayList<>();
        // Revenue entries carry only source and remark besides the shared type, position, user and
        // id fields, then the same gallery and delete-list cloning.
        for (CreditIncomeInfoItemBean item : creditRevenueList) {
            CreditIncomeInfoItemBean creditIncomeInfoItemBean = new CreditIncomeInfoItemBean();
            creditIncomeInfoItemBean.setType(item.getType());
            creditIncomeInfoItemBean.setPosition(item.getPosition());
            creditIncomeInfoItemBean.setUserId(item.getUserId());
            creditIncomeInfoItemBean.setId(item.getId());
            creditIncomeInfoItemBean.setRevenueSource(item.getRevenueSource());
            creditIncomeInfoItemBean.setRemark(item.getRemark());


            List<String> revenueFilesDelete = new ArrayList<>();
            revenueFilesDelete.addAll(item.getRevenueFilesDelete());
            List<CreditIncomeInfoItemBean.CreditRevenueGalleryBean> creditRevenueGalleryListNew = new ArrayList<>();
            // 收入图片
            for (CreditIncomeInfoItemBean.CreditRevenueGalleryBean revenueGalleryBean : item.getCreditRevenueGalleryList()) {
                CreditIncomeInfoItemBean.CreditRevenueGalleryBean creditRevenueGalleryBean = new CreditIncomeInfoItemBean.CreditRevenueGalleryBean();
                creditRevenueGalleryBean.setId(revenueGalleryBean.getId());
                creditRevenueGalleryBean.setCreditRevenueId(revenueGalleryBean.getCreditRevenueId());
                creditRevenueGalleryBean.setRevenueAttachmentShortUrl(revenueGalleryBean.getRevenueAttachmentShortUrl());
                creditRevenueGalleryBean.setRevenueAttachmentUrl(revenueGalleryBean.getRevenueAttachmentUrl());
                creditRevenueGalleryBean.setRevenueAttachmentUrlLocal(revenueGalleryBean.getRevenueAttachmentUrlLocal());

                creditRevenueGalleryListNew.add(creditRevenueGalleryBean);
            }
            creditIncomeInfoItemBean.setCreditRevenueGalleryList(creditRevenueGalleryListNew);
            creditIncomeInfoItemBean.setRevenueFilesDelete(revenueFilesDelete);

            creditRevenueListNew.add(creditIncomeInfoItemBean);
        }
        creditApplyPostBean.setCreditRevenueList(creditRevenueListNew);

        List<CreditShopInfoItemBean> creditShopList = getCreditShopList();

        List<CreditShopInfoItemBean> creditShopListNew = new ArrayList<>();

        // Shops also copy their isDelete value, which the other item kinds shown here do not
        // carry.
        for (CreditShopInfoItemBean item : creditShopList) {
            CreditShopInfoItemBean creditShopInfoItemBean = new CreditShopInfoItemBean();
            creditShopInfoItemBean.setType(item.getType());
            creditShopInfoItemBean.setPosition(item.getPosition());
            creditShopInfoItemBean.setUserId(item.getUserId());
            creditShopInfoItemBean.setId(item.getId());
            creditShopInfoItemBean.setIsDelete(item.getIsDelete());
            creditShopInfoItemBean.setShopName(item.getShopName());
            creditShopInfoItemBean.setArea(item.getArea());
            creditShopInfoItemBean.setAnnualTurnover(item.getAnnualTurnover());
            creditShopInfoItemBean.setAddress(item.getAddress());


            // The delete list is copied the same way; a null from getShopFilesDelete throws at
            // addAll.
            List<String> shopFilesDelete = new ArrayList<>();
            shopFilesDelete.addAll(item.getShopFilesDelete());
            List<CreditShopInfoItemBean.CreditShopGalleryBean> creditShopGalleryListNew = new ArrayList<>();
            // 店铺图片
            for (CreditShopInfoItemBean.CreditShopGalleryBean shopGalleryBean : item.getCreditShopGalleryList()) {
                CreditShopInfoItemBean.CreditShopGalleryBean creditShopGalleryBean = new CreditShopInfoItemBean.CreditShopGalleryBean();
                creditShopGalleryBean.setId(shopGalleryBean.getId());
                creditShopGalleryBean.setCreditShopId(shopGalleryBean.getCreditShopId());
                creditShopGalleryBean.setShopAttachmentShortUrl(shopGalleryBean.getShopAttachmentShortUrl());
                creditShopGalleryBean.setShopAttachmentUrl(shopGalleryBean.getShopAttachmentUrl());
                // The setter and getter names are used as they stand, with their lower-case "url".
                creditShopGalleryBean.setShopAttachmenturlLocal(shopGalleryBean.getShopAttachmenturlLocal());
                creditShopGalleryBean.setCreditShopId(shopGalleryBean.getCreditShopId());

                creditShopGalleryListNew.add(creditShopGalleryBean);
            }
            creditShopInfoItemBean.setCreditShopGalleryList(creditShopGalleryListNew);
            creditShopInfoItemBean.setShopFilesDelete(shopFilesDelete);

            creditShopListNew.add(creditShopInfoItemBean);
        }

        // The last of the five lists; the flag and the seven string file lists were never
        // assigned, so they keep the defaults set by the no-argument constructor.
        creditApplyPostBean.setCreditShopList(creditShopListNew);

        // The returned object shares no list with the source, only the boxed and string values
        // inside the entries.
        return creditApplyPostBean;
    }

    /**
     * Nested record of six nullable ids and a status. copy reads and writes it field by field
     * through the getters and setters below, and the outer Parcel methods pass it through
     * writeParcelable and readParcelable.
     */
    public static class CompanyCreditBean implements Parcelable{
        /**
         * Boxed types let each value be null when unset, and toString then prints "null" for it;
         * unboxing a null into a primitive would throw NullPointerException.
         */
        private Long userId;
        private Integer auditStatus;
        private Long id;
        private Long buyerUserId;
        private Long sellerUserId;
        private Long sellerEshopId;

        public CompanyCreditBean() {
        }


        /**
         * Prints all six fields in declaration order, mainly useful when the outer toString logs
         * the whole application.
         */
        @Override
        public String toString() {
            return "CompanyCreditBean{" +
                    "userId=" + userId +
                    ", auditStatus=" + auditStatus +
                    ", id=" + id +
                    ", buyerUserId=" + buyerUserId +
                    ", sellerUserId=" + sellerUserId +
                    ", sellerEshopId=" + sellerEshopId +
                    '}';
        }

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public Integer getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getBuyerUserId() {
            return buyerUserId;
        }

        public void setBuyerUserId(Long buyerUserId) {
            this.buyerUserId = buyerUserId;
        }

        public Long getSellerUserId() {
            return sellerUserId;
        }

        public void setSellerUserId(Long sellerUserId) {
            this.sellerUserId = sellerUserId;
        }

        public Long getSellerEshopId() {
            return sellerEshopId;
        }

        public void setSellerEshopId(Long sellerEshopId) {
            this.sellerEshopId = sellerEshopId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        protected CompanyCreditBean(Parcel in) {

        }

        /**
         * readParcelable in the outer Parcel constructor finds this field by name after reading
         * the class name and calls createFromParcel to rebuild the record.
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
}
