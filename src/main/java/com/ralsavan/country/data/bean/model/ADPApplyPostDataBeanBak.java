/*
 * Collects the fields of an ADP application upload: company and shop details, contact numbers,
 * staff, shop and warehouse counts and areas, retail and wholesale shares, answers and image URLs.
 * Every private field has a plain getter and setter with no validation. writeToParcel flattens the
 * bean into an Android Parcel, and the protected Parcel constructor, reached through CREATOR,
 * rebuilds it, so the bean can be put into an Intent or Bundle. The write and read sequences are
 * positional and must stay in step. Shop, warehouse and purchase-record images are held twice,
 * once as a single String and once as a List, and both forms are parcelled.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * adp 申请提交上行数据bean
 */

public class ADPApplyPostDataBeanBak implements Parcelable {

    /**
     * Sentinel values for a field left unfilled: -1 for numbers, and null for strings and lists.
     */
    public static final int NONE_INT = -1;
    public static final int NONE_FLOAT = -1;
    public static final int NONE_DOUBLE = -1;
    public static final String NONE_STRING = null;
    public static final List NONE_LIST = null;

    /**
     * Fields are declared in the same order that writeToParcel writes them and the Parcel
     * constructor reads them. A new field should take the same position in both methods.
     */
    private int annualTurnover;//年营业额
    private String biz ;//申请人英文名称
    /**
     * bizPlace, categoryIds and the photo and record strings each hold all their values in one
     * String. The bean never splits or joins them, so callers must do that.
     */
    private String bizPlace ;//营业地点     ,分割
    private String categoryIds ;//商品大项     ,分割
    private String companyMobile ;//公司电话
    private String companyName ;//公司名称
    private int employeesCount ;//雇员数量
    private String establishedDate;//成立日期
    private String mainProducts;//主要商品
    private int phoneArea ;
    private String phoneNo;//申请人手机号码
    private int phonePrefix;//申请人手机号码前缀
    private int postCode;//邮政编码
    private String profile;//公司简介
    private int purchaseAbility;//采购能力
    /**
     * Differs by one letter from purchaseRecordFiles below. This one is a single String and that
     * one is a List, and each is parcelled on its own.
     */
    private String purchaseRecordsFiles ;//进货记录凭证     ,分割
    private double retailPercent;//零售占比
    private int rigisterCash ;//注册资金
    private String shopPhotos ;//店铺照片     ,分割
    private int shopsCount ;//店铺数量
    /**
     * telPrefix is text while phonePrefix is an int, so they use writeString and writeInt
     * respectively in the Parcel methods.
     */
    private String telPrefix;//总经理手机区号
    private int userId;//申请人ID
    private String userName;//申请人名字
    private int warehouseArea ;//仓库面积
    private int warehouseCount ;//仓库数量
    private String warehousePhotos ;//仓库照片     ,分割
    private double wholesalePercent ;//批发占比
    /**
     * The five lists are kept by reference: setters store the caller's list and getters return the
     * same object, so edits on either side show up in the bean until it is parcelled.
     */
    private List<String> answers ;//答案列表
    private List<String> licenceFiles ;//营业执照图片url
    private List<String> shopPhotoFiles ;//门店图片url
    private List<String> warehousePhotoFiles ;//仓库图片url
    private List<String> purchaseRecordFiles ;//进货记录图片url

    public List<String> getLicenceFiles() {
        return licenceFiles;
    }

    public void setLicenceFiles(List<String> licenceFiles) {
        this.licenceFiles = licenceFiles;
    }

    public List<String> getPurchaseRecordFiles() {
        return purchaseRecordFiles;
    }

    public void setPurchaseRecordFiles(List<String> purchaseRecordFiles) {
        this.purchaseRecordFiles = purchaseRecordFiles;
    }

    public List<String> getShopPhotoFiles() {
        return shopPhotoFiles;
    }

    public void setShopPhotoFiles(List<String> shopPhotoFiles) {
        this.shopPhotoFiles = shopPhotoFiles;
    }

    public List<String> getWarehousePhotoFiles() {
        return warehousePhotoFiles;
    }

    public void setWarehousePhotoFiles(List<String> warehousePhotoFiles) {
        this.warehousePhotoFiles = warehousePhotoFiles;
    }

    public int getAnnualTurnover() {
        return annualTurnover;
    }

    public void setAnnualTurnover(int annualTurnover) {
        this.annualTurnover = annualTurnover;
    }

