/*
 * Holds the data an application form collects before it is posted: a re-apply flag, lists of kept
 * and deleted string entries per photo category, business-license media entries, and nested beans
 * for the company draft, purchase ability, shop sign, credit revenue and asset password. Form
 * values sit in typed beans (CompanyDraftBean, CompanyPurchaseAbilityBean), and their
 * setPostDataTransform counterparts turn them into all-string post beans by passing each value
 * through the static conversion helpers at the bottom. Those helpers treat -1 as "no value" and
 * map it to null, while 0 is turned into a real number string. Several nested beans are
 * Parcelable, and each writes and reads its fields in one fixed order that both sides must share.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.data.bean.ShopSignBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ADPApplyPostDataBean {

    /**
     * Sentinel for "no value" in numeric fields; the conversion helpers and the purchase-ability
     * transform compare against it and produce null instead of the text "-1".
     */
    public static final int NONE_INT = -1;
    /**
     * Declared as int, not long, so when a Long is compared against it the -1 is widened to -1L;
     * only an exact -1L counts as missing.
     */
    public static final int NONE_LONG = -1;
    /**
     * Also an int; in a float comparison it is widened to -1.0f, so -1.0f maps to null but -0.99f
     * is still converted to text.
     */
    public static final int NONE_FLOAT = -1;
    /**
     * Also an int, widened to -1.0 in double comparisons; a double field set to -1.0 becomes null
     * after conversion.
     */
    public static final int NONE_DOUBLE = -1;
    /**
     * Returned by the helpers whenever a numeric value equals its sentinel, so a missing number
     * and a missing string both end up as null in the post bean.
     */
    public static final String NONE_STRING = null;
    /**
     * Raw List type, so this null can be assigned to any generic List field with only an unchecked
     * warning.
     */
    public static final List NONE_LIST = null;

    /**
     * Defaults to false; it is exposed through isReApply()/setReApply() and shown in toString.
     */
    private boolean isReApply;

    /**
     * The deleted-entry lists start empty rather than null, so callers can add to what the getters
     * return at once; that holds only until a setter stores null in their place.
     */
    private ArrayList<String> shopPhotosDeleted = new ArrayList<>();
    private ArrayList<String> purchaseRecordsDeleted = new ArrayList<>();
    private ArrayList<String> warehousePhotosDeleted = new ArrayList<>();

    /**
     * Same pattern as the lists above, kept separately for shop-sign entries so each category can
     * be reported on its own.
     */
    private ArrayList<String> shopSignPhotosDeleted = new ArrayList<>();

    /**
     * Starts empty like its siblings; the getter and setter follow right below instead of with the
     * others near the end of the class.
     */
    private ArrayList<String> productPhotosDeleted = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so adding or removing through the returned reference
     * changes this bean directly.
     */
    public ArrayList<String> getProductPhotosDeleted() {
        return productPhotosDeleted;
    }

    /**
     * Stores the given reference as is; passing null makes the getter return null and callers that
     * add to it will then fail.
     */
    public void setProductPhotosDeleted(ArrayList<String> productPhotosDeleted) {
        this.productPhotosDeleted = productPhotosDeleted;
    }


    /**
     * 删除营业执照全部图片
     */
    private String bizDeleted;

    /**
     * Holds LocalMedia entries from the picture library rather than plain strings, unlike every
     * other photo list here; it starts empty.
     */
    private List<LocalMedia> biz = new ArrayList<>();

    /**
     * Each kept-photo list is a separate List<String> from its matching deleted list, so an entry
     * can appear in one, the other, or both.
     */
    private List<String> shopPhotos = new ArrayList<>();

    private List<String> warehousePhotos = new ArrayList<>();

    private List<String> purchaseRecordsFiles = new ArrayList<>();

    private List<String> productPhotos = new ArrayList<>();

    /**
     * Both license flags default to false and are only read back through their getters and
     * toString in this class.
     */
    private boolean isBizLicenseFromServer = false;
    private boolean isDeleteBizLicenseFromServer = false;

    /**
     * Replaces the whole media list; the previous list is no longer referenced by this bean after
     * the call.
     */
    public void setBiz(List<LocalMedia> biz) {
        this.biz = biz;
    }

    /**
     * Gives out the live list, so media added by the caller is seen by toString and by any later
     * reader of this bean.
     */
    public List<LocalMedia> getBiz() {
        return biz;
    }

    /**
     * The four getters return the live lists; they are never null unless a setter has stored null.
     */
    public List<String> getShopPhotos() {
        return shopPhotos;
    }

    public List<String> getWarehousePhotos() {
        return warehousePhotos;
    }

    public List<String> getPurchaseRecordsFiles() {
        return purchaseRecordsFiles;
    }

    public List<String> getProductPhotos() {
        return productPhotos;
    }

    /**
     * The four setters below replace the list reference; none of them copies the argument, so
     * later changes to the caller's list show up here.
     */
    public void setShopPhotos(List<String> shopPhotos) {
        this.shopPhotos = shopPhotos;
    }

    public void setWarehousePhotos(List<String> warehousePhotos) {
        this.warehousePhotos = warehousePhotos;
    }

    public void setPurchaseRecordsFiles(List<String> purchaseRecordsFiles) {
        this.purchaseRecordsFiles = purchaseRecordsFiles;
    }

    public void setProductPhotos(List<String> productPhotos) {
        this.productPhotos = productPhotos;
    }

    /**
     * Stays null until setAssetPassword is called; toString prints it as "null" in that case.
     */
    private AssetPasswordParamBean assetPassword;

    public AssetPasswordParamBean getAssetPassword() {
        return assetPassword;
    }

    public void setAssetPassword(AssetPasswordParamBean assetPassword) {
        this.assetPassword = assetPassword;
    }


    @Deprecated
    private CompanyAuthDevice companyAuthDevice;

    /**
     * Carries a device ID, a phone number and its prefix; as a Parcelable it writes the three
     * strings in that order and its Parcel constructor reads them back in the same order.
     */
    public static class CompanyAuthDevice implements Parcelable {
        /**
         * 认证设备ID
         */
        private String submitAuthDevice;
        /**
         * 认证手机号码
         */
        private String submitAuthMobile;

        /**
         * Kept as a String, so any leading plus sign or zeros in the prefix survive unchanged.
         */
        private String mobilePrefix;

        public String getSubmitAuthDevice() {
            return submitAuthDevice;
        }

        public void setSubmitAuthDevice(String submitAuthDevice) {
            this.submitAuthDevice = submitAuthDevice;
        }

        public String getSubmitAuthMobile() {
            return submitAuthMobile;
        }

        public void setSubmitAuthMobile(String submitAuthMobile) {
            this.submitAuthMobile = submitAuthMobile;
        }

        public String getMobilePrefix() {
            return mobilePrefix;
        }

        public void setMobilePrefix(String mobilePrefix) {
            this.mobilePrefix = mobilePrefix;
        }

        /**
         * Returns 0 because the bean holds no file descriptors, only strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order device, mobile, prefix must match the reads in the Parcel constructor;
            // swapping two writes would swap those values on the other side.
            dest.writeString(this.submitAuthDevice);
            dest.writeString(this.submitAuthMobile);
            dest.writeString(this.mobilePrefix);
        }

        /**
         * No-argument constructor for building an instance field by field through the setters.
         */
        public CompanyAuthDevice() {
        }

        /**
         * Reads the three strings in exactly the order writeToParcel wrote them; CREATOR calls
         * this when the system rebuilds the object.
         */
        protected CompanyAuthDevice(Parcel in) {
            this.submitAuthDevice = in.readString();
            this.submitAuthMobile = in.readString();
            this.mobilePrefix = in.readString();
        }

        /**
         * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
         * allocates an array of the given size filled with nulls.
         */
        public static final Creator<CompanyAuthDevice> CREATOR = new Creator<CompanyAuthDevice>() {
            @Override
            public CompanyAuthDevice createFromParcel(Parcel source) {
                return new CompanyAuthDevice(source);
            }

            @Override
            public CompanyAuthDevice[] newArray(int size) {
                return new CompanyAuthDevice[size];
            }
        };
    }

    /**
     * 收入信息
     */
    private List<CreditIncomeInfoItemBean> creditRevenueList = new ArrayList<>();

    /**
     * Returns the live revenue list, which starts empty, so callers can add items without calling
     * the setter.
     */
    public List<CreditIncomeInfoItemBean> getCreditRevenueList() {
        return creditRevenueList;
    }

    public void setCreditRevenueList(List<CreditIncomeInfoItemBean> creditRevenueList) {
        this.creditRevenueList = creditRevenueList;
    }

    /**
     * 门店氛围
     */
    private ShopSignBean companyShopSign;

    /**
     * Returns null until setCompanyShopSign is called, since that field has no initial value.
     */
    public ShopSignBean getCompanyShopSign() {
        return companyShopSign;
    }

    public void setCompanyShopSign(ShopSignBean companyShopSign) {
        this.companyShopSign = companyShopSign;
    }

    /**
     * 一般采购能力
     */
    private CompanyPurchaseAbilityBean companyPurchaseAbility;

    /**
     * Null until set; CompanyPurchaseAbilityPostBean.setPostDataTransform needs a non-null bean of
     * this type and dereferences it at once.
     */
    public CompanyPurchaseAbilityBean getCompanyPurchaseAbility() {
        return companyPurchaseAbility;
    }

    public void setCompanyPurchaseAbility(CompanyPurchaseAbilityBean companyPurchaseAbility) {
        this.companyPurchaseAbility = companyPurchaseAbility;
    }

    /**
     * 公司资料草稿
     */
    private CompanyDraftBean companyDraft;

    /**
     * Null until set; the draft is the typed source that CompanyDraftPostBean.setPostDataTransform
     * reads from.
     */
    public CompanyDraftBean getCompanyDraft() {
        return companyDraft;
    }

    public void setCompanyDraft(CompanyDraftBean companyDraft) {
        this.companyDraft = companyDraft;
    }


    /**
     * Unlike the other lists it has no initializer, so getAnswers returns null until setAnswers
     * stores a list.
     */
    private List<String> answers;

    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    /**
     * String-only form of the company draft, except isApplyShopSign, which stays an int; it is
     * normally filled from a CompanyDraftBean by setPostDataTransform and can be passed as a
     * Parcelable.
     */
    public static class CompanyDraftPostBean implements Parcelable {
        private String biz;
        private String companyName;
        private String postCode;
        private String userId;
        private String userName;
        private String establishedDate;
        private String mobilePrefix;
        private String companyMobile;
        /**
         * 目前接口未使用
         */
        private String phonePrefix;
        /**
         * Held as text here although the draft keeps it as an int, so an area code of -1 in the
         * draft arrives as null.
         */
        private String phoneArea;
        private String phoneNo;
        private String categoryIds;
        private String bizPlace;
        private String mainProducts;
        /**
         * Both percentages arrive as Double text, so a draft value of 30 becomes "30.0", not "30".
         */
        private String wholesalePercent;
        private String retailPercent;
        private String employeesCount;
        private String shopPhotos;
        private String warehousePhotos;
        private String purchaseRecordsFiles;
        private String annualTurnover;
        private String rigisterCash;
        private String shopsCount;
        private String warehouseCount;
        private String warehouseArea;
        private String profile;
        /**
         * The one numeric field kept as an int; it is copied straight from the draft with no -1 to
         * null conversion.
         */
        private int isApplyShopSign;

        /**
         * Copies each draft field through toStringForCompanyDraftPostBean, which autoboxes int,
         * long and double getters and turns them into text, mapping -1 to null and leaving strings
         * as they are. biz and phonePrefix are not touched here, and the draft's location,
         * address, contact and license fields are not copied. A null argument throws
         * NullPointerException on the first getter call.
         */
        public void setPostDataTransform(CompanyDraftBean companyDraftBean) {
            // String fields pass through unchanged, so a null company name stays null instead of
            // becoming the text "null".
            setCompanyName(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getCompanyName()));
            // postCode is an int in the draft: 0 (the default) becomes "0", 12345 becomes "12345",
            // and -1 becomes null.
            setPostCode(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getPostCode()));
            // userId is a long, boxed to Long: 1024L becomes "1024"; only -1L gives null.
            setUserId(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getUserId()));
            setUserName(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getUserName()));
            setEstablishedDate(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getEstablishedDate()));

            // Copies the draft's tel prefix into mobilePrefix; the later call that also sets
            // mobilePrefix replaces this value.
            setMobilePrefix(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getTelPrefix()));
            setCompanyMobile(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getCompanyMobile()));

            // Runs after the tel-prefix copy and replaces it, so the post bean's mobilePrefix ends
            // up as the draft's own mobilePrefix.
            setMobilePrefix(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getMobilePrefix()));

            // phoneArea is an int in the draft, so its text has no leading zeros; a draft value of
            // 21 becomes "21".
            setPhoneArea(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getPhoneArea()));
            setPhoneNo(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getPhoneNo()));
            setCategoryIds(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getCategoryIds()));
            setBizPlace(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getBizPlace()));
            setMainProducts(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getMainProducts()));

            // Doubles go through Double's string form: 12.5 becomes "12.5", 30.0 becomes "30.0",
            // and -1.0 becomes null.
            setWholesalePercent(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getWholesalePercent()));
            setRetailPercent(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getRetailPercent()));

            // The default 0 is sent as "0" because only -1 counts as missing.
            setEmployeesCount(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getEmployeesCount()));

            // The three photo fields are strings in both beans and are copied unchanged, null
            // included.
            setShopPhotos(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getShopPhotos()));
            setWarehousePhotos(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getWarehousePhotos()));
            setPurchaseRecordsFiles(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getPurchaseRecordsFiles()));

            // annualTurnover and rigisterCash are ints, converted the same way as postCode.
            setAnnualTurnover(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getAnnualTurnover()));
            setRigisterCash(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getRigisterCash()));

            setShopsCount(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getShopsCount()));
            setWarehouseCount(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getWarehouseCount()));
            // warehouseArea is a double, so very large values follow Double's notation: 10000000.0
            // becomes "1.0E7".
            setWarehouseArea(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getWarehouseArea()));
            setProfile(ADPApplyPostDataBean.toStringForCompanyDraftPostBean(companyDraftBean.getProfile()));
            // Copied as a plain int; a draft value of -1 stays -1 here instead of becoming null.
            setIsApplyShopSign(companyDraftBean.getIsApplyShopSign());
        }

        public String getAnnualTurnover() {
            return annualTurnover;
        }

        public void setAnnualTurnover(String annualTurnover) {
            this.annualTurnover = annualTurnover;
        }

        public int getIsApplyShopSign() {
            return isApplyShopSign;
        }

        public void setIsApplyShopSign(int isApplyShopSign) {
            this.isApplyShopSign = isApplyShopSign;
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

        public String getEmployeesCount() {
            return employeesCount;
        }

        public void setEmployeesCount(String employeesCount) {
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

        /**
         * No setter exists for this field; in this class it is only assigned when the bean is read
         * from a Parcel, so beans built by setPostDataTransform return null here.
         */
        public String getPhonePrefix() {
            return phonePrefix;
        }


        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getPurchaseRecordsFiles() {
            return purchaseRecordsFiles;
        }

        public void setPurchaseRecordsFiles(String purchaseRecordsFiles) {
            this.purchaseRecordsFiles = purchaseRecordsFiles;
        }

        public String getRetailPercent() {
            return retailPercent;
        }

        public void setRetailPercent(String retailPercent) {
            this.retailPercent = retailPercent;
        }

        public String getRigisterCash() {
            return rigisterCash;
        }

        public void setRigisterCash(String rigisterCash) {
            this.rigisterCash = rigisterCash;
        }

        public String getShopPhotos() {
            return shopPhotos;
        }

        public void setShopPhotos(String shopPhotos) {
            this.shopPhotos = shopPhotos;
        }

        public String getShopsCount() {
            return shopsCount;
        }

        public void setShopsCount(String shopsCount) {
            this.shopsCount = shopsCount;
        }

        public String getMobilePrefix() {
            return mobilePrefix;
        }

        public void setMobilePrefix(String mobilePrefix) {
            this.mobilePrefix = mobilePrefix;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getWarehouseArea() {
            return warehouseArea;
        }

        public void setWarehouseArea(String warehouseArea) {
            this.warehouseArea = warehouseArea;
        }

        public String getWarehouseCount() {
            return warehouseCount;
        }

        public void setWarehouseCount(String warehouseCount) {
            this.warehouseCount = warehouseCount;
        }

        public String getWarehousePhotos() {
            return warehousePhotos;
        }

        public void setWarehousePhotos(String warehousePhotos) {
            this.warehousePhotos = warehousePhotos;
        }

        public String getWholesalePercent() {
            return wholesalePercent;
        }

        public void setWholesalePercent(String wholesalePercent) {
            this.wholesalePercent = wholesalePercent;
        }

        /**
         * Returns 0: every field is a String or an int, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 26 strings and then one int; biz comes after employeesCount rather than in
         * declaration order, and the Parcel constructor follows this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.companyName);
            dest.writeString(this.postCode);
            dest.writeString(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.establishedDate);
            dest.writeString(this.mobilePrefix);
            dest.writeString(this.companyMobile);
            dest.writeString(this.phonePrefix);
            dest.writeString(this.phoneArea);
            dest.writeString(this.phoneNo);
            dest.writeString(this.categoryIds);
            dest.writeString(this.bizPlace);
            dest.writeString(this.mainProducts);
            dest.writeString(this.wholesalePercent);
            dest.writeString(this.retailPercent);
            dest.writeString(this.employeesCount);
            // biz sits between employeesCount and shopPhotos in the stream; moving it on one side
            // only would shift every later string on the reading side.
            dest.writeString(this.biz);
            dest.writeString(this.shopPhotos);
            dest.writeString(this.warehousePhotos);
            dest.writeString(this.purchaseRecordsFiles);
            dest.writeString(this.annualTurnover);
            dest.writeString(this.rigisterCash);
            dest.writeString(this.shopsCount);
            dest.writeString(this.warehouseCount);
            dest.writeString(this.warehouseArea);
            dest.writeString(this.profile);
            // Written last and as an int, so it must also be read last with readInt.
            dest.writeInt(this.isApplyShopSign);
        }

        public CompanyDraftPostBean() {
        }

        /**
         * Mirrors writeToParcel field by field; adding a field means adding it at the same
         * position on both sides, or all later values land in the wrong fields.
         */
        protected CompanyDraftPostBean(Parcel in) {
            this.companyName = in.readString();
            this.postCode = in.readString();
            this.userId = in.readString();
            this.userName = in.readString();
            this.establishedDate = in.readString();
            this.mobilePrefix = in.readString();
            this.companyMobile = in.readString();
            this.phonePrefix = in.readString();
            this.phoneArea = in.readString();
            this.phoneNo = in.readString();
            this.categoryIds = in.readString();
            this.bizPlace = in.readString();
            this.mainProducts = in.readString();
            this.wholesalePercent = in.readString();
            this.retailPercent = in.readString();
            this.employeesCount = in.readString();
            this.biz = in.readString();
            this.shopPhotos = in.readString();
            this.warehousePhotos = in.readString();
            this.purchaseRecordsFiles = in.readString();
            this.annualTurnover = in.readString();
            this.rigisterCash = in.readString();
            this.shopsCount = in.readString();
            this.warehouseCount = in.readString();
            this.warehouseArea = in.readString();
            this.profile = in.readString();
            this.isApplyShopSign = in.readInt();
        }

        /**
         * Used by Android to rebuild CompanyDraftPostBean from a Parcel; newArray allocates an
         * array of nulls of the given size.
         */
        public static final Creator<CompanyDraftPostBean> CREATOR = new Creator<CompanyDraftPostBean>() {
            @Override
            public CompanyDraftPostBean createFromParcel(Parcel source) {
                return new CompanyDraftPostBean(source);
            }

            @Override
            public CompanyDraftPostBean[] newArray(int size) {
                return new CompanyDraftPostBean[size];
            }
        };

        /**
         * Prints every field, null ones as the text null, with string values in single quotes;
         * phonePrefix is included even though this bean has no setter for it.
         */
        @Override
        public String toString() {
            return "CompanyDraftPostBean{" +
                    "companyName='" + companyName + '\'' +
                    ", postCode='" + postCode + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", establishedDate='" + establishedDate + '\'' +
                    ", mobilePrefix='" + mobilePrefix + '\'' +
                    ", companyMobile='" + companyMobile + '\'' +
                    ", phonePrefix='" + phonePrefix + '\'' +
                    ", phoneArea='" + phoneArea + '\'' +
                    ", phoneNo='" + phoneNo + '\'' +
                    ", categoryIds='" + categoryIds + '\'' +
                    ", bizPlace='" + bizPlace + '\'' +
                    ", mainProducts='" + mainProducts + '\'' +
                    ", wholesalePercent='" + wholesalePercent + '\'' +
                    ", retailPercent='" + retailPercent + '\'' +
                    ", employeesCount='" + employeesCount + '\'' +
                    ", biz='" + biz + '\'' +
                    ", shopPhotos='" + shopPhotos + '\'' +
                    ", warehousePhotos='" + warehousePhotos + '\'' +
                    ", purchaseRecordsFiles='" + purchaseRecordsFiles + '\'' +
                    ", annualTurnover='" + annualTurnover + '\'' +
                    ", rigisterCash='" + rigisterCash + '\'' +
                    ", shopsCount='" + shopsCount + '\'' +
                    ", warehouseCount='" + warehouseCount + '\'' +
                    ", warehouseArea='" + warehouseArea + '\'' +
                    ", profile='" + profile + '\'' +
                    ", isApplyShopSign=" + isApplyShopSign +
                    '}';
        }
    }

    /**
     * Typed form of the company draft: numbers are int, long or double and default to 0, not -1,
     * so a numeric field never set becomes "0" or "0.0" after conversion unless it is set to -1.
     * As a Parcelable it writes and reads 35 fields in one fixed order.
     */
    public static class CompanyDraftBean implements Parcelable {
        private String companyName;
        /**
         * An int cannot keep leading zeros, so a post code such as 01234 is held as 1234 and
         * converted to "1234".
         */
        private int postCode;
        /**
         * Held as a long; the conversion helper compares it against -1L.
         */
        private long userId;
        private String userName;
        private String establishedDate;
        /**
         * 目前接口未使用
         */
        private String telPrefix;
        /**
         * Stored as text, so formatting characters in the number are kept as entered.
         */
        private String companyMobile;

        /**
         * Separate from telPrefix; this is the prefix that setPostDataTransform leaves in the post
         * bean.
         */
        private String mobilePrefix;

        /**
         * An int; -1 marks it missing for the conversion to null.
         */
        private int phoneArea;
        private String phoneNo;
        private String categoryIds;
        private String bizPlace;
        private String mainProducts;
        /**
         * Both percentages are doubles with no range check in this class; the values are stored
         * and sent as given.
         */
        private double wholesalePercent;
        private double retailPercent;
        private int employeesCount;
        private String shopPhotos;
        private String warehousePhotos;
        private String purchaseRecordsFiles;
        private int annualTurnover;
        private int rigisterCash;
        private int shopsCount;
        private int warehouseCount;
        private double warehouseArea;
        private String profile;

        /**
         * Plain int copied unchanged into the post bean, so no sentinel applies to it.
         */
        private int isApplyShopSign;

        /**
         * Location IDs and names are kept only in this bean and its Parcel; setPostDataTransform
         * does not copy them.
         */
        private long countryId;
        private long provinceId;
        private long cityId;
        private String countryName;
        private String provinceName;
        private String cityName;
        private String companyAddress;

        /**
         * Contact and license strings are also parcelled and printed but not copied into the post
         * bean.
         */
        private String bizContactor;
        private String bizLicense;

        public String getCompanyAddress() {
            return companyAddress;
        }

        /**
         * Field order here differs from declaration and Parcel order; it is only for reading, so
         * its order carries no meaning.
         */
        @Override
        public String toString() {
            return "CompanyDraftBean{" +
                    "companyAddress='" + companyAddress + '\'' +
                    ", companyName='" + companyName + '\'' +
                    ", userId=" + userId +
                    ", userName='" + userName + '\'' +
                    ", establishedDate='" + establishedDate + '\'' +
                    ", postCode=" + postCode +
                    ", telPrefix='" + telPrefix + '\'' +
                    ", companyMobile='" + companyMobile + '\'' +
                    ", mobilePrefix='" + mobilePrefix + '\'' +
                    ", phoneArea=" + phoneArea +
                    ", phoneNo='" + phoneNo + '\'' +
                    ", categoryIds='" + categoryIds + '\'' +
                    ", bizPlace='" + bizPlace + '\'' +
                    ", mainProducts='" + mainProducts + '\'' +
                    ", wholesalePercent=" + wholesalePercent +
                    ", retailPercent=" + retailPercent +
                    ", employeesCount=" + employeesCount +
                    ", shopPhotos='" + shopPhotos + '\'' +
                    ", warehousePhotos='" + warehousePhotos + '\'' +
                    ", purchaseRecordsFiles='" + purchaseRecordsFiles + '\'' +
                    ", annualTurnover=" + annualTurnover +
                    ", rigisterCash=" + rigisterCash +
                    ", shopsCount=" + shopsCount +
                    ", warehouseCount=" + warehouseCount +
                    ", warehouseArea=" + warehouseArea +
                    ", profile='" + profile + '\'' +
                    ", countryId=" + countryId +
                    ", provinceId=" + provinceId +
                    ", bizContactor='" + bizContactor + '\'' +
                    ", bizLicense='" + bizLicense + '\'' +
                    ", cityId=" + cityId +
                    ", countryName='" + countryName + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", isApplyShopSign=" + isApplyShopSign +
                    '}';
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getMobilePrefix() {
            return mobilePrefix;
        }

        public void setMobilePrefix(String mobilePrefix) {
            this.mobilePrefix = mobilePrefix;
        }

        public String getBizContactor() {
            return bizContactor;
        }

        public void setBizContactor(String bizContactor) {
            this.bizContactor = bizContactor;
        }

        public String getBizLicense() {
            return bizLicense;
        }

        public void setBizLicense(String bizLicense) {
            this.bizLicense = bizLicense;
        }

        public long getCountryId() {
            return countryId;
        }

        public void setCountryId(long countryId) {
            this.countryId = countryId;
        }

        public long getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(long provinceId) {
            this.provinceId = provinceId;
        }

        public long getCityId() {
            return cityId;
        }

        public void setCityId(long cityId) {
            this.cityId = cityId;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getIsApplyShopSign() {
            return isApplyShopSign;
        }

        public void setIsApplyShopSign(int isApplyShopSign) {
            this.isApplyShopSign = isApplyShopSign;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getPostCode() {
            return postCode;
        }

        public void setPostCode(int postCode) {
            this.postCode = postCode;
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

        public String getEstablishedDate() {
            return establishedDate;
        }

        public void setEstablishedDate(String establishedDate) {
            this.establishedDate = establishedDate;
        }

        public String getTelPrefix() {
            return telPrefix;
        }

        public void setTelPrefix(String telPrefix) {
            this.telPrefix = telPrefix;
        }

        public String getCompanyMobile() {
            return companyMobile;
        }

        public void setCompanyMobile(String companyMobile) {
            this.companyMobile = companyMobile;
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

        public String getCategoryIds() {
            return categoryIds;
        }

        public void setCategoryIds(String categoryIds) {
            this.categoryIds = categoryIds;
        }

        public String getBizPlace() {
            return bizPlace;
        }

        public void setBizPlace(String bizPlace) {
            this.bizPlace = bizPlace;
        }

        public String getMainProducts() {
            return mainProducts;
        }

        public void setMainProducts(String mainProducts) {
            this.mainProducts = mainProducts;
        }

        public double getWholesalePercent() {
            return wholesalePercent;
        }

        public void setWholesalePercent(double wholesalePercent) {
            this.wholesalePercent = wholesalePercent;
        }

        public double getRetailPercent() {
            return retailPercent;
        }

        public void setRetailPercent(double retailPercent) {
            this.retailPercent = retailPercent;
        }

        public int getEmployeesCount() {
            return employeesCount;
        }

        public void setEmployeesCount(int employeesCount) {
            this.employeesCount = employeesCount;
        }

        public String getShopPhotos() {
            return shopPhotos;
        }

        public void setShopPhotos(String shopPhotos) {
            this.shopPhotos = shopPhotos;
        }

        public String getWarehousePhotos() {
            return warehousePhotos;
        }

        public void setWarehousePhotos(String warehousePhotos) {
            this.warehousePhotos = warehousePhotos;
        }

        public String getPurchaseRecordsFiles() {
            return purchaseRecordsFiles;
        }

        public void setPurchaseRecordsFiles(String purchaseRecordsFiles) {
            this.purchaseRecordsFiles = purchaseRecordsFiles;
        }

        public int getAnnualTurnover() {
            return annualTurnover;
        }

        public void setAnnualTurnover(int annualTurnover) {
            this.annualTurnover = annualTurnover;
        }

        public int getRigisterCash() {
            return rigisterCash;
        }

        public void setRigisterCash(int rigisterCash) {
            this.rigisterCash = rigisterCash;
        }

        public int getShopsCount() {
            return shopsCount;
        }

        public void setShopsCount(int shopsCount) {
            this.shopsCount = shopsCount;
        }

        public int getWarehouseCount() {
            return warehouseCount;
        }

        public void setWarehouseCount(int warehouseCount) {
            this.warehouseCount = warehouseCount;
        }

        public double getWarehouseArea() {
            return warehouseArea;
        }

        public void setWarehouseArea(double warehouseArea) {
            this.warehouseArea = warehouseArea;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        /**
         * Returns 0 because the bean holds only primitives and strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each write uses the Java type of its field, so int, long and double fields must be read
         * back with readInt, readLong and readDouble at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.companyName);
            // postCode is written as an int right after companyName; reading it with any other
            // method would misalign the rest of the stream.
            dest.writeInt(this.postCode);
            dest.writeLong(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.establishedDate);
            dest.writeString(this.telPrefix);
            dest.writeString(this.companyMobile);
            dest.writeString(this.mobilePrefix);
            dest.writeInt(this.phoneArea);
            dest.writeString(this.phoneNo);
            dest.writeString(this.categoryIds);
            dest.writeString(this.bizPlace);
            dest.writeString(this.mainProducts);
            // Percentages are written as doubles, which take a different number of bytes than the
            // ints around them, so their order matters all the more.
            dest.writeDouble(this.wholesalePercent);
            dest.writeDouble(this.retailPercent);
            dest.writeInt(this.employeesCount);
            dest.writeString(this.shopPhotos);
            dest.writeString(this.warehousePhotos);
            dest.writeString(this.purchaseRecordsFiles);
            dest.writeInt(this.annualTurnover);
            dest.writeInt(this.rigisterCash);
            dest.writeInt(this.shopsCount);
            dest.writeInt(this.warehouseCount);
            dest.writeDouble(this.warehouseArea);
            dest.writeString(this.profile);
            dest.writeInt(this.isApplyShopSign);
            // The location block is written after isApplyShopSign: three longs, then three names,
            // then address, contact and license.
            dest.writeLong(this.countryId);
            dest.writeLong(this.provinceId);
            dest.writeLong(this.cityId);
            dest.writeString(this.countryName);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityName);
            dest.writeString(this.companyAddress);
            dest.writeString(this.bizContactor);
            dest.writeString(this.bizLicense);
        }

        public CompanyDraftBean() {
        }

        /**
         * Reads fields in the same order and with the same typed methods as writeToParcel; CREATOR
         * uses this to rebuild the draft.
         */
        protected CompanyDraftBean(Parcel in) {
            this.companyName = in.readString();
            this.postCode = in.readInt();
            this.userId = in.readLong();
            this.userName = in.readString();
            this.establishedDate = in.readString();
            this.telPrefix = in.readString();
            this.companyMobile = in.readString();
            this.mobilePrefix = in.readString();
            this.phoneArea = in.readInt();
            this.phoneNo = in.readString();
            this.categoryIds = in.readString();
            this.bizPlace = in.readString();
            this.mainProducts = in.readString();
            this.wholesalePercent = in.readDouble();
            this.retailPercent = in.readDouble();
            this.employeesCount = in.readInt();
            this.shopPhotos = in.readString();
            this.warehousePhotos = in.readString();
            this.purchaseRecordsFiles = in.readString();
            this.annualTurnover = in.readInt();
            this.rigisterCash = in.readInt();
            this.shopsCount = in.readInt();
            this.warehouseCount = in.readInt();
            this.warehouseArea = in.readDouble();
            this.profile = in.readString();
            this.isApplyShopSign = in.readInt();
            this.countryId = in.readLong();
            this.provinceId = in.readLong();
            this.cityId = in.readLong();
            this.countryName = in.readString();
            this.provinceName = in.readString();
            this.cityName = in.readString();
            this.companyAddress = in.readString();
            this.bizContactor = in.readString();
            this.bizLicense = in.readString();
        }

        /**
         * Android uses this CREATOR to rebuild drafts from a Parcel; newArray only allocates an
         * array of the given size.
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
     * String form of the purchase-ability value for posting; unlike the typed bean it is not
     * Parcelable.
     */
    public static class CompanyPurchaseAbilityPostBean {
        private String purchaseAbility;

        public String getPurchaseAbility() {
            return purchaseAbility;
        }

        public void setPurchaseAbility(String purchaseAbility) {
            this.purchaseAbility = purchaseAbility;
        }


        /**
         * Reads the int from the typed bean: -1 gives null, any other value its decimal text, so 3
         * becomes "3" and the default 0 becomes "0". A null argument throws NullPointerException.
         */
        public void setPostDataTransform(CompanyPurchaseAbilityBean companyPurchaseAbilityBean) {
            final int purchaseAbilityInt = companyPurchaseAbilityBean.getPurchaseAbility();
            // Comparing with NONE_INT here matches what fromIntToStringForCompanyDraftPostBean
            // does, so both paths treat -1 as missing.
            if (purchaseAbilityInt == ADPApplyPostDataBean.NONE_INT) {
                setPurchaseAbility(null);
            } else {
                // String concatenation with "" gives the plain decimal form, e.g. -5 becomes "-5",
                // since only -1 is special.
                setPurchaseAbility(purchaseAbilityInt + "");
            }
        }
    }

    /**
     * Holds the ability as an int that defaults to 0, so a new bean converts to "0" unless -1 is
     * set first.
     */
    public static class CompanyPurchaseAbilityBean implements Parcelable {
        private int purchaseAbility;

        public int getPurchaseAbility() {
            return purchaseAbility;
        }

        public void setPurchaseAbility(int purchaseAbility) {
            this.purchaseAbility = purchaseAbility;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only field, written as an int and read back by the Parcel constructor with
            // readInt.
            dest.writeInt(this.purchaseAbility);
        }

        public CompanyPurchaseAbilityBean() {
        }

        protected CompanyPurchaseAbilityBean(Parcel in) {
            this.purchaseAbility = in.readInt();
        }

        public static final Creator<CompanyPurchaseAbilityBean> CREATOR = new Creator<CompanyPurchaseAbilityBean>() {
            @Override
            public CompanyPurchaseAbilityBean createFromParcel(Parcel source) {
                return new CompanyPurchaseAbilityBean(source);
            }

            @Override
            public CompanyPurchaseAbilityBean[] newArray(int size) {
                return new CompanyPurchaseAbilityBean[size];
            }
        };
    }

    /**
     * Plain read of the re-apply flag; it never changes any other field of this bean.
     */
    public boolean isReApply() {
        return isReApply;
    }

    public void setReApply(boolean reApply) {
        isReApply = reApply;
    }

    /**
     * Joins every field; lists print through their own toString such as "[a, b]", nested beans
     * through theirs, and null fields as null.
     */
    @Override
    public String toString() {
        return "ADPApplyPostDataBean{" +
                "isReApply=" + isReApply +
                ", shopPhotosDeleted=" + shopPhotosDeleted +
                ", purchaseRecordsDeleted=" + purchaseRecordsDeleted +
                ", warehousePhotosDeleted=" + warehousePhotosDeleted +
                ", shopSignPhotosDeleted=" + shopSignPhotosDeleted +
                ", productPhotosDeleted=" + productPhotosDeleted +
                ", bizDeleted='" + bizDeleted + '\'' +
                ", biz=" + biz +
                ", shopPhotos=" + shopPhotos +
                ", warehousePhotos=" + warehousePhotos +
                ", purchaseRecordsFiles=" + purchaseRecordsFiles +
                ", productPhotos=" + productPhotos +
                ", isBizLicenseFromServer=" + isBizLicenseFromServer +
                ", isDeleteBizLicenseFromServer=" + isDeleteBizLicenseFromServer +
                ", companyAuthDevice=" + companyAuthDevice +
                ", companyShopSign=" + companyShopSign +
                ", companyPurchaseAbility=" + companyPurchaseAbility +
                ", companyDraft=" + companyDraft +
                ", answers=" + answers +
                ", assetPassword=" + assetPassword +
                ", creditRevenueList=" + creditRevenueList +
                '}';
    }


    /**
     * This and the deleted-list getters below hand out the live list, so additions by the caller
     * go into this bean.
     */
    public ArrayList<String> getPurchaseRecordsDeleted() {
        return purchaseRecordsDeleted;
    }

    /**
     * Replaces the list reference; passing null makes getPurchaseRecordsDeleted return null from
     * then on.
     */
    public void setPurchaseRecordsDeleted(ArrayList<String> purchaseRecordsDeleted) {
        this.purchaseRecordsDeleted = purchaseRecordsDeleted;
    }

    public ArrayList<String> getShopPhotosDeleted() {
        return shopPhotosDeleted;
    }

    public void setShopPhotosDeleted(ArrayList<String> shopPhotosDeleted) {
        this.shopPhotosDeleted = shopPhotosDeleted;
    }

    public ArrayList<String> getWarehousePhotosDeleted() {
        return warehousePhotosDeleted;
    }

    public void setWarehousePhotosDeleted(ArrayList<String> warehousePhotosDeleted) {
        this.warehousePhotosDeleted = warehousePhotosDeleted;
    }

    /**
     * Returns null until setBizDeleted is called, since the field has no initializer.
     */
    public String getBizDeleted() {
        return bizDeleted;
    }

    public void setBizDeleted(String bizDeleted) {
        this.bizDeleted = bizDeleted;
    }

    /**
     * Plain flag read; the two license flags are independent and both may be true at once.
     */
    public boolean isBizLicenseFromServer() {
        return isBizLicenseFromServer;
    }

    public void setBizLicenseFromServer(boolean bizLicenseFromServer) {
        isBizLicenseFromServer = bizLicenseFromServer;
    }

    public boolean isDeleteBizLicenseFromServer() {
        return isDeleteBizLicenseFromServer;
    }

    /**
     * Only sets the flag; it does not touch biz or bizDeleted.
     */
    public void setDeleteBizLicenseFromServer(boolean deleteBizLicenseFromServer) {
        isDeleteBizLicenseFromServer = deleteBizLicenseFromServer;
    }

    /**
     * Live list, starting empty, the same as the other deleted lists.
     */
    public ArrayList<String> getShopSignPhotosDeleted() {
        return shopSignPhotosDeleted;
    }

    public void setShopSignPhotosDeleted(ArrayList<String> shopSignPhotosDeleted) {
        this.shopSignPhotosDeleted = shopSignPhotosDeleted;
    }



    /**
     * Turns an int into its decimal text unless it is -1: 5 gives "5", 0 gives "0", -1 gives null.
     */
    public static String fromIntToStringForCompanyDraftPostBean(int fieldValue) {
        return fieldValue != ADPApplyPostDataBean.NONE_INT ? fieldValue + "" : ADPApplyPostDataBean.NONE_STRING;
    }

    /**
     * Returns the argument unchanged, null included, so strings keep the same null handling as the
     * Object-based helper.
     */
    public static String fromStringToStringForCompanyDraftPostBean(String fieldValue) {
        return fieldValue;
    }

    /**
     * The int sentinel is widened to -1.0f for the comparison: 2.5f gives "2.5", -1.0f gives null,
     * NaN gives "NaN".
     */
    public static String fromFloatToStringForCompanyDraftPostBean(float fieldValue) {
        return fieldValue != ADPApplyPostDataBean.NONE_FLOAT ? fieldValue + "" : ADPApplyPostDataBean.NONE_STRING;
    }

    /**
     * Chooses the conversion by runtime type: String is returned unchanged, while Integer, Long,
     * Float and Double each map their -1 to null and any other value to its text. Primitive
     * arguments are autoboxed at the call, so setPostDataTransform lands in the matching branch. A
     * null argument matches no instanceof check and falls through to null, and so does any other
     * type such as Short or BigDecimal.
     */
    public static String toStringForCompanyDraftPostBean(Object fieldValue) {

        if (fieldValue instanceof String) {
            return (String) fieldValue;
        } else if (fieldValue instanceof Integer) {
            Integer intValue = (Integer) fieldValue;
            // The Integer is unboxed for the comparison, so there is no reference equality pitfall
            // here.
            return intValue != ADPApplyPostDataBean.NONE_INT ? intValue + "" : ADPApplyPostDataBean.NONE_STRING;
        } else if (fieldValue instanceof Long) {
            Long longValue = (Long) fieldValue;
            // The Long is unboxed and compared with -1 widened to long; 4294967295L is not -1 and
            // is returned as "4294967295".
            return longValue != ADPApplyPostDataBean.NONE_LONG ? longValue + "" : ADPApplyPostDataBean.NONE_STRING;
        } else if (fieldValue instanceof Float) {
            Float floatValue = (Float) fieldValue;
            // Compares against -1.0f; Float text uses decimal or E notation, e.g. 1.0E10f gives
            // "1.0E10".
            return floatValue != ADPApplyPostDataBean.NONE_FLOAT ? floatValue + "" : ADPApplyPostDataBean.NONE_STRING;
        } else if (fieldValue instanceof Double) {
            Double doubleValue = (Double) fieldValue;
            // Compares against -1.0; 0.0 is not the sentinel and becomes "0.0".
            return doubleValue != ADPApplyPostDataBean.NONE_DOUBLE ? doubleValue + "" : ADPApplyPostDataBean.NONE_STRING;
        }
        // Reached for null and for every type not handled above.
        return null;
    }

}