    public String getBiz() {
        return biz;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public String getBizPlace() {
        return bizPlace;
    }

    public void setBizPlace(String bizPlace) {
        this.bizPlace = bizPlace;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public String getCompanyMobile() {
        return companyMobile;
    }

    public void setCompanyMobile(String companyMobile) {
        this.companyMobile = companyMobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getEmployeesCount() {
        return employeesCount;
    }

    public void setEmployeesCount(int employeesCount) {
        this.employeesCount = employeesCount;
    }

    public String getEstablishedDate() {
        return establishedDate;
    }

    public void setEstablishedDate(String establishedDate) {
        this.establishedDate = establishedDate;
    }

    public String getMainProducts() {
        return mainProducts;
    }

    public void setMainProducts(String mainProducts) {
        this.mainProducts = mainProducts;
    }

    public int getPhoneArea() {
        return phoneArea;
    }

    public void setPhoneArea(int phoneArea) {
        this.phoneArea = phoneArea;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(int phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public int getPostCode() {
        return postCode;
    }

    public void setPostCode(int postCode) {
        this.postCode = postCode;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getPurchaseAbility() {
        return purchaseAbility;
    }

    public void setPurchaseAbility(int purchaseAbility) {
        this.purchaseAbility = purchaseAbility;
    }

    public String getPurchaseRecordsFiles() {
        return purchaseRecordsFiles;
    }

    public void setPurchaseRecordsFiles(String purchaseRecordsFiles) {
        this.purchaseRecordsFiles = purchaseRecordsFiles;
    }

    public double getRetailPercent() {
        return retailPercent;
    }

    public void setRetailPercent(double retailPercent) {
        this.retailPercent = retailPercent;
    }

    public int getRigisterCash() {
        return rigisterCash;
    }

    public void setRigisterCash(int rigisterCash) {
        this.rigisterCash = rigisterCash;
    }

    public String getShopPhotos() {
        return shopPhotos;
    }

    public void setShopPhotos(String shopPhotos) {
        this.shopPhotos = shopPhotos;
    }

    public int getShopsCount() {
        return shopsCount;
    }

    public void setShopsCount(int shopsCount) {
        this.shopsCount = shopsCount;
    }

    public String getTelPrefix() {
        return telPrefix;
    }

    public void setTelPrefix(String telPrefix) {
        this.telPrefix = telPrefix;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getWarehouseArea() {
        return warehouseArea;
    }

    public void setWarehouseArea(int warehouseArea) {
        this.warehouseArea = warehouseArea;
    }

    public int getWarehouseCount() {
        return warehouseCount;
    }

    public void setWarehouseCount(int warehouseCount) {
        this.warehouseCount = warehouseCount;
    }

    public String getWarehousePhotos() {
        return warehousePhotos;
    }

    public void setWarehousePhotos(String warehousePhotos) {
        this.warehousePhotos = warehousePhotos;
    }

    public double getWholesalePercent() {
        return wholesalePercent;
    }

    public void setWholesalePercent(double wholesalePercent) {
        this.wholesalePercent = wholesalePercent;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    /**
     * No file descriptors are written, so the content flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Positional encoding: a Parcel stores values back to back with no field names, so the Parcel
     * constructor must read the same types in the same order. For example, if a new int were
     * written after biz but not read there, bizPlace would be read from that int's bytes, and
     * every later field would shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.annualTurnover);
        // A null string is recorded as null, and readString returns null for it, so unset text
        // fields survive the round trip.
        dest.writeString(this.biz);
        dest.writeString(this.bizPlace);
        dest.writeString(this.categoryIds);
        dest.writeString(this.companyMobile);
        dest.writeString(this.companyName);
        dest.writeInt(this.employeesCount);
        dest.writeString(this.establishedDate);
        dest.writeString(this.mainProducts);
        dest.writeInt(this.phoneArea);
        dest.writeString(this.phoneNo);
        dest.writeInt(this.phonePrefix);
        dest.writeInt(this.postCode);
        dest.writeString(this.profile);
        dest.writeInt(this.purchaseAbility);
        dest.writeString(this.purchaseRecordsFiles);
        // Doubles occupy their own width in the Parcel. Writing with writeDouble and reading with
        // readInt, or the reverse, would misalign everything that follows.
        dest.writeDouble(this.retailPercent);
        dest.writeInt(this.rigisterCash);
        dest.writeString(this.shopPhotos);
        dest.writeInt(this.shopsCount);
        dest.writeString(this.telPrefix);
        dest.writeInt(this.userId);
        dest.writeString(this.userName);
        dest.writeInt(this.warehouseArea);
        dest.writeInt(this.warehouseCount);
        dest.writeString(this.warehousePhotos);
        dest.writeDouble(this.wholesalePercent);
        // Lists go last, each written as a length followed by its strings. A null list is recorded
        // with a negative length.
        dest.writeStringList(this.answers);
        dest.writeStringList(this.licenceFiles);
        dest.writeStringList(this.shopPhotoFiles);
        dest.writeStringList(this.warehousePhotoFiles);
        dest.writeStringList(this.purchaseRecordFiles);
    }

    /**
     * Leaves every field at its Java default (0, 0.0 or null), not at the NONE_ markers, so an
     * unset number reads as 0 rather than -1.
     */
    public ADPApplyPostDataBeanBak() {
    }

    /**
     * Mirrors writeToParcel step for step. It is protected and called from CREATOR, and it expects
     * the Parcel to be positioned at the start of this bean's data.
     */
    protected ADPApplyPostDataBeanBak(Parcel in) {
        this.annualTurnover = in.readInt();
        this.biz = in.readString();
        this.bizPlace = in.readString();
        this.categoryIds = in.readString();
        this.companyMobile = in.readString();
        this.companyName = in.readString();
        this.employeesCount = in.readInt();
        this.establishedDate = in.readString();
        this.mainProducts = in.readString();
        this.phoneArea = in.readInt();
        this.phoneNo = in.readString();
        this.phonePrefix = in.readInt();
        this.postCode = in.readInt();
        this.profile = in.readString();
        this.purchaseAbility = in.readInt();
        this.purchaseRecordsFiles = in.readString();
        this.retailPercent = in.readDouble();
        this.rigisterCash = in.readInt();
        this.shopPhotos = in.readString();
        this.shopsCount = in.readInt();
        this.telPrefix = in.readString();
        this.userId = in.readInt();
        this.userName = in.readString();
        this.warehouseArea = in.readInt();
        this.warehouseCount = in.readInt();
        this.warehousePhotos = in.readString();
        this.wholesalePercent = in.readDouble();
        // createStringArrayList returns a new ArrayList, or null where null was written, so the
        // lists read back are never the same objects that were written.
        this.answers = in.createStringArrayList();
        this.licenceFiles = in.createStringArrayList();
        this.shopPhotoFiles = in.createStringArrayList();
        this.warehousePhotoFiles = in.createStringArrayList();
        this.purchaseRecordFiles = in.createStringArrayList();
    }

    /**
     * Android uses this static CREATOR to rebuild beans from a Parcel and to allocate arrays of
     * them. It must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ADPApplyPostDataBeanBak> CREATOR = new Parcelable.Creator<ADPApplyPostDataBeanBak>() {
        @Override
        public ADPApplyPostDataBeanBak createFromParcel(Parcel source) {
            return new ADPApplyPostDataBeanBak(source);
        }

        @Override
        public ADPApplyPostDataBeanBak[] newArray(int size) {
            return new ADPApplyPostDataBeanBak[size];
        }
    };

    /**
     * Joins every field in parcel order. Strings are wrapped in single quotes, lists print through
     * their own toString, and null values appear as the word null.
     */
    @Override
    public String toString() {
        return "ADPApplyPostDataBean{" +
                "annualTurnover=" + annualTurnover +
                ", biz='" + biz + '\'' +
                ", bizPlace='" + bizPlace + '\'' +
                ", categoryIds='" + categoryIds + '\'' +
                ", companyMobile='" + companyMobile + '\'' +
                ", companyName='" + companyName + '\'' +
                ", employeesCount=" + employeesCount +
                ", establishedDate='" + establishedDate + '\'' +
                ", mainProducts='" + mainProducts + '\'' +
                ", phoneArea=" + phoneArea +
                ", phoneNo='" + phoneNo + '\'' +
                ", phonePrefix=" + phonePrefix +
                ", postCode=" + postCode +
                ", profile='" + profile + '\'' +
                ", purchaseAbility=" + purchaseAbility +
                ", purchaseRecordsFiles='" + purchaseRecordsFiles + '\'' +
                ", retailPercent=" + retailPercent +
                ", rigisterCash=" + rigisterCash +
                ", shopPhotos='" + shopPhotos + '\'' +
                ", shopsCount=" + shopsCount +
                ", telPrefix='" + telPrefix + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", warehouseArea=" + warehouseArea +
                ", warehouseCount=" + warehouseCount +
                ", warehousePhotos='" + warehousePhotos + '\'' +
                ", wholesalePercent=" + wholesalePercent +
                ", answers=" + answers +
                ", licenceFiles=" + licenceFiles +
                ", shopPhotoFiles=" + shopPhotoFiles +
                ", warehousePhotoFiles=" + warehousePhotoFiles +
                ", purchaseRecordFiles=" + purchaseRecordFiles +
                '}';
    }
}
